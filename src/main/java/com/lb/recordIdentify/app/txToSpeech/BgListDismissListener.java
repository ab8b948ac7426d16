/*
 * When the music list closes, the activity's background-music dialog is shown again, unless it was
 * never created or the activity is finishing.
 */
package com.lb.recordIdentify.app.txToSpeech;

import android.content.DialogInterface;

/**
 * Closing the music list returns to the background-music dialog.
 */
public class BgListDismissListener implements DialogInterface.OnDismissListener {
    private final TxToSpeechActivity activity;

    public BgListDismissListener(TxToSpeechActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (activity.bgAudioDialog != null && !activity.isFinishing()) {
            activity.bgAudioDialog.show();
        }
    }
}
