package com.lb.recordIdentify.app.h5;

import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Page loading of {@link H5Activity}: every navigation goes through the page's scheme handling (web
 * pages of the page's own site stay in the WebView, other sites open in the browser, pay-app links open
 * the app); the WebView shows once a page finished.
 */
public class H5WebViewClient extends WebViewClient {
    private final H5Activity activity;

    public H5WebViewClient(H5Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return handle(request.getUrl().toString());
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return handle(url);
    }

    private boolean handle(String url) {
        if (url == null) {
            return false;
        }
        activity.jumpToScheme(url, null);
        return true;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        view.setVisibility(android.view.View.VISIBLE);
        activity.dismissLoading();
    }
}
