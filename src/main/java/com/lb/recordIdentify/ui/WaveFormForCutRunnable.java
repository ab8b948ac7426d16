package com.lb.recordIdentify.ui;

/**
 * Drawing loop of {@link WaveFormForCutView}: while the view is started, the latest level is
 * pushed as a new bar every {@code delayTime} ms and the view is redrawn.
 */
public class WaveFormForCutRunnable implements Runnable {

    private final WaveFormForCutView view;

    public WaveFormForCutRunnable(WaveFormForCutView view) {
        this.view = view;
    }

    @Override
    public void run() {
        if (!WaveFormForCutView.accessIsStarting(view)) {
            return;
        }
        WaveFormForCutView.accessPushSample(view, WaveFormForCutView.accessGetNewWfData(view));
        WaveFormForCutView.accessSetNewWfData(view, 0);
        view.postInvalidate();
        view.postDelayed(this, WaveFormForCutView.accessGetDelayTime(view));
    }
}
