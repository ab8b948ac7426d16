// Stand-in for the Baidu speech SDK's log helper (com.baidu.speech.utils): writes to logcat.
package com.baidu.speech.utils;

import android.util.Log;

public final class LogUtil {
    private static final String TAG = "BaiduSpeech";

    private LogUtil() {
    }

    public static void d(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void e(Throwable throwable) {
        Log.e(TAG, String.valueOf(throwable), throwable);
    }
}
