/*
 * Loads a privacy policy page into a WebView and shows a progress bar while the page loads. The
 * WebView client keeps link navigation inside the same view. The Chrome client passes load
 * progress to updateProgress. Back presses step back through the WebView history before leaving
 * the screen, and onDestroy stops and releases the WebView before the activity ends.
 */
package com.talvevan.gaspress.view.seting;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.talvevan.gaspress.AutoActivity;
import com.talvevan.gaspress.R;
import com.talvevan.gaspress.databinding.ActivityPrivacyPolicyBinding;

public class PrivacyPolicyActivity extends AutoActivity {

    private ActivityPrivacyPolicyBinding binding;
    /**
     * Read once when the class loads: the system property gaspress.privacyUrl is used when it is
     * set, and the built-in default otherwise.
     */
    private static final String PRIVACY_URL = System.getProperty("gaspress.privacyUrl", "http://203.0.113.10:9090/PressPrivacy/");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPrivacyPolicyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setStatusBarColor(false, R.color.white);
        setNavigationBarColor(R.color.white);

        // The icon goes through onBackPressed, so it follows the same history-first rule as the
        // system back key.
        binding.ivBack.setOnClickListener(v -> onBackPressed());

        WebSettings webSettings = binding.privacyWebview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(false);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(false);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT); // 使用默认缓存策略

        binding.privacyWebview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL here and returning true keeps each followed link inside this
                // WebView instead of handing it to another app.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }
        });

        binding.privacyWebview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Each progress report from the page load drives the bar, from first values below
                // 100 up to the final 100.
                updateProgress(newProgress);
            }
        });


        binding.privacyWebview.loadUrl(PRIVACY_URL);
    }

    /**
     * Below 100 the bar is made visible if it was gone and set to the value. At 100 it fades out
     * over 300 ms, then is reset to 0, hidden and given alpha 1 again, so the next load starts
     * from an empty bar.
     */
    private void updateProgress(int progress) {
        if (progress < 100) {
            if (binding.progressBar.getVisibility() == View.GONE) {
                binding.progressBar.setVisibility(View.VISIBLE);
            }
            binding.progressBar.setProgress(progress);
        } else {
            binding.progressBar.animate().alpha(0f).setDuration(300).withEndAction(() -> {
                binding.progressBar.setProgress(0);
                binding.progressBar.setVisibility(View.GONE);
                // Restoring alpha is needed: without it the bar would be VISIBLE again on the next
                // load but stay fully transparent.
                binding.progressBar.setAlpha(1f);
            }).start();
        }
    }


    @Override
    public void onBackPressed() {
        // While the WebView has pages behind the current one, back only returns to the previous
        // page; the activity closes only from the first page.
        if (binding.privacyWebview.canGoBack()) {
            binding.privacyWebview.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Loading stops and JavaScript is turned off before history and child views are cleared.
        // destroy comes after those calls because the WebView must not be used once destroyed, and
        // super.onDestroy runs last.
        binding.privacyWebview.stopLoading();
        binding.privacyWebview.getSettings().setJavaScriptEnabled(false);
        binding.privacyWebview.clearHistory();
        binding.privacyWebview.removeAllViews();
        binding.privacyWebview.destroy();
        super.onDestroy();
    }
}
