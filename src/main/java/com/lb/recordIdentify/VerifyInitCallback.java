package com.lb.recordIdentify;

import android.util.Log;

import cn.jiguang.verifysdk.api.RequestCallback;

/**
 * Result of the one-click-login SDK's start-up (code 8000 means ready), written to the log.
 */
public class VerifyInitCallback implements RequestCallback<String> {
    public static final int CODE_INIT_SUCCESS = 8000;

    private final IApplication application;

    public VerifyInitCallback(IApplication application) {
        this.application = application;
    }

    @Override
    public void onResult(int code, String msg) {
        Log.d("VerifyInitCallback", "init " + application.getPackageName() + ": code=" + code + ", msg=" + msg);
    }
}
