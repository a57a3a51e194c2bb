/*
 * Exposes PDF loading and downloading to the UI as LiveData. Each request is forwarded to
 * PdfRepository, and its listener callbacks become values on four streams. Both operations share
 * isLoading and errorMessage, so one loading flag and one error channel cover whichever request is
 * in flight. Because the repository is a constructor argument, instances have to come from a
 * ViewModelProvider factory that supplies it.
 */
package com.talvevan.gaspress.viewmodel.detail;

import android.net.Uri;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.talvevan.gaspress.bean.task.PdfPortBean;

import java.io.File;

public class PdfViewModel extends ViewModel {
    private final PdfRepository pdfRepository;
    private final MutableLiveData<PdfPortBean> pdfData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    private final MutableLiveData<String> errorMessage = new MutableLiveData<>();
    /**
     * Holds the last File reported by a successful download; a later failed download does not
     * clear it.
     */
    private final MutableLiveData<File> downloadedPdf = new MutableLiveData<>();

    public PdfViewModel(PdfRepository pdfRepository) {
        this.pdfRepository = pdfRepository;
    }

    /**
     * 加载PDF数据
     * @param taskId 任务ID
     */
    public void loadPdfData(String taskId) {
        // This call and the callbacks below both use setValue, which LiveData only permits on the
        // main thread.
        isLoading.setValue(true);
        pdfRepository.fetchPdfData(taskId, new PdfRepository.OnPdfDataListener() {
            @Override
            public void onSuccess(PdfPortBean data) {
                pdfData.setValue(data);
                // Data is published before the flag drops, so an observer reacting to
                // isLoading=false already finds the new data. If a download is also running, this
                // clears the shared flag while that download is still in progress.
                isLoading.setValue(false);
            }

            @Override
            public void onError(String message) {
                errorMessage.setValue(message);
                isLoading.setValue(false);
            }
        });
    }

    /**
     * 下载PDF文件
     * @param pdfUrl PDF的URL
     * @param fileName 保存的文件名
     */
    public void downloadPdf(String pdfUrl, String fileName) {
        isLoading.setValue(true);
        pdfRepository.downloadAndSavePdf(pdfUrl, fileName, new PdfRepository.OnPdfDownloadListener() {
            @Override
            public void onDownloadSuccess(File pdfFile) {
                downloadedPdf.setValue(pdfFile);
                isLoading.setValue(false);
            }

            @Override
            public void onDownloadFailure(String message) {
                errorMessage.setValue(message);
                isLoading.setValue(false);
            }
        });
    }

    /**
     * 获取PDF文件的分享URI
     * @param pdfFile PDF文件
     * @return 分享URI
     */
    public Uri getPdfShareUri(File pdfFile) {
        return pdfRepository.getPdfShareUri(pdfFile);
    }

    // Getter方法（用于观察LiveData）
    public LiveData<PdfPortBean> getPdfData() {
        return pdfData;
    }

    public LiveData<Boolean> getIsLoading() {
        return isLoading;
    }

    public LiveData<String> getErrorMessage() {
        return errorMessage;
    }

    public LiveData<File> getDownloadedPdf() {
        return downloadedPdf;
    }
}
