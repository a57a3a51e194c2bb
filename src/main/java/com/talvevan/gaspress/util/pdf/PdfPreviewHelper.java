/*
 * Shows PDFs in a PDFView from a URL, a local file or a Uri, and offers page count and page jumps.
 * For a URL, an AsyncTask shows a wait dialog and opens the HTTP connection off the main thread.
 * It then hands the open stream to PDFView on the main thread, which parses it and dismisses the
 * dialog once loaded. Network, status and parse failures all surface as error TipDialogs, and the
 * file path reports load success or failure the same way.
 */
package com.talvevan.gaspress.util.pdf;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.kongzue.dialogx.dialogs.TipDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class PdfPreviewHelper {

    public static void loadPdfFromUrl(PDFView pdfView, String pdfUrl, Context context) {
        // Must be called on the main thread, as AsyncTask requires; each call starts a separate
        // task and connection.
        new LoadPdfFromUrlTask(pdfView, context).execute(pdfUrl);
    }

    private static class LoadPdfFromUrlTask extends AsyncTask<String, Void, InputStream> {
        private PDFView pdfView;
        private Context context;
        /**
         * Written in doInBackground and read in onPostExecute; AsyncTask orders those two steps,
         * so no locking is needed.
         */
        private String errorMessage;

        public LoadPdfFromUrlTask(PDFView pdfView, Context context) {
            this.pdfView = pdfView;
            this.context = context;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            WaitDialog.show("正在加载 PDF...");
        }

        @Override
        protected InputStream doInBackground(String... strings) {
            String pdfUrl = strings[0];
            BufferedInputStream bufferedInputStream = null;
            HttpURLConnection connection = null;
            try {
                URL url = new URL(pdfUrl);
                connection = (HttpURLConnection) url.openConnection();
                connection.setRequestMethod("GET");
                // Connect timeout 10 s and read timeout 15 s; hitting either raises an IOException
                // and lands in the network-error branch.
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(15000);
                connection.connect();

                // Only 200 counts as success; any other code, such as 404, leaves the stream null
                // and records that code in errorMessage.
                if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    bufferedInputStream = new BufferedInputStream(connection.getInputStream());
                } else {
                    errorMessage = "服务器响应错误: " + connection.getResponseCode();
                }
            } catch (IOException e) {
                errorMessage = "网络错误: " + e.getMessage();
                e.printStackTrace();
            } catch (Exception e) {
                errorMessage = "加载失败: " + e.getMessage();
                e.printStackTrace();
            }
            // Null means failure, and errorMessage then holds the reason; the connection is then
            // released. The stream is not read here, because PDFView consumes it after onPostExecute.
            if (bufferedInputStream == null && connection != null) {
                connection.disconnect();
            }
            return bufferedInputStream;
        }

        @Override
        protected void onPostExecute(InputStream inputStream) {
            super.onPostExecute(inputStream);
            // A null stream means one of the failure branches ran, so errorMessage explains it,
            // with a generic text as fallback.
            if (inputStream != null) {
                pdfView.fromStream(inputStream)
                        .defaultPage(0)
                        .enableSwipe(true)
                        .swipeHorizontal(false)
                        .enableDoubletap(true)
                        .enableAnnotationRendering(true)
                        .password(null)
                        .scrollHandle(null)
                        .spacing(5)
                        .onLoad(new OnLoadCompleteListener() {
                            @Override
                            public void loadComplete(int nbPages) {
                                // The wait dialog opened in onPreExecute closes only here, after
                                // PDFView has parsed the whole document.
                                WaitDialog.dismiss();
                            }
                        })
                        .onError(new OnErrorListener() {
                            @Override
                            public void onError(Throwable t) {
                                // A 200 response whose body is not a valid PDF ends up here rather
                                // than in doInBackground.
                                TipDialog.show("PDF 解析失败: " + t.getMessage(), WaitDialog.TYPE.ERROR);
                            }
                        })
                        .load();
            } else {
                TipDialog.show(errorMessage != null ? errorMessage : "加载 PDF 失败", WaitDialog.TYPE.ERROR);
            }
        }
    }


    public static void loadPdfFromFile(PDFView pdfView, File pdfFile, Context context) {
        // A null or missing file shows a warning and loads nothing.
        if (pdfFile != null && pdfFile.exists()) {
            pdfView.fromFile(pdfFile)
                    .defaultPage(0)
                    .enableSwipe(true)
                    .swipeHorizontal(false)
                    .enableDoubletap(true)
                    .onPageChange(new OnPageChangeListener() {
                        @Override
                        public void onPageChanged(int currentPage, int pageCount) {
                            // 可选：处理页码变化
                        }
                    })
                    .onLoad(new OnLoadCompleteListener() {
                        @Override
                        public void loadComplete(int nbPages) {
                            // Unlike the URL path this path opens no wait dialog; it only reports
                            // success once the document is loaded.
                            TipDialog.show("PDF 加载完成", WaitDialog.TYPE.SUCCESS);
                        }
                    })
                    .onError(new OnErrorListener() {
                        @Override
                        public void onError(Throwable t) {
                            TipDialog.show("PDF 加载失败: " + t.getMessage(), WaitDialog.TYPE.ERROR);
                        }
                    })
                    .onPageError(new OnPageErrorListener() {
                        @Override
                        public void onPageError(int page, Throwable t) {
                            // 可选：处理页面加载错误
                        }
                    })
                    .load();
        } else {
            TipDialog.show("PDF 文件不存在", WaitDialog.TYPE.WARNING);
        }
    }

    public static void loadPdfFromUri(PDFView pdfView, Uri pdfUri, Context context) {
        // Minimal configuration: opens at the first page with PDFView's defaults and sets no error
        // listener.
        pdfView.fromUri(pdfUri)
                .defaultPage(0)
                .load();
    }

    public static int getPageCount(PDFView pdfView) {
        return pdfView.getPageCount();
    }

    public static void goToPage(PDFView pdfView, int page) {
        // Pages are zero-based: with 5 pages, 0 to 4 jump and 5 or -1 are ignored without any
        // message.
        if (page >= 0 && page < pdfView.getPageCount()) {
            pdfView.jumpTo(page);
        }
    }
}
