// Stand-in for JiGuang JVerification (cn.jiguang.verifysdk): operator one-click login is not
// available here (no carrier gateway). init and loginAuth answer with CODE_UNAVAILABLE on the
// main thread; the app then offers its other login ways.
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public final class JVerificationInterface {
    /** Returned by every call: one-click login is not available on this device. */
    public static final int CODE_UNAVAILABLE = -1;
    public static final String MSG_UNAVAILABLE = "one-click login is not available";

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static boolean debug;
    private static JVerifyUIConfig uiConfig;

    private JVerificationInterface() {
    }

    public static void setDebugMode(boolean enable) {
        debug = enable;
    }

    public static void init(Context context, RequestCallback<String> callback) {
        if (debug) Log.d("JVerification", "init: " + MSG_UNAVAILABLE);
        MAIN.post(() -> {
            if (callback != null) callback.onResult(CODE_UNAVAILABLE, MSG_UNAVAILABLE);
        });
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
        uiConfig = config;
    }

    public static void loginAuth(Context context, LoginSettings settings, VerifyListener listener) {
        MAIN.post(() -> {
            if (listener != null) listener.onResult(CODE_UNAVAILABLE, MSG_UNAVAILABLE, "");
        });
    }

    /** The login page is never open here; nothing to close. */
    public static void dismissLoginAuthActivity() {
    }
}
