// Stand-in for the WindMill (Sigmob) ad SDK (com.windmill.sdk): splash ad. There is no ad network
// here, so loading reports no fill through onSplashAdFailToLoad (on the main thread).
package com.windmill.sdk.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.windmill.sdk.WindMillError;

public class WMSplashAd {
    private final WMSplashAdRequest request;
    private final WMSplashAdListener listener;

    public WMSplashAd(Activity activity, WMSplashAdRequest request, WMSplashAdListener listener) {
        this.request = request;
        this.listener = listener;
    }

    public void loadAdAndShow(ViewGroup container) {
        final String placementId = request != null ? request.getPlacementId() : null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onSplashAdFailToLoad(new WindMillError(WindMillError.ERROR_NO_FILL, "no ad fill"), placementId);
            }
        });
    }
}
