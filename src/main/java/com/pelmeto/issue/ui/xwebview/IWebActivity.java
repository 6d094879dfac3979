/*
 * Shows in a web view the address from the "url" intent extra. The address goes through the
 * injected WebUseCase, which calls showPage back to load it. onCreate injects before initView,
 * because initView uses the presenter. Back steps through the page history before leaving, and the
 * web view is destroyed with the activity.
 */
package com.pelmeto.issue.ui.xwebview;

import android.os.Bundle;

import com.pelmeto.issue.R;
import com.pelmeto.issue.common.base.BaseActivity;
import com.pelmeto.issue.ui.xwebview.contract.WebPresenter;
import com.pelmeto.issue.ui.xwebview.module.WebModule;
import com.pelmeto.issue.ui.xwebview.presenter.WebUseCase;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import javax.inject.Inject;

/**
 * Shows the page of the "url" extra; back goes back in the page's history first.
 */
public class IWebActivity extends BaseActivity implements WebPresenter {

    @Inject
    WebUseCase presenter;

    private WebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        // Must come before initView, which calls the injected presenter.
        getAppComponent().plus(new WebModule(this)).inject(this);
        mWebView = (WebView) findViewById(R.id.web_view);
        initView();
    }

    @Override
    protected void initView() {
        mWebView.getSettings().setJavaScriptEnabled(true);
        // A plain client keeps link taps loading inside this view rather than opening another app.
        mWebView.setWebViewClient(new WebViewClient());
        presenter.loadPage(getIntent().getStringExtra("url"));
    }

    @Override
    public void showPage(String url) {
        mWebView.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Released before the activity goes so that the page stops and its resources are freed.
        mWebView.destroy();
        super.onDestroy();
    }
}
