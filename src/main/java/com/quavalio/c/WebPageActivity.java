/*
 * Shows a web page whose relative path and title come from the launching intent. The path is
 * appended to a fixed base route and loaded in a WebView with JavaScript on and zoom off. For one
 * specific notice path, a bottom bar appears whose "no remind" button stores a flag in shared
 * preferences before closing. A loading dialog is shown as each page starts and dismissed when it
 * finishes.
 */
package com.quavalio.c;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.quavalio.c.ui.base.BaseActivity;
import com.quavalio.c.ui.dialog.LoadingDialog;
import com.quavalio.c.util.SharedPreferencesUtil;

public class WebPageActivity extends BaseActivity {


    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.rlBottom)
    RelativeLayout rlBottom;
    @BindView(R.id.nextMsgNo)
    TextView nextMsgNo;
    @BindView(R.id.back)
    TextView back;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_web_page);
        super.onCreate(savedInstanceState);
        // The "url" extra is required, because url.equals below throws if it is null.
        final String url = getIntent().getStringExtra("url");

        String title = getIntent().getStringExtra("title");
        setTitle(title);

        // The bottom bar is made visible only for this exact path; for any other page it keeps its
        // layout visibility.
        if (url.equals("bssp-c/notice/index.html")){
            rlBottom.setVisibility(View.VISIBLE);
        }

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the no-remind button stores the remind flag; back just closes.
                finish();
            }
        });
        nextMsgNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Writes the fixed value "KEY" under "remind_key" before closing.
                SharedPreferencesUtil.getInstance().putString("remind_key","KEY");
                finish();
            }
        });
        final WebSettings webSettings = webview.getSettings();
        webSettings.setSupportZoom(false);
        webSettings.setJavaScriptEnabled(true);//允许使用js脚本

        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Defers to the default, which returns false, so links clicked in the page load
                // inside this WebView.
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                //关闭loadding
                LoadingDialog.getInstance(context).dismiss();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap bitmap) {

                //打开loadding
                LoadingDialog.getInstance(context).setPromotText("正在加载")
                        .show();
            }
        });

        final String route ="https://h5.portal.example/";

        webview.loadUrl(route+url);// 加载需要显示的网页

    }
}
