/*
 * Login screen offering phone-and-code login and wx login, both gated by an agreement checkbox.
 * Clicks validate input locally, then call LoginPresenter. The presenter answers through
 * loginSuccess, sendCode, bindPhone, unbindDevice or onFailure. If the box is unchecked, an
 * AgreeLoginDialog asks first; on confirm it ticks the box and continues with the same login.
 * After success the screen asks the presenter for tg, shows the message and finishes.
 */
package com.mc.mine.ui.act.login;

import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lxj.xpopup.XPopup;
import com.mb.net.net.exception.ApiException;
import com.mb.net.net.response.ICallback;
import com.mb.tracker.Tracker;
import com.mc.mine.R;
import com.mc.mine.databinding.ActLoginBinding;
import com.mc.mine.ui.act.bind.phone.BindPhoneActivity;
import com.mc.mine.ui.act.customer.CustomerActivity;
import com.mc.mine.ui.act.unbinddev.UnbindDeviceActivity;
import com.mp.common.action.InputTextManager;
import com.mp.common.action.KeyboardWatcher;
import com.mp.common.base.BaseActivity;
import com.mp.common.biz.AppConfig;
import com.mp.common.constant.PageHelper;
import com.mp.common.constant.RoutePath;
import com.mp.common.dialog.AgreeLoginDialog;
import com.mp.common.dialog.LockDeviceDialog;
import com.mp.common.dialog.OnDialogClickListener;
import com.mp.common.utils.AppUtils;

@Route(path = RoutePath.MINE_LOGIN_ACTIVITY)
public class LoginActivity extends BaseActivity<ActLoginBinding, ILoginView, LoginPresenter> implements ILoginView, KeyboardWatcher.SoftKeyboardStateListener {

    public static void startActivity(){
        // Routes by a literal path string, so it has to stay equal to
        // RoutePath.MINE_LOGIN_ACTIVITY.
        PageHelper.showActivity("/mine/LoginActivity");
    }

    @Override
    public int bindLayout() {
        return R.layout.act_login;
    }

    @Override
    public void initView() {
        //隐私条例
        initPrivacyTv(binding.idLoginCheckTv);
        //输入绑定
        InputTextManager.with(this)
                .addView(binding.phoneLoginPage.etPhone)
                .addView(binding.phoneLoginPage.etCode)
                .setMain(binding.phoneLoginPage.phoneLogin)
                .build();
        // One listener serves all three buttons, and onClick tells them apart by comparing view
        // identity.
        setOnClickListener(binding.phoneLoginPage.phoneLogin,
                binding.phoneLoginPage.sentCode,
                binding.wxLoginPage.wxLogin);
    }

    @Override
    public void initData() {
        // Keyboard watching is attached after a 500 delay. Both of its callbacks on this screen
        // have empty bodies.
        postDelayed(() -> KeyboardWatcher.with(this).setListener(LoginActivity.this),500);
    }

    @Override
    public void initEvent() {
    }

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    @Override
    public void onFailure(ApiException msg) {
        // The base handling runs first for every failure. Code "12005" also shows a
        // LockDeviceDialog: confirm opens CustomerActivity and cancel does nothing. For phone
        // login the presenter calls unbindDevice before this for the same code, so both the unbind
        // screen and this dialog follow.
        super.onFailure(msg);
        if (msg.getCode().equals("12005")){
            new XPopup.Builder(this)
                    .asCustom(new LockDeviceDialog(this, new OnDialogClickListener() {
                        @Override
                        public void onConfirm() {
                            CustomerActivity.startActivity();
                        }

                        @Override
                        public void onCancel() {

                        }
                    }))
                    .show();
        }
    }

    @Override
    public void onClick(View v) {
        if (v == binding.phoneLoginPage.phoneLogin){
            String phone = binding.phoneLoginPage.etPhone.getText().toString().trim();
            // A phone that fails isMobileExact only makes the phone hint visible. A valid phone
            // with an empty code only makes the code hint visible. Neither case sends a request.
            if (AppUtils.isMobileExact(phone)){
                String code = binding.phoneLoginPage.etCode.getText().toString().trim();
                if (!TextUtils.isEmpty(code)){
                    login(1,phone,code);
                    // The click is tracked after login() returns, so it is recorded even when the
                    // agreement dialog opens and is later cancelled.
                    Tracker.get().addClickEvent(v,"登录-点击登录",phone);
                }else {
                    binding.phoneLoginPage.hideCode.setVisibility(View.VISIBLE);
                }
            }else {
                binding.phoneLoginPage.hidePhone.setVisibility(View.VISIBLE);
            }
        }

        else if (v == binding.phoneLoginPage.sentCode){
            String phone = binding.phoneLoginPage.etPhone.getText().toString().trim();
            if (AppUtils.isMobileExact(phone)){
                mPresenter.sendCode(phone);
                // start is called as soon as the request is issued, before any reply, so it
                // happens whether or not sending succeeds.
                binding.phoneLoginPage.sentCode.start();
                Tracker.get().addClickEvent(v,"登录-发送验证码",phone);
            }else {
                binding.phoneLoginPage.hidePhone.setVisibility(View.VISIBLE);
            }
        }
        else if (v == binding.wxLoginPage.wxLogin){
            Tracker.get().addClickEvent(v,"登录-微信登录");
            // Phone and code are unused on the wx path.
            login(2,"","");
        }



    }

    /**
     * loginType 1 is phone login with phone and code, 2 is wx login, and any other value does
     * nothing. With the box unchecked, the same dispatch runs from the dialog's confirm after
     * ticking the box. The dialog ignores back presses and outside touches, and cancel leaves
     * everything as it was.
     */
    private void login(int loginType, String phone, String code) {
        if (!binding.idLoginCheck.isChecked()){
            new XPopup.Builder(this)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(new AgreeLoginDialog(this, new OnDialogClickListener() {
                        @Override
                        public void onConfirm() {
                            binding.idLoginCheck.setChecked(true);
                            if (loginType == 1) {
                                // Only phone login hides the keyboard before the request.
                                hideKeyboard(getCurrentFocus());
                                mPresenter.phoneLogin(phone,code);
                            } else if (loginType == 2) {
                                mPresenter.wxLogin();
                            }
                        }

                        @Override
                        public void onCancel() {

                        }
                    }))
                    .show();
        }else {
            if (loginType == 1) {
                hideKeyboard(getCurrentFocus());
                mPresenter.phoneLogin(phone,code);
            } else if (loginType == 2) {
                mPresenter.wxLogin();
            }
        }
    }


    @Override
    public void loginSuccess(String msg) {
        // tg is started before finish. Its presenter callbacks are empty, so its outcome never
        // affects this screen.
        mPresenter.tg();
        showToast(msg);
        hideKeyboard(getCurrentFocus());
        finish();
    }

    @Override
    public void sendCode(String msg) {
        showToast(msg);
    }

    @Override
    public void bindPhone() {
        // Called when phone login fails with code "12006". onFailure also runs for that error.
        BindPhoneActivity.startActivity();
    }

    @Override
    public void unbindDevice() {
        // Called when phone login fails with code "12005", just before onFailure shows the
        // lock-device dialog.
        UnbindDeviceActivity.startActivity();
    }

    private final int mAnimTime = 300;

    @Override
    public void onSoftKeyboardOpened(int keyboardHeight) {
        //软键盘弹起
    }

    @Override
    public void onSoftKeyboardClosed() {
        //软键盘收起
    }

    /**
     * Clears the text, then appends plain text and two link spans: terms and
     * AppConfig.getPrivacyUrl(). LinkMovementMethod lets the spans receive taps. The 8f is extra
     * spacing added on top of the normal 1.0 multiplier.
     */
    private void initPrivacyTv(TextView tv){
        tv.setLineSpacing(8f, 1.0f );
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        tv.setText("");
        tv.append("已阅读并同意");
        tv.append(AppUtils.generateSpan("《服务条款》","https://terms.example/terms.html"));
        tv.append("及");
        tv.append(AppUtils.generateSpan("《隐私条款》",AppConfig.getPrivacyUrl()));

    }


    /**
     * Empty body to satisfy ILoginView. The presenter's tg goes to the model, not through this
     * method.
     */
    @Override
    public void tg(LifecycleOwner mLifecycleOwner, ICallback<Object> callback) {

    }
}
