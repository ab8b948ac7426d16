package com.lb.recordIdentify.app.txToSpeech.dialog;

import android.content.DialogInterface;

/**
 * Each time the music list opens it asks the backend for the current list.
 */
public class OnShowCallback implements DialogInterface.OnShowListener {
    private final SpeechBgListDialog dialog;

    public OnShowCallback(SpeechBgListDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onShow(DialogInterface d) {
        dialog.fetchBgmList();
    }
}
