package com.milavia.xm.ad.adview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.milavia.xm.ad.FSADView;
import com.milavia.xm.ad.adloader.FSSRFeedAdLoader;
import com.milavia.xm.ad.listener.FSPreMediaADEventListener;

/**
 * A self-rendered pre-roll ad. The ad network is a stand-in with no ad to give, so starting it
 * tells the listener "no fill" (which moves a group on to its next ad).
 */
public class FSPreMediaADView extends FSADView {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private FSPreMediaADEventListener adEventListener;
    private boolean mute;
    private boolean paused;
    private boolean destroyed;

    public FSPreMediaADView(Context context) {
        super(context);
    }

    public void setAdEventListener(FSPreMediaADEventListener listener) {
        this.adEventListener = listener;
    }

    public void startPreMediaAD() {
        if (destroyed) {
            return;
        }
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (adEventListener != null && !destroyed) {
                    adEventListener.onADError(FSSRFeedAdLoader.ERROR_NO_FILL, FSSRFeedAdLoader.MSG_NO_FILL);
                }
            }
        });
    }

    /**
     * Length of the ad in milliseconds: none without an ad.
     */
    public int getDuration() {
        return 0;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public boolean isMute() {
        return mute;
    }

    public void pausePreMediaAD() {
        paused = true;
    }

    public void resumePreMediaAD() {
        paused = false;
    }

    public void destroy() {
        destroyed = true;
        adEventListener = null;
        removeAllViews();
    }
}
