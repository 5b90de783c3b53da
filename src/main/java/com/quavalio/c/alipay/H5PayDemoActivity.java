/*
 * Reads the url extra and opens it in the layout's WebView with JavaScript enabled. The
 * WebViewClient is attached before loadUrl, so even the first page load and its redirects stay in
 * this view.
 */
package com.quavalio.c.alipay;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.quavalio.c.R;
import com.quavalio.c.ui.base.BaseActivity;

/**
 * H5 支付页面：在 WebView 中打开 extra "url" 给出的网址
 */
public class H5PayDemoActivity extends BaseActivity {

    private WebView webview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_h5_pay);
        super.onCreate(savedInstanceState);
        String url = getIntent().getStringExtra("url");
        webview = findViewById(R.id.webview);
        webview.getSettings().setJavaScriptEnabled(true);
        // Links stay inside this WebView.
        webview.setWebViewClient(new WebViewClient());
        webview.loadUrl(url);
    }
}
