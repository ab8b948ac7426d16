/*
 * Static logging over android.util.Log with one shared, settable prefix. Most methods differ only
 * in level (info, debug or error), and two take an explicit tag. writeLog logs at warn level and
 * also appends a timestamped line to a file in the app's files directory. It skips the file when
 * there is no context or when the directory cannot be created.
 */
package com.lb.recordIdentify.util;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Logcat output under one tag (with an optional prefix); writeLog also appends the line to
 * files/log/app_log.txt of the app.
 */
public class LogUtil2 {
    public static final String TAG = "LogUtil2";
    /**
     * setPrefix maps null to "", so msg never adds the text "null" in front of a message.
     */
    private static String prefix = "";

    public static void setPrefix(String p) {
        prefix = p == null ? "" : p;
    }

    private static String msg(String message) {
        return prefix + message;
    }

    public static void log(String message) {
        Log.i(TAG, msg(message));
    }

    public static void log(String tag, String message) {
        Log.i(tag, msg(message));
    }

    public static void print(String message) {
        Log.d(TAG, msg(message));
    }

    public static void debug(String message) {
        Log.d(TAG, msg(message));
    }

    public static void logDebug(String message) {
        Log.d(TAG, msg(message));
    }

    public static void logInfo(String message) {
        Log.i(TAG, msg(message));
    }

    public static void e(String message) {
        Log.e(TAG, msg(message));
    }

    public static void logError(String message) {
        Log.e(TAG, msg(message));
    }

    public static void writeLog(String message) {
        Log.w(TAG, msg(message));
        Context context = AppContextUtils.getContext();
        if (context == null) {
            return;
        }
        File dir = new File(context.getFilesDir(), "log");
        // If mkdirs fails, only the file write is skipped; the logcat line has already been
        // written.
        if (!dir.exists() && !dir.mkdirs()) {
            return;
        }
        // A new formatter is built on each call. SimpleDateFormat is not thread-safe, so
        // concurrent callers never share one.
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault()).format(new Date());
        FileWriter writer = null;
        try {
            // Append mode adds each line to the end of the file instead of replacing it.
            writer = new FileWriter(new File(dir, "app_log.txt"), true);
            writer.write(time + " " + msg(message) + "\n");
        } catch (IOException e) {
            Log.e(TAG, "writeLog failed", e);
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
