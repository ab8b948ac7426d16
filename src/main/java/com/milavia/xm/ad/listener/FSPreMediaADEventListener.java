/*
 * A callback interface reporting a pre-roll ad's clicks, errors, count-down status, exposure,
 * pause, resume, end and render result.
 */
package com.milavia.xm.ad.listener;

/**
 * Events of a pre-roll ad.
 */
public interface FSPreMediaADEventListener {
    void onADClicked();

    void onADClicked(String url, String deliverParams);

    void onADError(int errorCode, String msg);

    void onADStatusChanged(boolean onlyObrilorMonitor, int countDown);

    void onADExposed();

    void onADPause();

    void onADResume();

    void onADEnd();

    void onRenderSuccess();

    void onRenderFail();
}
