package com.lb.recordIdentify.app.h5;

import android.annotation.SuppressLint;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.lb.recordIdentify.util.Utils;
import com.lb.recordIdentify.web.WebPreloader;

/**
 * The one WebView the VIP / person web pages share (made with the application context, so it can
 * move between pages). The page the launch screen preloaded is used when there is one. A page opened
 * over one that shows it gets a WebView of its own; when that page goes, the one beneath is current again.
 */
public final class WebViewPool {
    private static WebView webView;
    /** The views of the pages beneath, each kept by its page while a page opened over it has its own. */
    private static final java.util.ArrayDeque<WebView> beneath = new java.util.ArrayDeque<>();

    private WebViewPool() {
    }

    @SuppressLint("SetJavaScriptEnabled")
    public static synchronized WebView getWebView() {
        if (webView != null && webView.getParent() != null) {
            beneath.push(webView);
            webView = null;
        }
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

    /** Empties the shared WebView (kept for the next page); one over another page's is freed. */
    public static synchronized void recycle() {
        if (!beneath.isEmpty()) {
            release();
        } else if (webView != null) {
            webView.stopLoading();
            webView.loadUrl("about:blank");
            webView.clearHistory();
        }
    }

    /** Frees the current WebView; the page beneath's is current again, else the next page makes a new one. */
    public static synchronized void release() {
        if (webView != null) {
            webView.stopLoading();
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
        webView = beneath.poll();
    }
}
