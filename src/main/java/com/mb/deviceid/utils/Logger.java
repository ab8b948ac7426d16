/*
 * Writes an error-level log line under the tag from DeviceID.get(), only when it reports logging
 * enabled; empty or null messages are dropped.
 */
package com.mb.deviceid.utils;

import android.text.TextUtils;
import android.util.Log;

import com.mb.deviceid.DeviceID;

/**
 * log打印
 */
public class Logger {

    public static void e(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        if (DeviceID.get().isLogEnabled()) {
            Log.e(DeviceID.get().getLogTag(),msg);
        }

    }
}
