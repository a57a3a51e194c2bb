package com.github.barteksc.pdfviewer.listener;

/** Stand-in for the PDF view's error listener, written for this project. */
public interface OnErrorListener {
    void onError(Throwable t);
}
