/*
 * Writes a message to Android's error log under the configured tag, skipping empty messages and
 * disabled logging.
 */
package com.mb.net.utils;

import android.text.TextUtils;
import android.util.Log;

import com.mb.net.HttpConfig;

public class Logger {
    public static void e(String s) {
        if (TextUtils.isEmpty(s))
            return;
        if (HttpConfig.get().isLogEnabled()) {
            Log.e(HttpConfig.get().getLogTag(), s);
        }
    }
}
