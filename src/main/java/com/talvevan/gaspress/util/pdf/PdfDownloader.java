/*
 * Downloads a PDF over HTTP into an app-private folder and reports the outcome on the main thread.
 * downloadPdf first checks the folder and hands back an already saved file at once. Otherwise
 * OkHttp fetches the body on its own thread and the callback streams it to disk. postSuccess or
 * postFailure then passes the File or a message to the listener through the main-looper Handler,
 * so callers may touch views in either callback.
 */
package com.talvevan.gaspress.util.pdf;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.BufferedSink;
import okio.Okio;

public class PdfDownloader {

    private final OkHttpClient client;
    private final Context context;
    private final Handler mainHandler;

    public interface OnDownloadListener {
        void onSuccess(File file);
        void onFailure(String errorMessage);
    }

    public PdfDownloader(Context context) {
        // Holding the application context rather than the caller's keeps an Activity from being
        // retained while a download is pending.
        this.context = context.getApplicationContext();
        this.client = new OkHttpClient();
        // Bound to the main looper, so every listener call runs on the UI thread, including those
        // posted from OkHttp's worker threads.
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    public void downloadPdf(String url, String fileName, OnDownloadListener listener) {
        // 创建目标目录
        File dir = new File(context.getFilesDir(), "pdf_downloads");
        // mkdirs runs only when the folder is missing, and a false result then means it could not
        // be created.
        if (!dir.exists() && !dir.mkdirs()) {
            postFailure(listener, "无法创建存储目录");
            return;
        }

        // 检查目录可写
        if (!dir.canWrite()) {
            postFailure(listener, "存储目录不可写");
            return;
        }

        // 检查 PDF 是否已存在
        File pdfFile = new File(dir, fileName);
        // Any existing file of that name counts as a finished download and makes no network call;
        // failed writes delete their file so they are not mistaken for one.
        if (pdfFile.exists()) {
            postSuccess(listener, pdfFile);
            return;
        }

        Request request = new Request.Builder().url(url).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                postFailure(listener, "下载失败：" + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                ResponseBody body = response.body();
                // A non-2xx status or an absent body is a failure; a present body is closed first
                // so its connection is released.
                if (!response.isSuccessful() || body == null) {
                    if (body != null) {
                        body.close();
                    }
                    postFailure(listener, "下载失败：HTTP 状态码 " + response.code());
                    return;
                }

                BufferedSink sink = null;
                try {
                    // 写入文件
                    sink = Okio.buffer(Okio.sink(pdfFile));
                    sink.writeAll(body.source());
                    // Closing flushes the buffered rest to the file, and a failure there is a
                    // failed save, before any success is reported.
                    sink.close();
                    postSuccess(listener, pdfFile);
                } catch (IOException e) {
                    // The partial file is removed so the next call does not find it and report it
                    // as complete.
                    if (pdfFile.exists()) {
                        pdfFile.delete();
                    }
                    postFailure(listener, "保存文件失败：" + e.getMessage());
                } finally {
                    // Reached on every path, so the file handle is also released when writeAll
                    // threw before the close above.
                    if (sink != null) {
                        try {
                            sink.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    // 确保关闭响应体
                    body.close();
                }
            }
        });
    }

    /**
     * 在主线程返回成功状态
     */
    private void postSuccess(OnDownloadListener listener, File file) {
        mainHandler.post(() -> {
            if (listener != null) {
                listener.onSuccess(file);
            }
        });
    }

    /**
     * 在主线程返回失败状态
     */
    private void postFailure(OnDownloadListener listener, String errorMessage) {
        mainHandler.post(() -> {
            if (listener != null) {
                listener.onFailure(errorMessage);
            }
        });
    }
}
