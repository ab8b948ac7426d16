// Stand-in for Android_CN_OAID (com.github.gzuliyujiang.oaid): there is no vendor advertising-ID
// service here, so the device's own identifier (Settings.Secure.ANDROID_ID) answers; when the
// device has none, onOAIDGetError is called. The answer comes on the main thread.
package com.github.gzuliyujiang.oaid;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;

public final class DeviceID {
    private DeviceID() {
    }

    public static void getOAID(Context context, IGetter getter) {
        if (getter == null) return;
        String id = null;
        Exception failure = null;
        try {
            if (context != null) {
                id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            }
        } catch (RuntimeException e) {
            failure = e;
        }
        final String result = id;
        final Exception error = failure;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!TextUtils.isEmpty(result)) {
                getter.onOAIDGetComplete(result);
            } else {
                OAIDException e = new OAIDException("no device identifier available");
                if (error != null) e.initCause(error);
                getter.onOAIDGetError(e);
            }
        });
    }
}
