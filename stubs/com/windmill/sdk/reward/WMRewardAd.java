// Stand-in for the WindMill (Sigmob) ad SDK (com.windmill.sdk): rewarded video ad. There is no
// ad network here: loadAd reports no fill through onVideoAdLoadError (on the main thread), and
// show, with nothing loaded, reports onVideoAdPlayError; no reward is ever granted.
package com.windmill.sdk.reward;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.windmill.sdk.WindMillError;

import java.util.Map;

public class WMRewardAd {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final WMRewardAdRequest request;
    private WMRewardAdListener listener;

    public WMRewardAd(Activity activity, WMRewardAdRequest request) {
        this.request = request;
    }

    public void setRewardedAdListener(WMRewardAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        final String placementId = request != null ? request.getPlacementId() : null;
        MAIN.post(() -> {
            if (listener != null) {
                listener.onVideoAdLoadError(new WindMillError(WindMillError.ERROR_NO_FILL, "no ad fill"), placementId);
            }
        });
    }

    public void show(Activity activity, Map<String, Object> options) {
        final String placementId = request != null ? request.getPlacementId() : null;
        MAIN.post(() -> {
            if (listener != null) {
                listener.onVideoAdPlayError(new WindMillError(WindMillError.ERROR_NO_FILL, "no ad loaded"), placementId);
            }
        });
    }
}
