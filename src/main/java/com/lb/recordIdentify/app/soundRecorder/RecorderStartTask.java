package com.lb.recordIdentify.app.soundRecorder;

/**
 * Runs a moment after the recorder opens: recording starts when the microphone may be used,
 * otherwise the permission is asked for.
 */
public class RecorderStartTask implements Runnable {

    private final SoundRecorderActivity activity;

    public RecorderStartTask(SoundRecorderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.isFinishing() || activity.presenter == null) {
            return;
        }
        if (activity.hasPermission()) {
            activity.presenter.toggleRecord();
        } else {
            activity.requestPermission();
        }
    }
}
