package com.github.barteksc.pdfviewer.listener;

/** Stand-in for the PDF view's page error listener, written for this project. */
public interface OnPageErrorListener {
    void onPageError(int page, Throwable t);
}
