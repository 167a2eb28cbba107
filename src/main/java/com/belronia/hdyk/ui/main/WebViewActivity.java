/*
 * Full-screen web page. init sets the toolbar title from the "web_title" extra, initView
 * configures the WebView, and initData loads the "web_url" extra, so the view must exist before
 * the load. Back presses walk the page history first.
 */
package com.belronia.hdyk.ui.main;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.belronia.hdyk.R;
import com.belronia.hdyk.constant.BaseEvent;
import com.belronia.hdyk.ui.base.BaseActivity;

/**
 * 网页：打开 web_url，标题为 web_title（协议、隐私政策、H5活动页、轮播图链接）
 */
public class WebViewActivity extends BaseActivity {

    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
    }

    @Override
    protected void init() {
        setToolbarTitle(getIntent().getStringExtra("web_title"));
    }

    @Override
    protected void initView() {
        webView = findViewById(R.id.web_content);
        // JavaScript and DOM storage are enabled before any page loads, so the first page already
        // runs with both.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // 页面内的链接在本页打开
        webView.setWebViewClient(new WebViewClient());
    }

    @Override
    protected void initData() {
        webView.loadUrl(getIntent().getStringExtra("web_url"));
    }

    @Override
    public void onBackPressed() {
        // The null check covers a back press before initView has run; otherwise back steps through
        // the page history and closes the activity only when no history is left.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onMsgEvent(BaseEvent baseEvent) {

    }
}
