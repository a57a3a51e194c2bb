/*
 * Shows no pages, where the library's view renders them. getPageCount gives the count stored by
 * the last load(), or 0 after a failed load. jumpTo only reports the page to the listener set at
 * that load(); it checks no range and scrolls nowhere, where the library moves to the page.
 */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the PDF view, written for this project. It renders no pages: load() reads the
 * document, counts its page objects, and shows one line "PDF: N pages"; what is not a PDF goes to
 * onError.
 */
public class PDFView extends TextView {
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?!s)");
    private int pageCount;
    private OnPageChangeListener pageChangeListener;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromFile(File file) {
        return new Configurator(() -> new FileInputStream(file));
    }

    public Configurator fromStream(InputStream stream) {
        return new Configurator(() -> stream);
    }

    public Configurator fromUri(Uri uri) {
        return new Configurator(() -> getContext().getContentResolver().openInputStream(uri));
    }

    public int getPageCount() {
        return pageCount;
    }

    public void jumpTo(int page) {
        if (pageChangeListener != null) {
            pageChangeListener.onPageChanged(page, pageCount);
        }
    }

    interface Source {
        InputStream open() throws IOException;
    }

    /** The document's options; those about drawing pages have nothing to act on here. */
    public class Configurator {
        private final Source source;
        private OnLoadCompleteListener loadListener;
        private OnErrorListener errorListener;
        private OnPageChangeListener changeListener;

        Configurator(Source source) {
            this.source = source;
        }

        public Configurator defaultPage(int page) {
            return this;
        }

        public Configurator enableSwipe(boolean enable) {
            return this;
        }

        public Configurator swipeHorizontal(boolean horizontal) {
            return this;
        }

        public Configurator enableDoubletap(boolean enable) {
            return this;
        }

        public Configurator enableAnnotationRendering(boolean enable) {
            return this;
        }

        /**
         * The password is ignored, so an encrypted document is read without it; the library passes
         * the password on to open such a file.
         */
        public Configurator password(String password) {
            return this;
        }

        public Configurator scrollHandle(Object scrollHandle) {
            return this;
        }

        public Configurator spacing(int spacing) {
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener listener) {
            loadListener = listener;
            return this;
        }

        public Configurator onError(OnErrorListener listener) {
            errorListener = listener;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener listener) {
            changeListener = listener;
            return this;
        }

        /** No page is rendered, so no page error arises. */
        public Configurator onPageError(OnPageErrorListener listener) {
            return this;
        }

        /** Reads the whole document on the calling thread, then reports the page count or the error. */
        public void load() {
            pageChangeListener = changeListener;
            int pages = 0;
            try (InputStream in = source.open()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    bytes.write(buffer, 0, n);
                }
                String text = new String(bytes.toByteArray(), StandardCharsets.ISO_8859_1);
                if (!text.startsWith("%PDF-")) {
                    throw new IOException("not a PDF document");
                }
                for (Matcher m = PAGE.matcher(text); m.find(); ) {
                    pages++;
                }
                if (pages == 0) {
                    throw new IOException("no pages found in the PDF document");
                }
            } catch (IOException | RuntimeException e) {
                pageCount = 0;
                setText("");
                if (errorListener != null) {
                    errorListener.onError(e);
                }
                return;
            }
            pageCount = pages;
            setText("PDF: " + pages + " pages");
            if (loadListener != null) {
                loadListener.loadComplete(pages);
            }
        }
    }
}
