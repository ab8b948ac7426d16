package com.lb.recordIdentify.app.h5;

import android.content.Context;

import com.lb.recordIdentify.api.OaidHelper;

/** Asks for the device's advertising id (OAID) for a web-page order; {@link UserTokenCallback} keeps it. */
public class TokenFetcher {
    private final UserTokenCallback callback;

    public TokenFetcher(UserTokenCallback callback) {
        this.callback = callback;
    }

    public void fetch(Context context) {
        new OaidHelper(callback).getDeviceIds(context);
    }
}
