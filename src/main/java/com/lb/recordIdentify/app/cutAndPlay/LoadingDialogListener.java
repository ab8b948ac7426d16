package com.lb.recordIdentify.app.cutAndPlay;

import com.lb.recordIdentify.dialog.loading.FfmpegLoadingDialog;
import com.mp.common.ffmpeg.FFmpegHelper;

/**
 * The cut progress dialog was closed: the running ffmpeg job is stopped and the screen may sleep
 * again.
 */
public class LoadingDialogListener implements FfmpegLoadingDialog.HideListener {

    private final AudioCutActivity activity;

    public LoadingDialogListener(AudioCutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void hide() {
        FFmpegHelper.getInstance().canelCmd();
        activity.clearKeepScreenOn();
    }
}
