package com.lb.recordIdentify.web;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lb.recordIdentify.util.Utils;

/**
 * Loads a page into a WebView ahead of time (on the launch screen), so the first H5 page opens
 * from a warm WebView. The loaded WebView is handed out once by {@link #takeWebView(String)}.
 */
public class WebPreloader {
    private static volatile WebPreloader instance;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private WebView webView;
    private String loadedUrl;

    public static WebPreloader getInstance() {
        if (instance == null) {
            synchronized (WebPreloader.class) {
                if (instance == null) {
                    instance = new WebPreloader();
                }
            }
        }
        return instance;
    }

    /** Starts loading url; blank urls are ignored. Runs on the main thread. */
    public void loadUrl(final String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post(() -> loadUrl(url));
            return;
        }
        if (webView == null) {
            webView = createWebView();
        }
        loadedUrl = url;
        webView.loadUrl(url);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private WebView createWebView() {
        WebView view = new WebView(Utils.getContext());
        WebSettings settings = view.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        view.setWebViewClient(new WebViewClient());
        return view;
    }

    /** The preloaded WebView if it holds url; it leaves the preloader (null otherwise). */
    public WebView takeWebView(String url) {
        if (webView != null && TextUtils.equals(url, loadedUrl)) {
            WebView view = webView;
            webView = null;
            loadedUrl = null;
            return view;
        }
        return null;
    }

    public String getLoadedUrl() {
        return loadedUrl;
    }
}
