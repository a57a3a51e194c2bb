/*
 * Wraps the three PDF steps used by the detail screen: an HTTP GET that asks the server for a
 * task's PDF data, a file download delegated to PdfDownloader, and a share Uri lookup delegated to
 * PdfFileProvider. The two asynchronous methods report back only through the listener interfaces
 * declared here, so callers never handle OkHttp or downloader types. The share lookup returns
 * directly, so it can be called with the File delivered by onDownloadSuccess.
 */
package com.talvevan.gaspress.viewmodel.detail;

import android.content.Context;
import android.net.Uri;

import com.talvevan.gaspress.APi.BaseIP;
import com.talvevan.gaspress.bean.task.PdfPortBean;
import com.talvevan.gaspress.util.pdf.PdfDownloader;
import com.talvevan.gaspress.util.pdf.PdfFileProvider;

import java.io.File;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

import xlibrary.okhttp.OkHttpUtils;
import xlibrary.okhttp.callback.FastjsonCallback;

/**
 * PDF功能的数据仓库，协调网络请求、下载和文件操作
 */
public class PdfRepository {
    private final PdfDownloader pdfDownloader;
    private final PdfFileProvider fileProvider;
    private final Context context;

    public PdfRepository(Context context) {
        // 保存Application上下文，避免内存泄漏
        this.context = context.getApplicationContext();
        this.pdfDownloader = new PdfDownloader(context);
        this.fileProvider = new PdfFileProvider(context);
    }

    // 回调接口
    public interface OnPdfDataListener {
        void onSuccess(PdfPortBean pdfData);
        void onError(String errorMessage);
    }

    public interface OnPdfDownloadListener {
        void onDownloadSuccess(File pdfFile);
        void onDownloadFailure(String errorMessage);
    }

    /**
     * 获取PDF URL数据
     * @param taskId 任务ID
     * @param listener 回调监听器
     */
    public void fetchPdfData(String taskId, OnPdfDataListener listener) {
        // The task id is sent as the TaskID query parameter. The callback parses the JSON body
        // into PdfPortBean and passes it on unchanged, without checking any result code it
        // carries, so the listener has to judge success itself.
        OkHttpUtils.get(BaseIP.LoadPdfUrl)
                .params("TaskID", taskId)
                .execute(new FastjsonCallback<PdfPortBean>(PdfPortBean.class) {
                    @Override
                    public void onResponse(boolean isFromCache, PdfPortBean data, Request request, Response response) {
                        listener.onSuccess(data);
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        // Network and parse failures become one message string: a fixed prefix
                        // followed by the exception text, which reads "null" when the exception
                        // has no message.
                        listener.onError("获取 PDF 数据失败：" + e.getMessage());
                    }
                });
    }

    /**
     * 下载并保存PDF文件
     * @param pdfUrl PDF的URL
     * @param fileName 保存的文件名
     * @param listener 回调监听器
     */
    public void downloadAndSavePdf(String pdfUrl, String fileName, OnPdfDownloadListener listener) {
        // Pure adapter: each downloader callback maps one-to-one onto OnPdfDownloadListener, and
        // the file or message passes through untouched.
        pdfDownloader.downloadPdf(pdfUrl, fileName, new PdfDownloader.OnDownloadListener() {
            @Override
            public void onSuccess(File pdfFile) {
                listener.onDownloadSuccess(pdfFile);
            }

            @Override
            public void onFailure(String errorMessage) {
                listener.onDownloadFailure(errorMessage);
            }
        });
    }

    /**
     * 获取PDF文件的分享URI
     * @param pdfFile PDF文件
     * @return 分享URI
     */
    public Uri getPdfShareUri(File pdfFile) {
        return fileProvider.getShareUri(pdfFile);
    }
}
