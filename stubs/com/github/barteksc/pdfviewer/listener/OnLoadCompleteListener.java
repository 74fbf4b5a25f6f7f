package com.github.barteksc.pdfviewer.listener;

/** Stand-in (see PDFView): told the page count once the document is loaded. */
public interface OnLoadCompleteListener {
    void loadComplete(int nbPages);
}
