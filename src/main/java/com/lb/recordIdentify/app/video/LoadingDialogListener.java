package com.lb.recordIdentify.app.video;

import com.lb.recordIdentify.dialog.loading.FfmpegLoadingDialog;
import com.mp.common.ffmpeg.FFmpegHelper;

/**
 * The extraction progress dialog was closed: the running ffmpeg job is stopped and the screen
 * may sleep again.
 */
public class LoadingDialogListener implements FfmpegLoadingDialog.HideListener {

    private final VideoAudioActivity activity;

    public LoadingDialogListener(VideoAudioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void hide() {
        FFmpegHelper.getInstance().canelCmd();
        activity.clearKeepScreenOn();
    }
}
