/*
 * Web screen for H5 payment pages. It loads the url extra only when it is http or https and then
 * intercepts every later navigation. WeChat and Alipay schemes open in their apps through
 * ACTION_VIEW intents, and other web links are reloaded in place with the first page as Referer.
 * Once an external app has been opened, returning to this screen closes it, and the back key walks
 * the WebView's history before leaving.
 */
package com.mc.mine.ui.act.vip;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.mc.mine.R;
import com.mc.mine.databinding.ActPayWebview2Binding;
import com.mp.common.base.BaseActivity;
import com.mp.common.base.BasePresenter;
import com.mp.common.base.BaseView;

import com.mp.common.constant.RoutePath;
import java.util.HashMap;

@Route(path = RoutePath.COMMON_PAY_WEB_VIEW_ACTIVITY)
public class PayWebView2Activivty extends BaseActivity<ActPayWebview2Binding, BaseView, BasePresenter> {

    /**
     * Set from the intent extras of the same names by PayWebView2Activivty$$ARouter$$Autowired,
     * which can write these fields because they are package-private.
     */
    String title;
    String url;
    /** Set once the page has followed a link (to the WeChat or Alipay app): coming back ends the page. */
    private boolean followed;


    /**
     * Passes title and url as string extras under the same keys the injector reads.
     */
    public static void startActivity(String title, String url) {
        ARouter.getInstance().build("/mine/PayWebViewActivivty")
                .withString("title", title)
                .withString("url", url)
                .navigation();
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter();
    }

    @Override
    public int bindLayout() {
        return R.layout.act_pay_webview2;
    }

    @Override
    public void initParams() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {


        setupWebSettings(binding.idWv);
        // Returning true for every url means the WebView never navigates by itself. Each case
        // below either hands the url to another app, reloads it by hand, or drops it.
        binding.idWv.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // An empty or null url is swallowed without loading anything.
                if (TextUtils.isEmpty(url)) {
                    return true;
                }


                if (url.startsWith("weixin://")) {// 如果是微信Scheme协议
                    // 启动微信
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                    followed = true;
                } else if (url.startsWith("alipays://") ||
                        url.startsWith("alipayqr://") ||
                        url.startsWith("intent://platformapi/startapp")) {// 如果是支付宝Scheme协议
                    // 启动支付宝
                    if (url.startsWith("intent://platformapi/startapp")) {
                        url = url.replaceFirst("intent://platformapi/startapp", "alipays://platformapi/startApp");
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                    }
                    followed = true;
                } else if (isWebUrl(url)) {

                    // Web links are reloaded by hand so that they carry the url this activity was
                    // opened with as Referer, not the current page.
                    HashMap<String, String> extraHeaders = new HashMap<>();
                    extraHeaders.put("Referer", PayWebView2Activivty.this.url);
                    binding.idWv.loadUrl(url.toString(), extraHeaders);
                }
                // A url with any scheme not matched above ends here and is not loaded.
                return true;
            }
        });
        // The initial url is loaded only if it is http or https; otherwise the page stays blank.
        if (isWebUrl(url)) {
            binding.idWv.loadUrl(url);
        }
    }

    private static boolean isWebUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        String scheme = Uri.parse(url).getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }

    /**
     * Lets JavaScript run and open windows, turns on DOM storage and the database, turns off file
     * access and fits pages to the screen width. It also exposes this activity to page scripts
     * under the name AppBridge, and LOAD_NO_CACHE fetches every resource from the network.
     */
    private void setupWebSettings(WebView webView) {

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAllowFileAccess(false);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportMultipleWindows(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setGeolocationEnabled(true);
        webView.addJavascriptInterface(this, "AppBridge");
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//不加载缓存

    }

    @Override
    public void initEvent() {

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through the WebView's history first and only leaves the screen when no
        // history is left.
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.idWv.canGoBack()) {
            binding.idWv.goBack();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs when the screen is first shown, but followed is still false then, so
        // only a return from a launched app closes the page.
        if (followed) {
            finish();
        }
    }
}
