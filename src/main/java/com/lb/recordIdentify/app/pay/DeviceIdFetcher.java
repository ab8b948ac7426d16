package com.lb.recordIdentify.app.pay;

import android.content.Context;

import com.lb.recordIdentify.api.OaidHelper;

/** Asks for the device's advertising id (OAID) for an order of the second buy page. */
public class DeviceIdFetcher {
    private final OaidHelper.IdsListener listener;

    public DeviceIdFetcher(OaidHelper.IdsListener listener) {
        this.listener = listener;
    }

    public void fetch(Context context) {
        new OaidHelper(listener).getDeviceIds(context);
    }
}
