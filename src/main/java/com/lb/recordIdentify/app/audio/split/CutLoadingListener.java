package com.lb.recordIdentify.app.audio.split;

import com.lb.recordIdentify.dialog.loading.FfmpegLoadingDialog;
import com.mp.common.ffmpeg.FFmpegHelper;

/**
 * The split progress dialog was closed: the running ffmpeg job is stopped and the screen may
 * sleep again.
 */
public class CutLoadingListener implements FfmpegLoadingDialog.HideListener {

    private final AudioSplitActivity activity;

    public CutLoadingListener(AudioSplitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void hide() {
        FFmpegHelper.getInstance().canelCmd();
        activity.clearKeepScreenOn();
    }
}
