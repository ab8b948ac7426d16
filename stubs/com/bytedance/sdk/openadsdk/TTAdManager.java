// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk): hands out ad loaders. There is
// no ad network here: every load reports no fill through the listener's onError (main thread).
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TTAdManager {
    /** Error code of a request that got no ad. */
    public static final int ERROR_NO_FILL = 20001;

    public TTAdNative createAdNative(Context context) {
        return (adSlot, listener) -> new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onError(ERROR_NO_FILL, "no ad fill");
        });
    }

    /** Nothing to ask for: no ad is ever shown. */
    public void requestPermissionIfNecessary(Context context) {
    }
}
