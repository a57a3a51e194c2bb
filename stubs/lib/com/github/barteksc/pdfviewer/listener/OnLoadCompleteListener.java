package com.github.barteksc.pdfviewer.listener;

/** Stand-in for the PDF view's load listener, written for this project. */
public interface OnLoadCompleteListener {
    void loadComplete(int nbPages);
}
