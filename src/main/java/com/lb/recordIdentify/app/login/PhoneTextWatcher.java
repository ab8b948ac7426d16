package com.lb.recordIdentify.app.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * Input watcher of the two phone forms. On the login screen (watching the code field) the login
 * button is enabled once a 6-digit code is in and the error line is hidden; on the binding screen
 * (watching the phone field) the error texts are cleared while the user types.
 */
public class PhoneTextWatcher implements TextWatcher {
    private final LoginActivityV2 loginActivity;
    private final BandingPhoneActivity bindActivity;

    public PhoneTextWatcher(LoginActivityV2 activity) {
        this.loginActivity = activity;
        this.bindActivity = null;
    }

    public PhoneTextWatcher(BandingPhoneActivity activity) {
        this.loginActivity = null;
        this.bindActivity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (loginActivity != null && loginActivity.binding != null) {
            loginActivity.binding.includePhoneLogin.btnLogin.setEnabled(s.toString().trim().length() == 6);
            loginActivity.binding.includePhoneLogin.tvError.setVisibility(View.GONE);
        }
        if (bindActivity != null && bindActivity.bindPhoneBinding != null
                && bindActivity.bindPhoneBinding.getViewBean() != null) {
            bindActivity.bindPhoneBinding.getViewBean().getPhoneError().set("");
            bindActivity.bindPhoneBinding.getViewBean().getCodeError().set("");
        }
    }
}
