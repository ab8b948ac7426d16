package com.lb.recordIdentify.app.pay;

import android.content.Context;

import com.lb.recordIdentify.api.OaidHelper;

/** Asks for the device's advertising id (OAID) for an order of the first buy page. */
public class IpInfoLoader {
    private final IpInfoCallback callback;

    public IpInfoLoader(IpInfoCallback callback) {
        this.callback = callback;
    }

    public void load(Context context) {
        new OaidHelper(callback).getDeviceIds(context);
    }
}
