/*
 * Ties hiding the progress dialog to the text-to-speech screen: the current job, if any, is
 * stopped and the keep-screen-on flag is cleared.
 */
package com.lb.recordIdentify.app.txToSpeech;

import com.lb.recordIdentify.dialog.loading.FfmpegLoadingDialog;

/**
 * Closing the progress dialog stops the synthesis.
 */
public class LoadingCancelListener implements FfmpegLoadingDialog.HideListener {
    private final TxToSpeechActivity activity;

    public LoadingCancelListener(TxToSpeechActivity activity) {
        this.activity = activity;
    }

    @Override
    public void hide() {
        // The activity's task may not exist yet.
        if (activity.compoundTask != null) {
            activity.compoundTask.cleanUp();
        }
        activity.clearKeepScreenOn();
    }
}
