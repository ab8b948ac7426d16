/*
 * Holds one static WebView built from Utils.getContext() with JavaScript, file access and default
 * caching enabled. It lets screens reuse that view, clear its history, step back through it and
 * tear it down. createWebView returns the same instance until destory clears it; the next call
 * then builds and configures a fresh one. releaseAllWebViewCallback clears a static field of
 * android.webkit.BrowserFrame by reflection and only logs when the class or field is absent.
 */
package com.lb.recordIdentify.webview;

import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.lb.recordIdentify.util.LogUtils;
import com.lb.recordIdentify.util.Utils;

import java.lang.reflect.Field;

public class WebViewHelper {
    private static WebView webView;

    public static WebView createWebView() {
        // Settings are applied once, when the view is built; later calls return the view as it is.
        if(webView == null) {
            webView = new WebView(Utils.getContext());
            WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(true);//设置js可用
            settings.setUseWideViewPort(true);//可任意比例缩放
            settings.setLoadWithOverviewMode(true);//自适应屏幕
            settings.setSupportZoom(false);//禁止缩放
            settings.setLoadsImagesAutomatically(true);//图片加载
            settings.setDefaultTextEncodingName("utf-8");
            settings.setCacheMode(WebSettings.LOAD_DEFAULT);//缓存模式
            settings.setAllowFileAccess(true);
        }
        return webView;
    }

    public static void destory() {
        if(webView != null) {
            // The view is destroyed before the reference is cleared, so createWebView never hands
            // back a destroyed view.
            webView.destroy();
            webView = null;
        }
    }

    public static void clearHistory() {
        if(webView != null) {
            webView.clearHistory();
        }
    }

    /**
     * Returns true only when it actually stepped back. Example: position 5 with a URL ending
     * "privacy.html" goes back if history allows. A URL matching the contains() check goes back at
     * any position. "terms.html" at position 4 returns false and leaves back handling to the
     * caller.
     */
    public static boolean canGoBackUrl(int position) {
        if(webView != null) {
            String url = webView.getUrl();
            if(!TextUtils.isEmpty(url) && ((url.endsWith("privacy.html") && position == 5 || url.endsWith("terms.html") && position == 5)
                    || url.contains("alipay"))) {
                if(webView.canGoBack()) {
                    webView.goBack();
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * webview释放掉callback回调
     */
    public static void releaseAllWebViewCallback() {
        try {
            Field sConfigCallback = Class.forName("android.webkit.BrowserFrame").getDeclaredField("sConfigCallback");
            if (sConfigCallback != null) {
                sConfigCallback.setAccessible(true);
                // Passing null as the receiver is allowed for a static field, and it sets that
                // field to null.
                sConfigCallback.set(null, null);
            }
        } catch (NoSuchFieldException e) {
            LogUtils.log("ActivityWebView.class::" + e.toString());
        } catch (ClassNotFoundException e) {
            LogUtils.log("ActivityWebView.class::" + e.toString());
        } catch (IllegalAccessException e) {
            LogUtils.log("ActivityWebView.class::" + e.toString());
        }
    }
}
