package com.milavia.xm.ad.fsadview;

/**
 * Seconds left of the pre-roll ads.
 */
public interface FSPreMediaViewAdTimeCallBack {
    void onAdTimeUpdate(int seconds);
}
