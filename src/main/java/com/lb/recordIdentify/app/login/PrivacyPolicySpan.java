package com.lb.recordIdentify.app.login;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.lb.recordIdentify.app.h5.H5Activity;

/** The 《隐私协议》 link of the login screen's agreement line: opens that page (H5 type 3). */
public class PrivacyPolicySpan extends ClickableSpan {
    private final LoginActivityV2 activity;

    public PrivacyPolicySpan(LoginActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(@NonNull View widget) {
        H5Activity.launchType(activity, 3);
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setColor(0xFF3A4AFB);
        ds.setUnderlineText(false);
    }
}
