package com.lb.recordIdentify.ui;

/**
 * Drawing loop of {@link WaveFormView}: while the view is started, the latest level is pushed as
 * a new bar every {@code delayTime} ms and the view is redrawn.
 */
public class WaveFormRunnable implements Runnable {

    private final WaveFormView view;

    public WaveFormRunnable(WaveFormView view) {
        this.view = view;
    }

    @Override
    public void run() {
        if (!WaveFormView.accessIsStarting(view)) {
            return;
        }
        WaveFormView.accessPushSample(view, WaveFormView.accessGetNewWfData(view));
        WaveFormView.accessSetNewWfData(view, 0);
        view.postInvalidate();
        view.postDelayed(this, WaveFormView.accessGetDelayTime(view));
    }
}
