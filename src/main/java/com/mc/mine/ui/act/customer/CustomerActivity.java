/*
 * Shows a help page in a BrowserView, with a progress bar that follows page loading, plus a button
 * that asks CustomerPresenter for the customer-service config. The presenter's result comes back
 * through getKefuConfig. If the result has a non-empty wx url, that link is opened with an
 * ACTION_VIEW intent. Otherwise WebViewActivity opens a web page built from the result's app id
 * and secret and the current user id. Either way, this screen closes once the next page has
 * opened.
 */
package com.mc.mine.ui.act.customer;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mb.tracker.Tracker;
import com.mb.widget.view.web.BrowserView;
import com.mc.mine.R;
import com.mc.mine.bean.CustomerBean;
import com.mc.mine.databinding.ActCustomerBinding;
import com.mp.common.base.BaseActivity;
import com.mp.common.biz.ConfigBiz;
import com.mp.common.biz.UserBiz;
import com.mp.common.constant.PageHelper;
import com.mp.common.constant.RoutePath;
import com.mp.common.ui.WebViewActivity;

@Route(path = RoutePath.MINE_CUSTOMER_ACTIVITY)
public class CustomerActivity extends BaseActivity<ActCustomerBinding, ICustomerView, CustomerPresenter> implements ICustomerView {

    public static void startActivity() {
        // Routes by a literal path string, so if RoutePath.MINE_CUSTOMER_ACTIVITY changes, this
        // string has to change with it.
        PageHelper.showActivity("/mine/CustomerActivity");
    }

    @Override
    public int bindLayout() {
        return R.layout.act_customer;
    }

    @Override
    public void initView() {
        binding.wvBrowserView.setLifecycleOwner(this);
    }

    @Override
    public void initData() {

        Log.e("LOGTAG:::", "CustomerActivity.initData: " + ConfigBiz.get().getHelpUrl());

        // The load is posted rather than run directly. This way the client set on the next line is
        // already attached when loading begins, and its onPageStarted can show the progress bar.
        postDelayed(() -> binding.wvBrowserView.loadUrl(ConfigBiz.get().getHelpUrl()), 2);

        binding.wvBrowserView.setBrowserViewClient(new AppBrowserViewClient());
    }



    @Override
    public void getKefuConfig(CustomerBean data) {
        if (data != null){
            // A null data skips everything. An empty wx url falls back to the in-app web page in
            // the else branch.
            if (!data.getWxUrl().isEmpty()){
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(data.getWxUrl()));
                try {
                    // finish runs only if startActivity succeeded. If no app handles the link, the
                    // exception is logged and this screen stays open.
                    startActivity(intent);
                    finish();
                } catch (ActivityNotFoundException e) {
                    Log.e("LOGTAG:::", "CustomerActivity.getKefuConfig: no app handles the link", e);
                }
            }else {
                // The query string is built by concatenation from the result's app id and secret
                // plus UserBiz's current user id.
                WebViewActivity.startActivity("联系客服","https://pay.example/web/index.html?app_id="+data.getAppId()+"&app_secret="+data.getAppSecret()+"&uid="+ UserBiz.get().getUserId());
                finish();
            }
        }
    }


    @Override
    public void initEvent() {
        setOnClickListener(binding.idCustomerBtu);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.idCustomerBtu){
            Tracker.get().addClickEvent(v,"联系客服-联系客服");
            // The reply arrives in getKefuConfig on success, or in onFailure on error.
            mPresenter.getKefuConfig();
        }
    }


    @Override
    public void initParams() {

    }


    @Override
    protected CustomerPresenter createPresenter() {
        return new CustomerPresenter();
    }


    /**
     * Shows the progress bar when a page starts loading and hides it when the page finishes.
     */
    private class AppBrowserViewClient extends BrowserView.BrowserViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            binding.mProgressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            binding.mProgressBar.setVisibility(View.GONE);
        }

        /**
         * Overridden with an empty body, so this screen does nothing on load errors.
         */
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        }
    }


}
