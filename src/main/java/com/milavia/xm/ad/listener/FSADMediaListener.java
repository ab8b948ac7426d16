/*
 * A callback interface through which an ad's video player reports state changes, loaded duration,
 * errors and clicks.
 */
package com.milavia.xm.ad.listener;

/**
 * Events of the video of an ad.
 */
public interface FSADMediaListener {
    void onVideoInit();

    void onVideoLoading();

    void onVideoReady();

    void onVideoLoaded(int duration);

    void onVideoStart();

    void onVideoPause();

    void onVideoResume();

    void onVideoCompleted();

    void onVideoError(int errorCode, String msg);

    void onVideoStop();

    void onVideoClicked();
}
