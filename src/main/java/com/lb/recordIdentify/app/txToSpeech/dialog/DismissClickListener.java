package com.lb.recordIdentify.app.txToSpeech.dialog;

import android.view.View;

/**
 * "Cancel" of the music list.
 */
public class DismissClickListener implements View.OnClickListener {
    private final SpeechBgListDialog dialog;

    public DismissClickListener(SpeechBgListDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
