package com.lb.recordIdentify.app.login;

import android.util.Log;

import cn.jiguang.verifysdk.api.AuthPageEventListener;

/** Events of the one-click login page (opened, closed, box ticked...), written to the log. */
public class AuthPageListener extends AuthPageEventListener {
    private final LoginActivityV2 activity;

    public AuthPageListener(LoginActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public void onEvent(int cmd, String msg) {
        Log.d(activity.TAG, "one-click login page event " + cmd + ": " + msg);
    }
}
