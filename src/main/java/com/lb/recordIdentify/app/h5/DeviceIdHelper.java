package com.lb.recordIdentify.app.h5;

import android.content.Context;

import com.lb.recordIdentify.api.OaidHelper;

/** Asks for the device's advertising id (OAID) for a web-page order; {@link DeviceIdCallback} keeps it. */
public class DeviceIdHelper {
    private final DeviceIdCallback callback;

    public DeviceIdHelper(DeviceIdCallback callback) {
        this.callback = callback;
    }

    public void getDeviceIds(Context context) {
        new OaidHelper(callback).getDeviceIds(context);
    }
}
