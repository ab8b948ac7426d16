// Stand-in for the WindMill (Sigmob) ad SDK (com.windmill.sdk): interstitial ad. There is no ad
// network here: loadAd reports no fill through onInterstitialAdLoadError (on the main thread),
// and show, with nothing loaded, reports onInterstitialAdPlayError.
package com.windmill.sdk.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.windmill.sdk.WindMillError;

import java.util.Map;

public class WMInterstitialAd {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final WMInterstitialAdRequest request;
    private WMInterstitialAdListener listener;

    public WMInterstitialAd(Activity activity, WMInterstitialAdRequest request) {
        this.request = request;
    }

    public void setInterstitialAdListener(WMInterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        final String placementId = request != null ? request.getPlacementId() : null;
        MAIN.post(() -> {
            if (listener != null) {
                listener.onInterstitialAdLoadError(new WindMillError(WindMillError.ERROR_NO_FILL, "no ad fill"), placementId);
            }
        });
    }

    public void show(Activity activity, Map<String, Object> options) {
        final String placementId = request != null ? request.getPlacementId() : null;
        MAIN.post(() -> {
            if (listener != null) {
                listener.onInterstitialAdPlayError(new WindMillError(WindMillError.ERROR_NO_FILL, "no ad loaded"), placementId);
            }
        });
    }
}
