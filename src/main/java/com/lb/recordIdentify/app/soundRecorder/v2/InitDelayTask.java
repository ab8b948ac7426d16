package com.lb.recordIdentify.app.soundRecorder.v2;

/**
 * Runs a moment after the recorder opens: without the microphone permission it is asked for.
 */
public class InitDelayTask implements Runnable {

    private final SoundRecorderV2Activity activity;

    public InitDelayTask(SoundRecorderV2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.isFinishing()) {
            return;
        }
        if (!com.hjq.permissions.XXPermissions.isHasPermission(activity, android.Manifest.permission.RECORD_AUDIO)) {
            activity.checkAudioPermission();
            activity.requestPermission();
        }
    }
}
