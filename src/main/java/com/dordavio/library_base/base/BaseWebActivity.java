/*
 * Hosts a WebView in the base screen. initView sets it up, wires the title bar to it and loads the
 * address. onBackPressed and onDestroy then act on the same webView field, which is why that field
 * is held rather than looked up again.
 */
package com.dordavio.library_base.base;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dordavio.library_base.R;
import com.dordavio.library_base.widget.TitleBars;

/**
 * A web page in the app: opens the address of the extra "web_url", keeps links inside, shows the
 * page's title; back goes back in the page history before it closes the screen.
 */
public class BaseWebActivity extends BaseActivity {
    private WebView webView;

    @Override
    protected int getLayoutResId() {
        return R.layout.base_activity_web;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initView(Bundle savedInstanceState) {
        final TitleBars titleBar = findViewById(R.id.title_bar);
        // The left button goes through onBackPressed rather than finish, so it steps back through
        // the page history first, like the system back key.
        titleBar.setOnLeftTitleBarListener(view -> onBackPressed());
        webView = findViewById(R.id.web_view);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A plain WebViewClient makes tapped links load in this view instead of being handed to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Each title the page reports replaces the bar's title, so it follows navigation
                // within the page.
                titleBar.setTitle(title);
            }
        });
        String url = getIntent().getStringExtra("web_url");
        // Without the extra nothing is loaded and the page stays blank.
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView's resources are released before the base onDestroy unregisters and unbinds
        // the screen.
        webView.destroy();
        super.onDestroy();
    }
}
