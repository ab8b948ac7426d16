package com.lb.recordIdentify.ui.v2;

import com.lb.recordIdentify.storage.StorageUtil;

import java.util.TimerTask;

/**
 * One of the three timed checks of {@link WaveFormViewMiddle}: when the buffer it was given
 * holds sound and the view is shown, the next bar is drawn as a marker on the bottom row.
 */
public class MidWaveTask extends TimerTask {

    private final WaveFormViewMiddle view;
    private final byte[] data;

    public MidWaveTask(WaveFormViewMiddle view, byte[] data) {
        this.view = view;
        this.data = data;
    }

    @Override
    public void run() {
        if (WaveFormViewMiddle.isShowing(view) && data != null && data.length >= 2) {
            short[] samples = StorageUtil.bytesToShorts(data, data.length / 2);
            if (WaveFormViewMiddle.findPeakFor(view, samples, samples.length) > 0) {
                view.setNextOnBottom();
                view.postInvalidate();
            }
        }
    }
}
