package com.github.barteksc.pdfviewer.listener;

/** Stand-in (see PDFView): told why a document could not be loaded. */
public interface OnErrorListener {
    void onError(Throwable t);
}
