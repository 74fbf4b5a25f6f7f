package com.github.barteksc.pdfviewer.util;

/** Stand-in (see PDFView): how a page is fitted to the view. */
public enum FitPolicy {
    WIDTH, HEIGHT, BOTH
}
