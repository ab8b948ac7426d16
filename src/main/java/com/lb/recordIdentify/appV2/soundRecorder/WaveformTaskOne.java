package com.lb.recordIdentify.appV2.soundRecorder;

import android.view.View;

import com.lb.recordIdentify.storage.StorageUtil;

import java.util.TimerTask;

/**
 * One of the three timed checks after the first audio block: when that block holds no sound while
 * recording, the microphone hint is shown.
 */
public class WaveformTaskOne extends TimerTask {

    private final RecorderActivityV2 activity;
    private final byte[] pcm;

    public WaveformTaskOne(RecorderActivityV2 activity, byte[] pcm) {
        this.activity = activity;
        this.pcm = pcm;
    }

    @Override
    public void run() {
        if (pcm == null || !activity.isShow) {
            return;
        }
        short[] samples = StorageUtil.bytesToShorts(pcm, pcm.length / 2);
        if (activity.findPeakLevel(samples, samples.length) == 0) {
            activity.runOnUiThread(() -> activity.recorderBinding.permissionLayout.setVisibility(View.VISIBLE));
        }
    }
}
