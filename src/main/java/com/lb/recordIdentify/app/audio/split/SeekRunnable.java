package com.lb.recordIdentify.app.audio.split;

/**
 * Posted once the audio is loaded: puts the cursor of the wave view in the middle, where the
 * split position starts.
 */
public class SeekRunnable implements Runnable {

    private final AudioSplitActivity activity;

    public SeekRunnable(AudioSplitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.audioSplitBinding != null) {
            activity.audioSplitBinding.aswv.setSplitPosition(0.5f);
        }
    }
}
