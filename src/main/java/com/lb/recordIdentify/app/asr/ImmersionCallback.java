package com.lb.recordIdentify.app.asr;

import android.view.View;

import com.gyf.immersionbar.OnKeyboardListener;

/**
 * While the soft keyboard is up (editing the recognised text) the recording panel steps aside;
 * it comes back when the keyboard closes.
 */
public class ImmersionCallback implements OnKeyboardListener {
    private final ASRActivity activity;

    public ImmersionCallback(ASRActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onKeyboardChange(boolean isPopup, int keyboardHeight) {
        if (activity.asrBinding == null) {
            return;
        }
        boolean recording = activity.asrBinding.getUiState().getRecordStarted().get();
        activity.asrBinding.recogPanel.setVisibility(isPopup || !recording ? View.GONE : View.VISIBLE);
    }
}
