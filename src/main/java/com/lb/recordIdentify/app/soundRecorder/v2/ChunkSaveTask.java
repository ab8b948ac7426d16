package com.lb.recordIdentify.app.soundRecorder.v2;

import com.lb.recordIdentify.storage.StorageUtil;

import java.util.TimerTask;

/**
 * One of the timed checks after the first audio block of a recording slice: when the block holds
 * no sound while recording, the "no sound" hint is shown.
 * Being the last check of the slice, it lets the next block start a new slice.
 */
public class ChunkSaveTask extends TimerTask {

    private final SoundRecorderV2Activity activity;
    private final byte[] chunk;

    public ChunkSaveTask(SoundRecorderV2Activity activity, byte[] chunk) {
        this.activity = activity;
        this.chunk = chunk;
    }

    @Override
    public void run() {
        if (chunk != null && SoundRecorderV2Activity.isShowingState(activity)) {
            short[] samples = StorageUtil.bytesToShorts(chunk, chunk.length / 2);
            if (SoundRecorderV2Activity.findMaxAmplitude(activity, samples, samples.length) == 0) {
                activity.runOnUiThread(activity::showTipView);
            }
        }
        SoundRecorderV2Activity.setFirstChunk(activity, true);
    }
}
