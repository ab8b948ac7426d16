/*
 * Holds fixed ad data and two listeners that can be replaced or cleared. render reports the
 * outcome once to the event listener, and the pause and resume hooks forward to the media
 * listener. After destroy, both listeners are null, so later render, pause or resume calls reach
 * no one.
 */
package com.milavia.xm.ad.adview;

import android.content.Context;

import com.milavia.xm.ad.FSADView;
import com.milavia.xm.ad.listener.FSADMediaListener;
import com.milavia.xm.ad.listener.FSPreMediaADEventListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;

/**
 * A pre-roll ad of the GDT network, shown from the ad data that network gave. Without data there is
 * nothing to render and the listener hears so.
 */
public class FSGDTPreMediaADView extends FSADView {

    private final NativeUnifiedADData adData;
    private FSPreMediaADEventListener adEventListener;
    private FSADMediaListener mediaListener;
    private boolean mute;
    private boolean paused;

    public FSGDTPreMediaADView(Context context, NativeUnifiedADData adData) {
        super(context);
        this.adData = adData;
    }

    public NativeUnifiedADData getAdData() {
        return adData;
    }

    public void setFSADEventListener(FSPreMediaADEventListener listener) {
        this.adEventListener = listener;
    }

    public void setMediaListener(FSADMediaListener listener) {
        this.mediaListener = listener;
    }

    /**
     * Does nothing without an event listener, even when data exists. With data, onRenderSuccess
     * always comes before onADExposed.
     */
    public void render() {
        if (adEventListener == null) {
            return;
        }
        if (adData == null) {
            adEventListener.onRenderFail();
        } else {
            adEventListener.onRenderSuccess();
            adEventListener.onADExposed();
        }
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public void onGDTVideoPause() {
        paused = true;
        if (mediaListener != null) {
            mediaListener.onVideoPause();
        }
    }

    public void onGDTVideoResume() {
        paused = false;
        if (mediaListener != null) {
            mediaListener.onVideoResume();
        }
    }

    public void destroy() {
        // Drops both listeners before removing child views, so events that arrive later are
        // ignored.
        adEventListener = null;
        mediaListener = null;
        removeAllViews();
    }
}
