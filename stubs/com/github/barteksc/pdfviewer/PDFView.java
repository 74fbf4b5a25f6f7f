package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.util.FitPolicy;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the PDF viewer view of com.github.barteksc:android-pdf-viewer, which no registry
 * serves (the served fork needs native pdfium, which cannot load on the JVM). It renders nothing:
 * it opens the given document, checks that it is a PDF, counts its pages and reports the load or
 * the error to the listeners, as the app's callers expect.
 */
public class PDFView extends RelativeLayout {
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![a-zA-Z])");

    private int pageCount;

    public PDFView(Context context, AttributeSet set) {
        super(context, set);
    }

    public Configurator fromUri(Uri uri) {
        return new Configurator(uri);
    }

    public int getPageCount() {
        return pageCount;
    }

    public class Configurator {
        private final Uri uri;
        private OnLoadCompleteListener onLoad;
        private OnErrorListener onError;

        Configurator(Uri uri) {
            this.uri = uri;
        }

        public Configurator pageFitPolicy(FitPolicy policy) {
            return this;
        }

        public Configurator fitEachPage(boolean fitEachPage) {
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener listener) {
            onLoad = listener;
            return this;
        }

        public Configurator onError(OnErrorListener listener) {
            onError = listener;
            return this;
        }

        public void load() {
            try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) bytes.write(buffer, 0, n);
                String text = new String(bytes.toByteArray(), StandardCharsets.ISO_8859_1);
                if (!text.startsWith("%PDF-")) throw new IOException("Not a PDF document: " + uri);
                int pages = 0;
                for (Matcher m = PAGE.matcher(text); m.find(); ) pages++;
                pageCount = pages;
                if (onLoad != null) onLoad.loadComplete(pages);
            } catch (IOException | RuntimeException e) {
                pageCount = 0;
                if (onError != null) onError.onError(e);
            }
        }
    }
}
