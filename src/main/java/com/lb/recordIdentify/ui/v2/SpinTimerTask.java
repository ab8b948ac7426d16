package com.lb.recordIdentify.ui.v2;

import java.util.TimerTask;

/**
 * Turns the loading spinner of {@link WaveFormForCutView} a step further each tick.
 */
public class SpinTimerTask extends TimerTask {

    private final WaveFormForCutView view;

    public SpinTimerTask(WaveFormForCutView view) {
        this.view = view;
    }

    @Override
    public void run() {
        int angle = (WaveFormForCutView.getSpinAngle(view) + 10) % 360;
        WaveFormForCutView.spin(view, angle);
        view.postInvalidate();
    }
}
