/*
 * Drives a login screen that offers one-click carrier login, phone number plus SMS code, and
 * WeChat authorization. Each path ends in a network request whose result goes to a separate
 * callback object that is given this activity. Those callbacks reach the activity's binding and
 * countdown through the public static accessors. The SMS resend countdown works by re-posting
 * countdownTask once a second through showCountdown, and onDestroy must cancel it. The activity
 * registers with EventBus in initView and unregisters in onDestroy, so WeChat results come back as
 * AudioEvent messages.
 */
package com.lb.recordIdentify.app.login;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.jiguang.verifysdk.api.LoginSettings;
import cn.jiguang.verifysdk.api.PrivacyBean;

import com.lb.recordIdentify.IApplication;
import com.lb.recordIdentify.R;
import com.lb.recordIdentify.api.ApiUrl;
import com.lb.recordIdentify.app.base.activity.BaseActivity;
import com.lb.recordIdentify.bean.request.LoginRequest;
import com.lb.recordIdentify.bean.request.SendCodeRequest;
import com.lb.recordIdentify.common.NetMonitorBroadcast;
import com.lb.recordIdentify.dialog.simple.SimpleConfirmDialog;

import com.lb.recordIdentify.app.login.AuthPageListener;
import com.lb.recordIdentify.app.login.CountdownRunnable;
import com.lb.recordIdentify.app.login.LoginRequestCallback;
import com.lb.recordIdentify.app.login.LoginTokenCallback;
import com.lb.recordIdentify.app.login.PhoneTextWatcher;
import com.lb.recordIdentify.app.login.PrivacyPolicySpan;
import com.lb.recordIdentify.app.login.SendCodeCallback;
import com.lb.recordIdentify.app.login.TermsSpan;
import com.lb.recordIdentify.app.login.VipTransferCallback;
import com.lb.recordIdentify.databinding.LoginV2Binding;
import com.lb.recordIdentify.event.AudioEvent;
import com.lb.recordIdentify.util.AppContextUtils;
import com.lb.recordIdentify.util.DeviceUtils;
import com.lb.recordIdentify.app.login.DensityUtils;
import com.lb.recordIdentify.util.PhoneUtils;
import com.lb.recordIdentify.util.ToastUtils;
import com.lb.recordIdentify.api.NetworkManager;
import com.lb.recordIdentify.util.DeviceInfo;
import com.lb.recordIdentify.config.AppSettings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivityV2 extends BaseActivity {

    /**
     * Created lazily on the first failed WeChat attempt and reused after that, so repeated taps
     * show the same dialog instead of stacking new ones.
     */
    public SimpleConfirmDialog confirmDialog;
    public LoginV2Binding binding;
    /**
     * Mutated only through the static helpers below and read by showCountdown's caller; zero means
     * no countdown is running.
     */
    public int countdownSeconds; // 倒计时秒数
    /**
     * A single shared instance, so removeCallbacks in showCountdown(0) and onDestroy can cancel
     * whatever tick is still pending.
     */
    public final Runnable countdownTask = new CountdownRunnable(this);

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_v2;
    }

    /**
     * Passes the previous login type and VIP flag as extras; handleExtras below does not read them
     * from the bundle.
     */
    public static void startWithHistory(Activity mContext, int historyLoginType, boolean historyLoginVIP) {
        Intent intent = new Intent(mContext, LoginActivityV2.class);
        intent.putExtra("historyLoginType", historyLoginType);
        intent.putExtra("historyLoginVIP", historyLoginVIP);
        mContext.startActivity(intent);
    }

    /**
     * Launches for a result, carrying the target string and the device uid under the keys "to" and
     * "device_uid".
     */
    public static void startForResult(Activity mContext, String to, long deviceUid, int requestCode) {
        Intent intent = new Intent(mContext, LoginActivityV2.class);
        intent.putExtra("to", to);
        intent.putExtra("device_uid", deviceUid);
        mContext.startActivityForResult(intent, requestCode);
    }

    public static void start(Context mContext, String to) {
        Intent intent = new Intent(mContext, LoginActivityV2.class);
        intent.putExtra("to", to);
        mContext.startActivity(intent);
    }

    /**
     * Static accessors let an object that only holds a reference to this activity read or change
     * its private state without widening its own API.
     */
    public static LoginV2Binding getBinding(LoginActivityV2 activity) {
        return activity.binding;
    }

    public static int getCountdownSeconds(LoginActivityV2 activity) {
        return activity.countdownSeconds;
    }

    // 返回递减前的秒数
    public static int decrementCountdownSeconds(LoginActivityV2 activity) {
        // The post-decrement returns the old value, so with countdownSeconds at 60 the caller gets
        // 60 and the field becomes 59.
        return activity.countdownSeconds--;
    }

    /**
     * Returns the value it stored, so a caller can assign the field and pass the same number on in
     * one expression.
     */
    public static int setCountdownSeconds(LoginActivityV2 activity, int seconds) {
        activity.countdownSeconds = seconds;
        return seconds;
    }

    public static void updateCountdown(LoginActivityV2 activity, int seconds) {
        activity.showCountdown(seconds);
    }

    @Override
    public void handleExtras(Bundle bundle) {
        // Window flags only; the incoming bundle is not read here.
        setTranslucentStatus(true);
        setImmersionEnabled(true);
        setNeedLoginCheck(false);
    }

    @Override
    public void initView() {

        // Registration must come before any WeChat result can arrive, or onEventbus would miss the
        // type 4 event.
        EventBus.getDefault().register(this);
        binding = (LoginV2Binding) dataBinding;
        setAgreementText(binding.tvAgreement);

        // Puts the send-code button in its idle, enabled state and clears any tick left from
        // before.
        showCountdown(0);

        // Starts disabled; only the etCode text watcher registered in initListeners is wired to
        // react to input afterwards.
        binding.includePhoneLogin.btnLogin.setEnabled(false);

        // The show/hide buttons act as a toggle pair, and this sets the collapsed state: show
        // visible, hide gone.
        binding.btnShowOtherLogin.setVisibility(View.VISIBLE);
        binding.btnHideOtherLogin.setVisibility(View.GONE);
    }

    @Override
    public void initListeners() {

        binding.ivBack.setOnClickListener(v -> exitActivity()); // 返回按钮

        // Checks run in a fixed order (network, phone format, code length, agreement checkbox),
        // and the first failure stops the login.
        binding.includePhoneLogin.btnLogin.setOnClickListener(view -> {
            if (!NetMonitorBroadcast.checkNetworkConnected(LoginActivityV2.this)) {
                return;
            }

            String mobile = binding.includePhoneLogin.etPhone.getText().toString().trim();
            if (!PhoneUtils.isPhoneNumber(mobile)) {
                // The same error view is used for a bad phone and a bad code, so the user is not
                // told which field failed.
                binding.includePhoneLogin.tvError.setVisibility(View.VISIBLE);
                return;
            }
            String code = binding.includePhoneLogin.etCode.getText().toString().trim();
            // The code must be exactly six characters after trimming, so "12345" and "1234567"
            // both fail.
            if (TextUtils.isEmpty(code) || code.length() != 6) {
                binding.includePhoneLogin.tvError.setVisibility(View.VISIBLE);
                return;
            }

            if (!binding.cbPhone.isChecked()) {
                ToastUtils.showMessage("请同意协议");
                return;
            }

            // Login type 2 is the SMS-code path, the same value sent with the SendCodeRequest.
            login(new LoginRequest(mobile, 2, code));
        });

        binding.includeOtherLogin.ivWechatLogin.setOnClickListener(view -> {

            if (!NetMonitorBroadcast.checkNetworkConnected(LoginActivityV2.this)) {
                return;
            }

            if (!binding.cbPhone.isChecked()) {
                ToastUtils.showMessage("请同意协议");
                return;
            }

            // Only the failure branch is handled here; a successful request comes back later
            // through onEventbus.
            boolean wxApiEnable = AppSettings.getInstance().requestWechatAuth();
            if (!wxApiEnable) {
                if (confirmDialog == null) {
                    confirmDialog = new SimpleConfirmDialog(LoginActivityV2.this);
                }
                confirmDialog.setHint("微信授权登录失败，请检查是否已安装微信客户端");
                confirmDialog.show();
            }

        });

        // Unlike login, this click skips the network and agreement checks and only validates the
        // phone number.
        binding.includePhoneLogin.tvSendCode.setOnClickListener(view -> {

            String phone = binding.includePhoneLogin.etPhone.getText().toString().trim();
            if (!PhoneUtils.isPhoneNumber(phone)) {
                binding.includePhoneLogin.tvError.setVisibility(View.VISIBLE);
                return;
            }

            showLoadingWithMessage("正在请求数据");
            // Inside a lambda, this refers to the activity, so SendCodeCallback receives
            // LoginActivityV2 and not the click listener.
            NetworkManager.getInstance().request(ApiUrl.sendCode, new SendCodeRequest(2, phone), new SendCodeCallback(this), TAG);
        });

        binding.includePhoneLogin.etCode.addTextChangedListener(new PhoneTextWatcher(this));

        // Collapsing also hides the llOtherLogin panel, so the button pair and the panel always
        // change together.
        binding.btnHideOtherLogin.setOnClickListener(view -> {
            binding.btnShowOtherLogin.setVisibility(View.VISIBLE);
            binding.btnHideOtherLogin.setVisibility(View.GONE);

            binding.includeOtherLogin.llOtherLogin.setVisibility(View.GONE);// 隐藏其他登录方式
        });

        binding.btnShowOtherLogin.setOnClickListener(view -> {
            binding.btnShowOtherLogin.setVisibility(View.GONE);
            binding.btnHideOtherLogin.setVisibility(View.VISIBLE);

            binding.includeOtherLogin.llOtherLogin.setVisibility(View.VISIBLE);// 显示其他登录方式
        });

        binding.tvOneClickLogin.setOnClickListener(view -> showOneClickLogin());
    }

    /**
     * Builds a custom JVerify auth page, installs it, then calls loginAuth; the result callback
     * decides between token login and an error toast.
     */
    public void showOneClickLogin() {
        LoginSettings settings = new LoginSettings();
        settings.setAuthPageEventListener(new AuthPageListener(this));
        LinearLayout linearLayout = new LinearLayout(this);
        View view = LayoutInflater.from(this).inflate(R.layout.layout_custom_view, null);
        // The view must be added before getLayoutParams is read: inflating with a null root leaves
        // it without params, and addView gives it LinearLayout defaults.
        linearLayout.addView(view);

        View tvCustomView01 = view.findViewById(R.id.tv_custom_view01);
        View tvCustomView02 = view.findViewById(R.id.tv_custom_view02);

        //自定义布局按钮点击回调
        tvCustomView01.setOnClickListener(v -> {
            //关闭登录授权页面
            JVerificationInterface.dismissLoginAuthActivity();
            // Dismisses the auth page and collapses the other-login panel in the activity
            // underneath.
            binding.btnShowOtherLogin.setVisibility(View.VISIBLE);
            binding.btnHideOtherLogin.setVisibility(View.GONE);

            binding.includeOtherLogin.llOtherLogin.setVisibility(View.GONE);// 隐藏其他登录方式
        });
        tvCustomView02.setOnClickListener(v -> {
            //关闭登录授权页面
            JVerificationInterface.dismissLoginAuthActivity();

            // Dismisses the auth page and expands the other-login panel, the mirror image of the
            // first custom button.
            binding.btnShowOtherLogin.setVisibility(View.GONE);
            binding.btnHideOtherLogin.setVisibility(View.VISIBLE);

            binding.includeOtherLogin.llOtherLogin.setVisibility(View.VISIBLE);// 显示其他登录方式
        });
        // 使布局达到全屏的宽度
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        view.setLayoutParams(layoutParams);
        //设置自定义布局的距离底部的距离
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        lp.addRule(RelativeLayout.CENTER_HORIZONTAL);//设置居中
        // Anchors the custom row to the page bottom, 110 dp above it, with DensityUtils.dpToPx
        // supplying the pixel value.
        lp.setMargins(0, 0, 0, DensityUtils.dpToPx(this, 110.0f));
        linearLayout.setLayoutParams(lp);

        // 自定义字体点击
        List<PrivacyBean> privacyBeanList = new ArrayList<>();
        // These entries give the link labels and URLs shown in the auth page's privacy line; the
        // third argument is left empty.
        privacyBeanList.add(new PrivacyBean("《用户协议》", ApiUrl.privacy_lyjs, ""));
        privacyBeanList.add(new PrivacyBean("《隐私政策》", ApiUrl.terms_lyjs, ""));

        //自定义授权布局
        JVerifyUIConfig authLayoutConfig = new JVerifyUIConfig.Builder()
                .setAuthBGImgPath("jig_bg")
                .setNavColor(0x00FFFFFF)
                .setNavText("一键登录")
                .setNavTextColor(0x00000000)
                .setNavReturnImgPath("up_arrow_left")
                .setLogoWidth(70)
                .setLogoHeight(70)
                .setLogoHidden(false)
                .setNumberColor(-13421773)
                .setLogBtnText("本机号码一键登录")
                .setLogBtnTextColor(0xffffffff)
                .setLogBtnImgPath("phone_login_btn_bg_true")
                .setPrivacyNameAndUrlBeanList(privacyBeanList)
                .setSloganTextColor(-6710887)
                .setLogoOffsetY(50)
                .setLogoImgPath("float_icon2")
                .setNumFieldOffsetY(170)
                .setSloganOffsetY(230)
                .setLogBtnOffsetY(254)
                .setNumberSize(18)
                .setPrivacyState(false) // 勾选框初始为false 不勾选
                .enableHintToast(true, Toast.makeText(this, "亲，你要勾选下协议啊", Toast.LENGTH_SHORT))
                .setNavTransparent(false)
                .setPrivacyOffsetY(30)
                .setPrivacyOffsetX(30)
                .setPrivacyTextCenterGravity(true) // textview gravity
                .setPrivacyTextSize(12) //隐私条款字体大小
                .setStatusBarColorWithNav(true)
                .addCustomView(linearLayout, true, (context, view1) -> {
                })
                .build();

        // The config is installed before loginAuth, so the page opened next uses this layout.
        JVerificationInterface.setCustomUIWithConfig(authLayoutConfig);

        JVerificationInterface.loginAuth(this, settings, (code, url, message) -> {
            Log.d("ccccTAG", "code=" + code + ",operator=" + message);
            // Only code 6000 leads to a server login, and its second argument is passed on as the
            // login token; 6002 is ignored without a toast.
            if (code == 6000) {
                loginByToken(url);
            } else if (code == 6002) {
            } else {
                Log.d("ccTAG", "code=" + code + ", message=" + url);
                Toast.makeText(LoginActivityV2.this, "获取本机号码失败", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Sends the one-click token to login2 as a map, tagging the request with device id and
     * channel; LoginTokenCallback handles the reply.
     */
    public final void loginByToken(String loginToken) {

        showLoadingWithMessage("登录中...");

        Map<String, Object> params = new HashMap<>();
        params.put("mobile_type", 1);
        params.put("type", 6);
        params.put("user_type", 1);
        params.put("device_id", DeviceUtils.getAndroidId(this));
        params.put("loginToken", loginToken);
        params.put("product_num", IApplication.getChannel());

        NetworkManager.getInstance().request(ApiUrl.login2, params, new LoginTokenCallback(this), TAG);

    }

    public final void login(LoginRequest body) {
        showLoadingWithMessage("登录中...");
        // The body is also passed to LoginRequestCallback, so the reply handler can see which
        // login type and credentials produced it.
        NetworkManager.getInstance().request(ApiUrl.login, body, new LoginRequestCallback(this, body), TAG);
    }

    public final void setAgreementText(TextView tvPrivacy) {

        // setText resets the view first, so calling this again rebuilds the sentence instead of
        // appending a second copy.
        tvPrivacy.setText("已阅读并同意");

        SpannableString termsText = new SpannableString("《服务条款》");
        TermsSpan termsSpan = new TermsSpan(this);
        // EXCLUSIVE_EXCLUSIVE keeps text appended right after the link, such as "及", from joining
        // the clickable span.
        termsText.setSpan(termsSpan, 0, termsText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvPrivacy.append(termsText);

        tvPrivacy.append("及");
        SpannableString privacyText = new SpannableString("《隐私协议》");
        PrivacyPolicySpan privacySpan = new PrivacyPolicySpan(this);
        privacyText.setSpan(privacySpan, 0, privacyText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvPrivacy.append(privacyText);

        // 使TextView能够处理带有点击事件的文本
        tvPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Sends the old uid, the device id and the login type to vip_transfer, and gives oldUid to the
     * callback along with the reply.
     */
    public void requestVipTransfer(long oldUid, int loginType) {
        Map<String, Object> params = new HashMap<>();
        params.put("old_uid", oldUid);
        params.put("device_no", DeviceInfo.getDeviceId());
        params.put("login_type", loginType);
        NetworkManager.getInstance().request(ApiUrl.vip_transfer, params, new VipTransferCallback(this, oldUid), TAG);
    }

    @Override
    public void onDestroy() {
        // The pending tick is cancelled before teardown so it cannot fire later and update a
        // destroyed activity's binding.
        AppContextUtils.removeCallbacks(countdownTask);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    @SuppressLint("SetTextI18n")
    public final void showCountdown(int seconds) {
        // Zero is the stop signal: it re-enables the button, restores its label and cancels any
        // queued tick.
        if (seconds == 0) {
            binding.includePhoneLogin.tvSendCode.setEnabled(true);
            binding.includePhoneLogin.tvSendCode.setText("发送验证码");
            AppContextUtils.removeCallbacks(countdownTask);
        } else {
            binding.includePhoneLogin.tvSendCode.setEnabled(false);
            binding.includePhoneLogin.tvSendCode.setText("剩余" + seconds + "秒");
            // Posts one tick per call, so the countdown keeps going only as long as each tick
            // calls showCountdown again with a nonzero value.
            AppContextUtils.postDelayed(countdownTask, 1000L);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventbus(AudioEvent event) {
        if (event != null) {
            switch (event.getType()) {
                // Type 4 carries the WeChat result; an empty code is treated as a cancelled
                // authorization.
                case 4: {
                    String stateValue = event.getCode();
                    if (!TextUtils.isEmpty(stateValue)) {// 微信登录
                        // Login type 3 sends the WeChat code as third_code through the same login
                        // path as SMS login.
                        LoginRequest body = new LoginRequest();
                        body.setType(3);
                        body.setThird_code(stateValue);
                        login(body);
                    }else{
                        ToastUtils.showResult(false, "微信授权登录取消");
                    }
                }
                break;
            }
        }
    }

    /**
     * An instance field, so a recreated activity starts at false and opens the one-click page
     * again.
     */
    private boolean oneClickShown;

    @Override
    public void onStart() {
        super.onStart();

        // Opens the one-click auth page only on the first onStart; later returns leave it closed.
        if (!oneClickShown) {
            oneClickShown = true;
            showOneClickLogin();
        }
    }

}
