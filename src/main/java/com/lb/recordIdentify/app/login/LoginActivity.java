/*
 * Handles sign-in and account binding by phone code or by third-party authorisation, and decides
 * where the user goes on leaving. initView registers with EventBus and wires the binding to this
 * activity as click and toolbar handler. It also installs a fresh LoginModel and picks the hint
 * and mode from the historyLoginType and historyLoginVIP extras. Phone login validates locally and
 * calls doLogin directly; third-party login starts through requestWxAuth and finishes in
 * onEventbus when a type 4 AudioEvent delivers the code. The "to" extra, set by
 * startLoginActivity, controls the back key, outAct and the skip button, including which result
 * code is returned.
 */
package com.lb.recordIdentify.app.login;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.lb.recordIdentify.api.ApiUrl;
import com.lb.recordIdentify.app.base.activity.BaseActivity;
import com.lb.recordIdentify.app.main.MainActivity;
import com.lb.recordIdentify.bean.request.LoginRequest;
import com.lb.recordIdentify.bean.request.SendCodeRequest;
import com.lb.recordIdentify.common.NetMonitorBroadcast;
import com.lb.recordIdentify.dialog.simple.SimpleConfirmDialog;

import com.lb.recordIdentify.app.base.toolbar.PlayerCallback;
import com.lb.recordIdentify.app.base.toolbar.PlayerConfig;
import com.lb.recordIdentify.app.login.LoginCountdownRunnable;
import com.lb.recordIdentify.app.login.LoginAnimationListener;
import com.lb.recordIdentify.app.login.LoginModel;
import com.lb.recordIdentify.app.login.LoginClickHandler;
import com.lb.recordIdentify.app.login.UserAgreementSpan;
import com.lb.recordIdentify.app.login.PrivacyAgreementSpan;
import com.lb.recordIdentify.app.login.LoginSendCodeCallback;
import com.lb.recordIdentify.app.login.LoginCallback;
import com.lb.recordIdentify.app.login.VipTransferCallback;
import com.lb.recordIdentify.util.DeviceInfo;
import com.lb.recordIdentify.databinding.ActivityLoginBinding;
import com.lb.recordIdentify.event.AudioEvent;
import com.lb.recordIdentify.util.AppContextUtils;
import com.lb.recordIdentify.util.PhoneUtils;
import com.lb.recordIdentify.util.ScreenUtil;
import com.lb.recordIdentify.util.ToastUtils;
import com.lb.recordIdentify.api.NetworkManager;
import com.lb.recordIdentify.config.AppSettings;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BaseActivity implements LoginClickHandler, PlayerCallback {
    public int countdown;
    public ActivityLoginBinding loginBinding;
    /**
     * Created on the first failed authorisation request and reused for later ones.
     */
    public SimpleConfirmDialog confirmDialog;
    public final Runnable countdownRunnable = new LoginCountdownRunnable(this);
    /**
     * Time of the last unconfirmed back press; a second press within 2000 ms of it exits the app.
     */
    public long lastBackPressTime = 0;

    public final PlayerConfig createToolbarModel() {
        // Starts with both toolbar buttons hidden; initView later replaces this title, and
        // setupSkipButton may reveal the right button.
        PlayerConfig model = new PlayerConfig();
        model.getTitle().set("登录");
        model.getShowBack().set(false);
        model.getShowRight().set(false);
        model.getRightColor().set(2131034216);
        return model;
    }

    // 0 re-enables the send button; otherwise shows the remaining seconds and ticks again in one second.
    @SuppressLint("SetTextI18n")
    public final void updateCountdownText(int countdown) {
        if (countdown == 0) {
            loginBinding.tvSendCode.setEnabled(true);
            loginBinding.tvSendCode.setText("发送验证码");
            // Removes a tick that may already be queued, so the countdown stops at 0 instead of
            // continuing.
            AppContextUtils.removeCallbacks(countdownRunnable);
        } else {
            loginBinding.tvSendCode.setEnabled(false);
            loginBinding.tvSendCode.setText("剩余" + countdown + "秒");
            AppContextUtils.postDelayed(countdownRunnable, 1000);
        }
    }

    @Override
    public void handleExtras(Bundle bundle) {
        setNeedLoginCheck(true);
        setImmersionEnabled(true);
        setKeepScreenOn(false);

    }

    /**
     * 请求会员转让
     */
    public void requestVipTransfer(long longExtra, int loginType) {
        // Sends the old uid, this device's id and the login type; the old uid is also passed to
        // VipTransferCallback together with this activity.
        Map<String, Object> params = new HashMap<>();
        params.put("old_uid", longExtra);
        params.put("device_no", DeviceInfo.getDeviceId());
        params.put("login_type", loginType);
        NetworkManager.getInstance().post(ApiUrl.vip_transfer, params, new VipTransferCallback(this, longExtra), TAG);
    }

    @Override
    public void initView() {
        // Registration happens here and is undone in onDestroy; without it onEventbus would never
        // receive authorisation results.
        EventBus.getDefault().register(this);
        loginBinding = (ActivityLoginBinding) binding;
        loginBinding.setHandler((LoginClickHandler) this);
        loginBinding.setToolbarHandler((PlayerCallback) this);
        loginBinding.setToolbarModel(createToolbarModel());
        ViewGroup.LayoutParams layoutParams = loginBinding.layoutTitleBar.viewStatusBar.getLayoutParams();
        layoutParams.height = ScreenUtil.getStatusBarHeight();
        loginBinding.layoutTitleBar.viewStatusBar.setLayoutParams(layoutParams);
        setAgreementText(loginBinding.tvWxAgreement);
        setAgreementText(loginBinding.tvPhoneAgreement);
        LoginModel loginModel = new LoginModel();
        loginModel.getCodeError().set(null);
        loginModel.getPhoneError().set(null);
        loginBinding.setModel(loginModel);
        countdown = 0;
        // Calling with 0 puts the send button into its enabled idle state and clears any pending
        // tick.
        updateCountdownText(0);
        loginBinding.getModel().getBindText().set("立即绑定");
        loginBinding.getModel().getOtherBindText().set("其他方式绑定");
        loginBinding.getToolbarModel().getTitle().set("绑定微信");
        setupSkipButton();

        // -1 is the default when the extra is absent; it falls through to the generic hint and
        // leaves phoneMode as LoginModel created it.
        int historyLoginType = getIntent().getIntExtra("historyLoginType", -1);
        boolean historyLoginVIP = getIntent().getBooleanExtra("historyLoginVIP", false);
        String hint;
        if (historyLoginType == 1) {
            loginBinding.getModel().getPhoneMode().set(true);
            // For a returning VIP user the hint is a formatted string resource filled with the
            // previous login channel; type 1 also switches to phone mode and type 2 turns it off.
            if (historyLoginVIP) hint = String.format(getString(2131689650), "手机");
            else hint = "绑定后会员支持多部手机使用,不绑定会员仅支持本机使用";
        } else if (historyLoginType == 2) {
            loginBinding.getModel().getPhoneMode().set(false);
            if (historyLoginVIP) hint = String.format(getString(2131689650), "微信");
            else hint = "绑定后会员支持多部手机使用,不绑定会员仅支持本机使用";
        } else {
            hint = "绑定后会员支持多部手机使用,不绑定会员仅支持本机使用";
        }
        loginBinding.tvHintTip.setText(hint);
    }

    public final void setupSkipButton() {
        String jumpType = getIntent().getStringExtra("to");
        // Only a "to" extra equal to "buy_jumpt" shows the right skip button and hides back;
        // toolbarRightClick then returns RESULT_OK.
        if (!TextUtils.isEmpty(jumpType) && jumpType.equals("buy_jumpt")) {
            loginBinding.getToolbarModel().getShowRight().set(true);
            loginBinding.getToolbarModel().getRightColor().set(2131034144);
            loginBinding.getToolbarModel().getShowBack().set(false);
            loginBinding.getToolbarModel().getRightText().set("跳过>>");
        }
    }

    @Override
    public int getLayoutId() {
        return 2131427391;
    }

    @Override
    public void initListeners() {
    }

    /**
     * 手机号点击事件
     */
    @Override
    public void login(View view) {
        // Checks run in this order and each failure returns early, so only the first problem is
        // reported: network, phone format, six-character code, then the cbPhone agreement box.
        if (!NetMonitorBroadcast.checkNetworkConnected(this)) return;
        String phone = loginBinding.etPhone.getText().toString().trim();
        if (!PhoneUtils.isPhoneNumber(phone)) {
            loginBinding.getModel().getPhoneError().set("请输入正确的手机号码");
            return;
        }
        String code = loginBinding.etCode.getText().toString().trim();
        if (TextUtils.isEmpty(code) || code.length() != 6) {
            loginBinding.getModel().getCodeError().set("请输入正确的验证码");
            return;
        }
        if (!loginBinding.cbPhone.isChecked()) {
            ToastUtils.showToast("请同意协议");
            return;
        }
        // Phone login uses LoginRequest type 2, while the event-driven login in onEventbus uses
        // type 3 with third_code.
        doLogin(new LoginRequest(phone, 2, code));

    }

    @Override
    public void onDestroy() {
        AppContextUtils.removeCallbacks(countdownRunnable);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Delivered on the main thread because doLogin and the toasts touch the UI.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventbus(AudioEvent event) {
        // Only type 4 events are handled and all others are ignored. A non-empty code becomes a
        // type 3 login request; an empty or null code is reported as a cancelled authorisation.
        if (event != null && event.getType() == 4) {
            String code = event.getCode();
            if (!TextUtils.isEmpty(code)) {
                LoginRequest request = new LoginRequest();
                request.setType(3);
                request.setThird_code(code);
                doLogin(request);
            } else {
                ToastUtils.showResultToast(false, "微信授权登录取消");
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Only the back key's down action is consumed here; every other key goes to the
        // superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            String jumpType = getIntent().getStringExtra("to");
            // For buy_jumpt, account_bind and history_login it posts AudioEvent(22) and returns
            // RESULT_CANCELED for buy_jumpt or RESULT_OK for the others. no_jumpt just closes. Any
            // other value, including a missing extra, requires a double press.
            if (!TextUtils.isEmpty(jumpType) && (jumpType.equals("buy_jumpt") || jumpType.equals("account_bind")
                    || jumpType.equals("history_login"))) {
                EventBus.getDefault().post(new AudioEvent(22));
                if (jumpType.equals("buy_jumpt")) setResult(RESULT_CANCELED);
                else setResult(RESULT_OK);
                exitActivity();
            } else if (!TextUtils.isEmpty(jumpType) && jumpType.equals("no_jumpt")) {
                exitActivity();
            } else {
                // Example: a press at t records t and shows a toast; a second press at t+1500 ms
                // exits through MainActivity with EXIT_APP_ACTION, while one at t+2500 ms only
                // records the new time and toasts again.
                if (System.currentTimeMillis() - lastBackPressTime < 2000) {
                    Intent intent = new Intent(this, MainActivity.class);
                    intent.putExtra(BaseActivity.EXIT_APP_ACTION, true);
                    startActivity(intent);
                    exitActivity();
                } else {
                    lastBackPressTime = System.currentTimeMillis();
                    ToastUtils.showShortToast("再次点击退出应用");
                }
            }
            return true;
        } else return super.onKeyDown(i, keyEvent);
    }

    @Override
    public void outAct(View view) {
        // Same routing as the back key, except that the default case exits the app at once instead
        // of waiting for a second press.
        String jumpType = getIntent().getStringExtra("to");
        if (!TextUtils.isEmpty(jumpType) && (jumpType.equals("buy_jumpt") || jumpType.equals("account_bind")
                || jumpType.equals("history_login"))) {
            EventBus.getDefault().post(new AudioEvent(22));
            if (jumpType.equals("buy_jumpt")) setResult(RESULT_CANCELED);
            else setResult(RESULT_OK);
            exitActivity();
        } else if (!TextUtils.isEmpty(jumpType) && jumpType.equals("no_jumpt")) {
            exitActivity();
        } else {
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra(BaseActivity.EXIT_APP_ACTION, true);
            startActivity(intent);
            exitActivity();
        }
    }

    @Override
    public void phoneLogin(View view) {
        playLoginAnimation();
        loginBinding.getToolbarModel().getTitle().set("绑定手机号");
        int historyLoginType = getIntent().getIntExtra("historyLoginType", -1);
        // Only for history type 2 is the VIP hint set in initView replaced by the generic one;
        // type 1 keeps its hint.
        if (historyLoginType == 2) {
            loginBinding.tvHintTip.setText("绑定后会员支持多部手机使用,不绑定会员仅支持本机使用");
        }
    }

    public final void playLoginAnimation() {
        Animation animation = AnimationUtils.loadAnimation(this, 2130772000);
        loginBinding.layoutWxLogin.setAnimation(animation);
        loginBinding.layoutWxLogin.startAnimation(animation);
        // The listener, which holds this activity, is attached to the animation after it has been
        // applied to layoutWxLogin and started.
        animation.setAnimationListener(new LoginAnimationListener(this));
    }

    @Override
    public void qqLogin(View view) {
    }

    @Override
    public void sendCode(View view) {
        String phone = loginBinding.etPhone.getText().toString().trim();
        if (!PhoneUtils.isPhoneNumber(phone)) {
            loginBinding.getModel().getPhoneError().set("请输入正确的手机号码");
            return;
        }
        // Validation runs before the loading dialog, so a bad number never shows it;
        // LoginSendCodeCallback receives the outcome of the request.
        showLoadingWithMessage("正在请求数据");
        NetworkManager.getInstance().post(ApiUrl.sendCode, new SendCodeRequest(2, phone), new LoginSendCodeCallback(this), TAG);

    }

    @Override
    public void toolbarRightClick(View view) {
        // The right button is shown only by setupSkipButton; skipping reports RESULT_OK to the
        // caller.
        setResult(RESULT_OK);
        exitActivity();
    }

    public void toolbarRightClick2(View view) {
    }

    @Override
    public void wxLogin(View view) {
        if (!NetMonitorBroadcast.checkNetworkConnected(this)) return;
        // Requires the cbWx agreement box, whereas wxLogin2 checks cbPhone before making the same
        // authorisation request.
        if (!loginBinding.cbWx.isChecked()) {
            ToastUtils.showToast("请同意协议");
            return;
        }
        // A false return means the request could not be started; the dialog is built once and
        // reused for later failures.
        if (!AppSettings.getInstance().requestWxAuth()) {
            if (confirmDialog == null) confirmDialog = new SimpleConfirmDialog(this);
            confirmDialog.setHint("微信授权登录失败，请检查是否已安装微信客户端");
            confirmDialog.show();
        }
    }

    @Override
    public void wxLogin2(View view) {
        if (!NetMonitorBroadcast.checkNetworkConnected(this)) return;
        if (!loginBinding.cbPhone.isChecked()) {
            ToastUtils.showToast("请同意协议");
            return;
        }
        if (!AppSettings.getInstance().requestWxAuth()) {
            if (confirmDialog == null) confirmDialog = new SimpleConfirmDialog(this);
            confirmDialog.setHint("微信授权登录失败，请检查是否已安装微信客户端");
            confirmDialog.show();
        }
    }

    public final void setAgreementText(TextView textView) {
        // setText replaces any earlier content, so calling this twice on one view does not
        // duplicate the spans.
        textView.setText("已阅读并同意");
        SpannableString serviceSpan = new SpannableString("《用户协议》");
        // Each span covers its whole bracketed title, so a tap anywhere on that title reaches that
        // span.
        serviceSpan.setSpan(new UserAgreementSpan(this), 0, serviceSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.append(serviceSpan);
        textView.append("及");
        SpannableString privacySpan = new SpannableString("《隐私协议》");
        privacySpan.setSpan(new PrivacyAgreementSpan(this), 0, privacySpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.append(privacySpan);
        // LinkMovementMethod routes taps to clickable spans; without it the agreement links would
        // not respond.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public final void doLogin(LoginRequest loginRequest) {
        // Shared by phone login and the event-driven login; the same request object is also handed
        // to LoginCallback.
        showLoadingWithMessage("登录中...");
        NetworkManager.getInstance().post(ApiUrl.login, loginRequest, new LoginCallback(this, loginRequest), TAG);
    }

    /**
     * 跳转登录界面
     *
     * @param activity 上一个界面
     * @param jumpType 返回类型 history_login  account_bind
     */
    public static void startLoginActivity(Activity activity, String jumpType, long uid, int requestCode) {
        // The requestCode lets the caller identify this result; RESULT_OK or RESULT_CANCELED comes
        // from the back, close and skip handlers according to jumpType.
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.putExtra("to", jumpType);
        intent.putExtra("device_uid", uid);
        activity.startActivityForResult(intent, requestCode);
    }

}
