/*
 * Binds a phone number to the account through a verification code. sendCode and bindPhone both
 * validate the phone field first and report errors through the view bean. Each then posts a
 * request whose result is handled by a callback that holds this activity. updateCountdownText
 * drives the resend button by re-posting countdownRunnable every second until it is called with 0,
 * and onDestroy removes any pending tick.
 */
package com.lb.recordIdentify.app.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.lb.recordIdentify.api.ApiUrl;
import com.lb.recordIdentify.app.base.activity.BaseActivity;
import com.lb.recordIdentify.bean.request.BindRequest;
import com.lb.recordIdentify.bean.request.SendCodeRequest;

import com.lb.recordIdentify.databinding.ActivityBandingPhoneBinding;
import com.lb.recordIdentify.app.login.BindCountdownRunnable;
import com.lb.recordIdentify.app.login.BindPhoneCallback;
import com.lb.recordIdentify.app.login.BindSendCodeCallback;
import com.lb.recordIdentify.app.login.PhoneTextWatcher;
import com.lb.recordIdentify.app.login.vm.BandingPhoneEventListener;
import com.lb.recordIdentify.app.login.vm.BandingPhoneViewBean;
import com.lb.recordIdentify.util.AppContextUtils;
import com.lb.recordIdentify.util.PhoneUtils;
import com.lb.recordIdentify.util.ScreenUtil;
import com.lb.recordIdentify.api.NetworkManager;

import org.greenrobot.eventbus.EventBus;

public class BandingPhoneActivity extends BaseActivity implements BandingPhoneEventListener {

    public ActivityBandingPhoneBinding bindPhoneBinding;
    public int countdown;
    public String target;
    public Runnable countdownRunnable = new BindCountdownRunnable(this);

    // 0 re-enables the send button; otherwise shows the remaining seconds and ticks again in one second.
    public final void updateCountdownText(int countdown) {
        if (countdown == 0) {
            bindPhoneBinding.btSendCode.setEnabled(true);
            bindPhoneBinding.btSendCode.setText("发送验证码");
            // Removing the runnable here stops the loop even if a tick was already queued.
            AppContextUtils.removeCallbacks(countdownRunnable);
        } else {
            bindPhoneBinding.btSendCode.setEnabled(false);
            bindPhoneBinding.btSendCode.setText("剩余" + countdown + "秒");
            AppContextUtils.postDelayed(countdownRunnable, 1000);
        }
    }

    @Override
    public void bindPhone(View view) {
        String phone = bindPhoneBinding.etPhone.getText().toString().trim();
        if (!PhoneUtils.isPhoneNumber(phone)) {
            bindPhoneBinding.getViewBean().getPhoneError().set("请输入正确的手机号码");
            return;
        }
        String code = bindPhoneBinding.etCode.getText().toString().trim();
        // The code must be exactly six characters; for example "12345" sets the code error and
        // nothing is sent.
        if (TextUtils.isEmpty(code) || code.length() != 6) {
            bindPhoneBinding.getViewBean().getCodeError().set("请输入正确的验证码");
        } else {
            showLoadingWithMessage("正在请求数据");
            NetworkManager.getInstance().post(ApiUrl.BIND_PHONE, new BindRequest(phone, code), new BindPhoneCallback(this), TAG);
        }
    }

    @Override
    public void handleExtras(Bundle bundle) {
        // Stores the "to" extra as target; it is null when the launching intent did not supply it.
        target = getIntent().getStringExtra("to");
    }

    @Override
    public void initView() {
        bindPhoneBinding = (ActivityBandingPhoneBinding) binding;
        bindPhoneBinding.setEvent((BandingPhoneEventListener) this);
        bindPhoneBinding.setViewBean(new BandingPhoneViewBean());

        ViewGroup.LayoutParams layoutParams = bindPhoneBinding.viewStateBar.getLayoutParams();
        // Sizes the spacer view to the status-bar height so the content below starts under the
        // status bar.
        layoutParams.height = ScreenUtil.getStatusBarHeight();
        bindPhoneBinding.viewStateBar.setLayoutParams(layoutParams);
        bindPhoneBinding.etPhone.addTextChangedListener(new PhoneTextWatcher(this));
    }

    @Override
    public int getLayoutId() {
        return 2131427366;
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void onDestroy() {
        // Cancelling the pending tick before super.onDestroy keeps a queued countdownRunnable from
        // running after the activity is destroyed.
        AppContextUtils.removeCallbacks(countdownRunnable);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void outAct(View view) {
        handleBack();
    }

    @Override
    public void sendCode(View view) {
        String phone = bindPhoneBinding.etPhone.getText().toString().trim();
        // Same check as bindPhone, so an invalid number never triggers a code request.
        if (!PhoneUtils.isPhoneNumber(phone)) {
            bindPhoneBinding.getViewBean().getPhoneError().set("请输入正确的手机号码");
            return;
        }
        showLoadingWithMessage("正在请求数据");
        // The first SendCodeRequest argument is 4 here, while LoginActivity sends 2 for its own
        // code requests.
        NetworkManager.getInstance().post(ApiUrl.sendCode, new SendCodeRequest(4, phone), new BindSendCodeCallback(this), TAG);
    }


}
