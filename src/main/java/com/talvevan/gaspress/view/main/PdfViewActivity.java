/*
 * Displays the PDF report for the task ID it receives. PdfViewModel fetches the report data; on a
 * success code its URL is turned into a file name, and a non-empty file with that name under the
 * app's pdf_downloads folder is shown directly, otherwise it is downloaded and then shown. Sharing
 * follows the same cache-or-download path and then opens a send chooser with a read grant on the
 * file's URI. A missing task ID, a failed response or an error message switches the screen to its
 * empty state.
 */
package com.talvevan.gaspress.view.main;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.kongzue.dialogx.dialogs.TipDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.talvevan.gaspress.AutoActivity;
import com.talvevan.gaspress.databinding.ActivityPressPortBinding;
import com.talvevan.gaspress.util.pdf.PdfPreviewHelper;
import com.talvevan.gaspress.viewmodel.detail.PdfRepository;
import com.talvevan.gaspress.viewmodel.detail.PdfViewModel;

import java.io.File;
import java.net.URL;

public class PdfViewActivity extends AutoActivity {

    private ActivityPressPortBinding binding ;
    private String pdfUrl;
    private String taskId;
    private PdfViewModel pdfViewModel;
    private File downloadedPdfFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPressPortBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.imBack.setOnClickListener(v -> finish());
        binding.ivShared.setOnClickListener(v -> handleShare());

        Intent intent = getIntent();
        taskId = intent.getStringExtra("TaskId");

        PdfRepository pdfRepository = new PdfRepository(this);
        // PdfViewModel needs a repository in its constructor, so a custom factory builds it. The
        // unchecked cast is valid only because this factory is used for PdfViewModel alone.
        pdfViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                return (T) new PdfViewModel(pdfRepository);
            }
        }).get(PdfViewModel.class);

        observeViewModel();

        // Without a task ID nothing is requested and the empty state is shown immediately.
        if (taskId != null) {
            pdfViewModel.loadPdfData(taskId);
        } else {
            showEmptyState();
        }
    }

    private void observeViewModel() {
        pdfViewModel.getPdfData().observe(this, data -> {
            // Only a response with res_code 1 counts as success; null data or any other code leads
            // to the empty state.
            if (data != null && data.getRes_code() == 1) {
                pdfUrl = data.getPDFurl();
                loadOrDownloadPdf(pdfUrl);
            } else {
                showEmptyState();
            }
        });

        pdfViewModel.getErrorMessage().observe(this, msg -> {
            showEmptyState();
            TipDialog.show(msg, WaitDialog.TYPE.ERROR);
        });

        // The observer removes itself after the first non-null file, so a later download started
        // for sharing does not also run this display and success dialog.
        pdfViewModel.getDownloadedPdf().observe(this, new Observer<File>() {
            @Override
            public void onChanged(File file) {
                if (file != null) {
                    downloadedPdfFile = file;
                    TipDialog.show("PDF 已保存: " + file.getName(), WaitDialog.TYPE.SUCCESS);
                    loadPdfFromFile(file);
                    // 只处理一次下载结果，避免重复触发
                    pdfViewModel.getDownloadedPdf().removeObserver(this);
                }
            }
        });
    }

    private void loadOrDownloadPdf(String url) {
        if (url == null) return;

        String fileName = getPdfFileName(url);
        // The cache path is the app's files directory plus /pdf_downloads/ plus the derived name.
        // A zero-length file is treated as missing and gets downloaded again.
        File file = new File(getFilesDir() + "/pdf_downloads/", fileName);
        if (file.exists() && file.length() > 0) {
            loadPdfFromFile(file);
        } else {
            downloadPdf(url, fileName);
        }
    }

    private void loadPdfFromFile(File file) {
        binding.rlPortNull.setVisibility(View.GONE);
        binding.pdfview.setVisibility(View.VISIBLE);
        PdfPreviewHelper.loadPdfFromFile(binding.pdfview, file, PdfViewActivity.this);
    }

    private void downloadPdf(String url, String fileName) {
        // The wait dialog stays up until the download observer shows the success tip dialog.
        WaitDialog.show("正在下载 PDF...");
        pdfViewModel.downloadPdf(url, fileName);
    }

    private void handleShare() {
        // pdfUrl is set only after a successful data response, so sharing before that only shows a
        // toast.
        if (pdfUrl == null) {
            Toast.makeText(this, "PDF 地址无效", Toast.LENGTH_SHORT).show();
            return;
        }

        String fileName = getPdfFileName(pdfUrl);
        File file = new File(getFilesDir() + "/pdf_downloads/", fileName);
        if (file.exists() && file.length() > 0) {
            shareExistingFile(file);
        } else {
            downloadAndShare(pdfUrl, fileName);
        }
    }

    private void shareExistingFile(File file) {
        Uri fileUri = pdfViewModel.getPdfShareUri(file);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("application/pdf");
        intent.putExtra(Intent.EXTRA_STREAM, fileUri);
        // The read grant lets the receiving app open the content URI from the view model.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        Intent chooser = Intent.createChooser(intent, "分享 PDF");
        // The extra initial intent, which targets only that package, is offered as an additional
        // entry in the chooser.
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{
                new Intent().setPackage("com.tencent.mm") // 微信
        });
        startActivity(chooser);
    }

    private void downloadAndShare(String url, String fileName) {
        // A new self-removing observer is added for each download-and-share, so each download
        // triggers one share.
        pdfViewModel.getDownloadedPdf().observe(this, new Observer<File>() {
            @Override
            public void onChanged(File file) {
                if (file != null) {
                    downloadedPdfFile = file;
                    shareExistingFile(file);
                    // 移除 Observer
                    pdfViewModel.getDownloadedPdf().removeObserver(this);
                }
            }
        });
        pdfViewModel.downloadPdf(url, fileName);
    }

    private void showEmptyState() {
        binding.rlPortNull.setVisibility(View.VISIBLE);
        binding.pdfview.setVisibility(View.GONE);
    }

    /**
     * Takes the last path segment of the URL and adds .pdf if it is missing. For example, path
     * /docs/a1 gives a1.pdf and /docs/r.pdf stays r.pdf. A path ending in "/" or an unparsable URL
     * falls back to the task ID plus .pdf, or to unknown.pdf when there is no task ID.
     */
    private String getPdfFileName(String url) {
        if (url == null) return "unknown.pdf";

        try {
            URL netUrl = new URL(url);
            String path = netUrl.getPath();
            int lastSlashIndex = path.lastIndexOf('/');

            if (lastSlashIndex != -1 && lastSlashIndex < path.length() - 1) {
                String fileName = path.substring(lastSlashIndex + 1);
                // 去除 URL 参数
                String[] nameParts = fileName.split("\\?");
                String cleanFileName = nameParts[0];
                // 确保文件名以 .pdf 结尾
                if (!cleanFileName.endsWith(".pdf")) {
                    cleanFileName += ".pdf";
                }
                return cleanFileName;
            }
        } catch (Exception e) {
            // A malformed URL is logged and then falls through to the task-ID name.
            e.printStackTrace();
        }

        // 无法从 URL 取得文件名时，使用 taskId 作为备用文件名
        if (taskId != null) {
            return taskId + ".pdf";
        }

        return "unknown.pdf";
    }
}
