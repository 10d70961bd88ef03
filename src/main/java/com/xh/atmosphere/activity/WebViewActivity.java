/*
 * onCreate wires the back button, sets the title from getPageTitle, configures the WebView and
 * loads getPageUrl, so a subclass changes the page only through those two hooks, which are each
 * read once during onCreate.
 */
package com.xh.atmosphere.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.xh.atmosphere.R;
import com.xh.atmosphere.base.BaseActivity;

/**
 * 网页页面：标题取 "titleName"，网址取 "URL"（模块菜单里配置了网址的项、排名网页里的详情）。
 * 子类改 getPageTitle / getPageUrl 就能显示别的网页（站点的基本信息、站点信息、历史趋势等）。
 */
public class WebViewActivity extends BaseActivity {

    /**
     * Protected so subclasses can reach the page after onCreate has created and loaded it.
     */
    protected WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);

        ImageView back = $(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView tvTitle = $(R.id.tv_title);
        tvTitle.setText(getPageTitle());

        webView = $(R.id.web_view);
        WebSettings webSettings = webView.getSettings();
        // 设置WebView属性，能够执行Javascript脚本
        webSettings.setJavaScriptEnabled(true);
        // A wide viewport with overview mode lays the page out at its own width and zooms out to
        // fit the screen.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDefaultTextEncodingName("UTF-8");
        // 页面里的链接仍在本页打开
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                // Loading the link here and returning true keeps navigation inside this WebView
                // instead of leaving the handling to the system.
                return true;
            }
        });
        webView.loadUrl(getPageUrl());
    }

    /** 标题栏文字；没有 "titleName" 时标题为空。 */
    protected String getPageTitle() {
        return getIntent().getStringExtra("titleName");
    }

    /** 要打开的网址。 */
    protected String getPageUrl() {
        return getIntent().getStringExtra("URL");
    }
}
