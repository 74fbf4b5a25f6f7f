package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Stand-in for the PDF viewer view of com.github.barteksc:android-pdf-viewer, which no registry
 * serves (the served fork needs native pdfium, which cannot load on the JVM). It holds only what
 * the layouts and bindings use: a view that can be inflated from XML.
 */
public class PDFView extends RelativeLayout {
    public PDFView(Context context, AttributeSet set) {
        super(context, set);
    }
}
