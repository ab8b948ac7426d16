/*
 * Hosts a payment page in a web view and hands a result back to the caller once the page has
 * navigated. Route injection fills url, title and extraHeaders. initData then shows the title,
 * installs the page and chrome clients, and loads the url with those headers. Any tapped link sets
 * isQuery, so the next onResume returns a result and closes the screen.
 */
package com.mc.mine.ui.act.pay;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.mb.widget.view.StatusAction;
import com.mb.widget.view.StatusLayout;
import com.mb.widget.view.web.BrowserView;
import com.mc.mine.R;
import com.mc.mine.databinding.ActPayWebviewBinding;
import com.mp.common.base.BaseActivity;
import com.mp.common.base.BasePresenter;
import com.mp.common.base.BaseView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.Map;

@Route(path = "/mine/PayWebViewActivity")
public class PayWebViewActivity extends BaseActivity<ActPayWebviewBinding,BaseView, BasePresenter> implements BaseView, StatusAction {

    /**
     * Set by route injection from the launch intent. Each field keeps its current value, null
     * here, when the intent carries no such extra.
     */
    @Autowired(name = "url")
    String url;
    @Autowired(name = "title")
    String title;
    @Autowired(name = "extraHeaders")
    Map<String,String> extraHeaders;

    private static final int MSG_QUERY = 0x01;
    /**
     * Set once the page asks to navigate, after which onResume ends the screen with a result
     * instead of leaving it open.
     */
    private boolean isQuery = false;
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_QUERY:
                    break;
            }
        }
    };

    /**
     * Starts the screen for a result with request code 100001. onResume answers with result code
     * 100002 and a message extra. extraHeaders is sent through withObject, so it only reaches the
     * screen when a SerializationService is registered.
     */
    public static void startActivity(Activity context,Map<String,String> extraHeaders,String url) {
        ARouter.getInstance().build("/mine/PayWebViewActivity")
                .withString("url",url)
                .withObject("extraHeaders",extraHeaders)
                .navigation(context,100001);
    }

    ValueCallback<Uri[]> callback;

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter();
    }

    @Override
    public int bindLayout() {
        return R.layout.act_pay_webview;
    }

    @Override
    public void initParams() {

    }

    @Override
    public void initView() {
        binding.wvBrowserView.setLifecycleOwner(this);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                reload();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks the web view's history. Only when there is no earlier page does the key
        // fall through to the default handling that closes the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.wvBrowserView.canGoBack()) {
            binding.wvBrowserView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initData() {
        binding.idTvTitle.setText(title);
        binding.wvBrowserView.setBrowserViewClient(new AppBrowserViewClient());
        binding.wvBrowserView.setBrowserChromeClient(new AppBrowserChromeClient(binding.wvBrowserView));
        // The load is posted with a 2 ms delay, so it runs on a later pass after both clients
        // above are installed.
        postDelayed(()-> binding.wvBrowserView.loadUrl(url,extraHeaders), 2);
    }

    @Override
    public void initEvent() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isQuery) {
            Intent intent = new Intent();
            intent.putExtra("msg","支付结束");
            setResult(100002,intent);
            finish();
        }
    }

    private void reload() {
    }


    @Override
    public StatusLayout getStatusLayout() {
        return binding.hlBrowserHint;
    }


    private class AppBrowserViewClient extends BrowserView.BrowserViewClient {

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            post(() -> showError(listener -> reload()));
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            binding.mProgressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            binding.mProgressBar.setVisibility(View.GONE);
            // Ends any pull-to-refresh gesture started from initView, then tells the status layout
            // that loading is complete.
            binding.refreshLayout.finishRefresh();
            showComplete();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every path returns true, so the web view never loads the url by itself. An empty url
            // is ignored and leaves isQuery unchanged.
            if (!TextUtils.isEmpty(url)){
                // weixin:// links are handed to the WeChat app, others load in place with a Referer
                if (url.startsWith("weixin://")){
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                } else {
                    Map<String, String> map = new HashMap<>();
                    // Sends the current page's address as the Referer header of the next request.
                    map.put("Referer",view.getUrl());
                    binding.wvBrowserView.loadUrl(url, map);

                }
                // Set for every non-empty url, so the next onResume after any in-page navigation
                // finishes the screen.
                isQuery = true;
            }
            return true;
        }



    }
    private class AppBrowserChromeClient extends BrowserView.BrowserChromeClient {
        private AppBrowserChromeClient(BrowserView view) {
            super(view);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Feeds the web view's 0 to 100 load progress to the bar, which onPageStarted shows
            // and onPageFinished hides.
            binding.mProgressBar.setProgress(newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> callback,
                                         WebChromeClient.FileChooserParams params) {
            return true;
        }
    }
}
