/*
 * Shows a web page whose address arrives in the EXTRA_URL intent extra, with a title and a
 * progress bar driven by page events. initParam reads the address, and then initData configures
 * the WebView, attaches both clients and loads the page. The lifecycle methods forward pause,
 * resume and destroy to the WebView. Back steps through the page history before the screen is
 * left.
 */
package com.drararo.ui;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.activity.OnBackPressedCallback;

import com.drararo.databinding.ActivityWebviewBinding;
import com.drararo.ui.vm.WebViewViewModel;
import com.qualarix.mvvmx.base.BaseActivity;

import unnamed.StatusBarUtils;

public class WebViewActivity extends BaseActivity<ActivityWebviewBinding, WebViewViewModel> {

    /**
     * Intent key that callers use to pass the address to load.
     */
    public static final String EXTRA_URL = "url";
    private String url;

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void onBackPressed() {
        // Back first steps through the page history. Only when there is none does it fall through,
        // and then the registered callback finishes the activity.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed while the binding is still set, before the activity itself is
        // torn down.
        binding.webView.destroy();
        super.onDestroy();
        binding = null;
    }

    @Override
    protected void onPause() {
        binding.webView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        binding.webView.onResume();
        super.onResume();
    }

    @Override
    public void initParam() {
        url = getIntent().getStringExtra(EXTRA_URL);
    }

    @Override
    public void initData() {
        StatusBarUtils.showTransparentStatusBar(this, true);

        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        // Pages are always fetched from the network and never served from the HTTP cache.
        binding.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        binding.webView.getSettings().setAllowFileAccess(false);
        // An HTTPS page may not load any plain-HTTP subresources.
        binding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        binding.webView.getSettings().setUseWideViewPort(true);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The title view shows the document title each time a page finishes.
                binding.titleView.setText(view.getTitle());
                binding.progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                binding.progressBar.setVisibility(View.VISIBLE);
            }
        });
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                binding.progressBar.setProgress(newProgress);
                // The bar hides at 100 percent here and also in onPageFinished, whichever comes
                // first.
                if (newProgress == 100) {
                    binding.progressBar.setVisibility(View.GONE);
                }
            }
        });
        binding.webView.loadUrl(url);

        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {

                if (binding.webView.canGoBack()) {
                    binding.webView.goBack();
                } else {
                    finish();
                }
            }
        });

    }
}
