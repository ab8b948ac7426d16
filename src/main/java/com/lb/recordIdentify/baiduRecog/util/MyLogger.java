/*
 * Static helpers that write INFO or ERROR lines to Logcat. When a Handler has been set, each line
 * is also posted to it as a Message whose obj is the formatted text.
 */
package com.lb.recordIdentify.baiduRecog.util;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

public class MyLogger {

    /**
     * Shared by all callers. Null means Logcat only.
     */
    private static Handler handler = null;
    private static final boolean ENABLE = true;
    private static final String TAG = "MyLogger";
    private static final String INFO = "INFO";
    private static final String ERROR = "ERROR";

    public static void info(String msg) {
        MyLogger.info(TAG, msg);
    }

    public static void info(String tag, String msg) {
        log(INFO, tag, msg);
    }

    public static void error(String msg) {
        MyLogger.error(TAG, msg);
    }


    public static void error(String tag, String msg) {
        log(ERROR, tag, msg);
    }


    /**
     * Pass null to stop forwarding.
     */
    public static void setHandler(Handler handler) {
        MyLogger.handler = handler;
    }

    private static void log(String type, String tag, String msg) {
        if (ENABLE) {
            if (type.equals(INFO)) {
                Log.i(tag, msg);
            } else if (type.equals(ERROR)) {
                Log.e(tag, msg);
            }

        } else {
            return;
        }
        if (handler != null) {
            Message message = Message.obtain();
            // The forwarded text leaves out the tag; e.g. info("x", "done") sends "[INFO]done\n".
            message.obj = "[" + type + "]" + msg + "\n";
            handler.sendMessage(message);
        }
    }

}
