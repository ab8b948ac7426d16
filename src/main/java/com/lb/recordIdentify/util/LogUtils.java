/*
 * Static wrappers over android.util.Log. Messages go through String.valueOf, so a null message is
 * logged as "null" instead of causing an error.
 */
package com.lb.recordIdentify.util;

import android.util.Log;

/**
 * Logcat output of the older screens; messages without a tag go under {@link #TAG}.
 */
public class LogUtils {
    public static final String TAG = "LogUtils";

    public static void log(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void log(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    /**
     * Accepts any object and logs it through String.valueOf.
     */
    public static void e(Object msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void elog(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void eTag(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
