package com.lb.recordIdentify.app.h5;

import android.annotation.SuppressLint;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.lb.recordIdentify.util.Utils;
import com.lb.recordIdentify.web.WebPreloader;

/**
 * The one WebView the VIP / person web pages share (made with the application context, so it can
 * move between pages). The page the launch screen preloaded is used when there is one.
 */
public final class WebViewPool {
    private static WebView webView;

    private WebViewPool() {
    }

    @SuppressLint("SetJavaScriptEnabled")
    public static synchronized WebView getWebView() {
        if (webView == null) {
            WebView preloaded = WebPreloader.getInstance().takeWebView(WebPreloader.getInstance().getLoadedUrl());
            webView = preloaded != null ? preloaded : new WebView(Utils.getContext());
            WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);
            settings.setAllowFileAccess(true);
        }
        return webView;
    }

    /**
     * Back inside the page's own history.
     *
     * @return true when the WebView went back, false when the page should close
     */
    public static synchronized boolean goBack(int type) {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    /** Same answer as {@link #goBack(int)}: false means the page has nothing to go back to. */
    public static boolean shouldExitDirectly(int type) {
        return goBack(type);
    }

    /** Empties the shared WebView (kept for the next page). */
    public static synchronized void recycle() {
        if (webView != null) {
            webView.stopLoading();
            webView.loadUrl("about:blank");
            webView.clearHistory();
        }
    }

    /** Frees the shared WebView; the next page makes a new one. */
    public static synchronized void release() {
        if (webView != null) {
            webView.stopLoading();
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
    }
}
