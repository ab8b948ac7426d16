package com.lb.recordIdentify.app.cutAndPlay;

/**
 * Runs shortly after a successful cut: the screen closes.
 */
public class CutCompleteRunnable implements Runnable {

    private final CutPlayerActivity activity;

    public CutCompleteRunnable(CutPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (!activity.isFinishing()) {
            activity.dismissLoading();
            activity.finish();
        }
    }
}
