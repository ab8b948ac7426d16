/*
 * Keeps one ProgressWebView for the whole process in a static field. createWebView builds and
 * configures it on the first call, using the context from AppUtils.getContext(), and returns that
 * same instance until destory destroys it and clears the field. canGoBackUrl and clearHistory act
 * on that instance and do nothing while it is null.
 */
package com.mp.common.ui;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.mp.common.utils.AppUtils;

import java.lang.reflect.Field;

public class WebViewHelper {

    private static WebView webView;

    public static WebView createWebView() {
        if (webView == null) {
            // The local variable shadows the static field. It is stored into the field right away,
            // so later calls return this instance instead of building another.
            ProgressWebView webView = new ProgressWebView(AppUtils.getContext());
            WebViewHelper.webView = webView;
            WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setUseWideViewPort(true);
            webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
            webSettings.setSupportZoom(false); // 不支持缩放
            // 设置是否自动加载图片
            webSettings.setLoadsImagesAutomatically(true);
            webSettings.setDefaultTextEncodingName("utf-8");
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
            webSettings.setAllowFileAccess(true);
            webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
        return webView;
    }

    public static void destory() {
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
    }

    /**
     * Goes back one page and returns true only when history exists and either pos is 5 with a url
     * ending in privacy.html or terms.html, or the url contains "alipay" at any pos. For example,
     * pos 3 on a url ending in terms.html returns false without navigating.
     */
    public static boolean canGoBackUrl(int pos) {
        if (webView == null) {
            return false;
        }
        String url = WebViewHelper.webView.getUrl();
        if (url == null) {
            return false;
        }
        if (webView != null) {
            if ((!TextUtils.isEmpty(url) &&
                    (url.endsWith("privacy.html") &&
                            pos == 5)
                    || (url.endsWith("terms.html") &&
                    pos == 5)
            ) || url.contains("alipay")) {
                if (webView.canGoBack()) {
                    webView.goBack();
                    return true;
                }
            }
        }
        return false;
    }

    public static void clearHistory() {
        if (webView != null) {
            webView.clearHistory();
        }
    }

    public static void releaseAllWebViewCallback() {
        try {
            // Uses reflection to set the static sConfigCallback field of
            // android.webkit.BrowserFrame to null. If the class or field is absent or not
            // writable, the exception is swallowed and the method just returns.
            Class<?> BrowserFrameClass = Class.forName("android.webkit.BrowserFrame");
            Field sConfigCallback = BrowserFrameClass.getDeclaredField("sConfigCallback");
            sConfigCallback.setAccessible(true);
            sConfigCallback.set(null, null);
        } catch (NoSuchFieldException | IllegalAccessException | ClassNotFoundException e) {
        }
    }
}
