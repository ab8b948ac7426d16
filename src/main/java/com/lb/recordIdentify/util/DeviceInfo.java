package com.lb.recordIdentify.util;

import android.Manifest;

/**
 * Device facts the older screens send or check.
 */
public class DeviceInfo {
    /** What recording needs. */
    public static final String[] RECORD_PERMISSIONS = {Manifest.permission.RECORD_AUDIO};

    public static String getDeviceId() {
        return DeviceIdUtil.getDeviceId();
    }
}
