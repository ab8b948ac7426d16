package com.lb.recordIdentify.app.asr;

/**
 * Runs a moment after the screen opened: hides the start hint once the page has settled if
 * recording already started, and refreshes the VIP hint.
 */
public class InitDelayRunnable implements Runnable {
    private final ASRActivity activity;

    public InitDelayRunnable(ASRActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.isFinishing() || activity.asrBinding == null) {
            return;
        }
        if (activity.asrBinding.getUiState().getRecordStarted().get()) {
            activity.asrBinding.getUiState().getShowStartHint().set(false);
        }
        activity.updateVipHint();
    }
}
