package com.lb.recordIdentify.app.txToSpeech.dialog;

import android.view.View;

/**
 * Shows the list once its entries are in.
 */
public class RefreshRunnable implements Runnable {
    private final SpeechBgListDialog dialog;

    public RefreshRunnable(SpeechBgListDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.progressBar.setVisibility(View.GONE);
        dialog.recyclerView.setVisibility(View.VISIBLE);
        dialog.adapter.notifyDataSetChanged();
    }
}
