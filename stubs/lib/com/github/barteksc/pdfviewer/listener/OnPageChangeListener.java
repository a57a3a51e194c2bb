package com.github.barteksc.pdfviewer.listener;

/** Stand-in for the PDF view's page change listener, written for this project. */
public interface OnPageChangeListener {
    void onPageChanged(int page, int pageCount);
}
