package com.obrilor.video.logger;

import android.util.Log;

/**
 * Debug log of the FS modules.
 */
public class FSLogcat {

    public static void d(String tag, String msg) {
        Log.d(tag, msg == null ? "null" : msg);
    }
}
