/*
 * Shows the legal-documents page: each of three rows logs a tracker click event and then opens
 * WebViewActivity with a fixed title and the document URL. The service and account agreements use
 * URLs written into the code. The privacy policy URL is read from AppConfig at click time, so it
 * follows whatever that config holds.
 */
package com.mc.mine.ui.act;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mb.tracker.Tracker;
import com.mc.mine.R;
import com.mc.mine.databinding.ActPrivacyBinding;
import com.mp.common.base.BaseActivity;
import com.mp.common.base.BasePresenter;
import com.mp.common.base.BaseView;
import com.mp.common.biz.AppConfig;
import com.mp.common.constant.PageHelper;
import com.mp.common.constant.RoutePath;
import com.mp.common.ui.WebViewActivity;

@Route(path = RoutePath.MINE_PRIVACY_ACTIVITY)
public class PrivacyActivity extends BaseActivity<ActPrivacyBinding, BaseView, BasePresenter> implements BaseView, View.OnClickListener {

    /**
     * Opens this page through PageHelper by its route path string, so callers need no Intent or
     * extras.
     */
    public static void startActivity() {
        PageHelper.showActivity("/mine/PrivacyActivity");
    }

    @Override
    public int bindLayout() {
        return R.layout.act_privacy;
    }

    @Override
    public void initView() {
        // Only these three rows are wired to onClick; any other view reaching it falls through
        // every branch and does nothing.
        setOnClickListener(binding.idSetService, binding.idSetPrivacy, binding.idSetUsage);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initParams() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter();
    }

    @Override
    public void onClick(View v) {
        if (v == binding.idSetService) {
            Tracker.get().addClickEvent(v, "隐私协议-用户服务协议");
            WebViewActivity.startActivity("用户服务协议", "https://h5.app.example/terms.html");
        } else if (v == binding.idSetPrivacy) {
            Tracker.get().addClickEvent(v, "隐私协议-用户隐私政策");
            WebViewActivity.startActivity("用户隐私政策", AppConfig.getPrivacyUrl());
        } else if (v == binding.idSetUsage) {
            Tracker.get().addClickEvent(v, "隐私协议-账号使用协议");
            WebViewActivity.startActivity("账号使用协议", "https://h5.app.example/account_agreement.html");
        }
    }
}
