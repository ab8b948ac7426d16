package com.milavia.xm.ad.adloader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.milavia.xm.ad.callback.FSFeedAdCallBack;

/**
 * Feed ad loader. The ad network is a stand-in here: every request ends with "no fill", told to the
 * callback on the main thread as a network would.
 */
public class FSSRFeedAdLoader {

    public static final int ERROR_NO_FILL = 4001;
    public static final String MSG_NO_FILL = "no fill";

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Context context;

    public FSSRFeedAdLoader(Context context) {
        this.context = context;
    }

    public void loadAD(String adId, String deviceId, final FSFeedAdCallBack callBack) {
        if (callBack == null) {
            return;
        }
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                callBack.onAdLoadedFail(ERROR_NO_FILL, MSG_NO_FILL);
            }
        });
    }
}
