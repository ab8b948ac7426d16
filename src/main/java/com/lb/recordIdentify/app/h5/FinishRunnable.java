package com.lb.recordIdentify.app.h5;

/** The web page asked to close {@link H5Activity} (run on the WebView's thread). */
public class FinishRunnable implements Runnable {
    private final H5Activity activity;

    public FinishRunnable(H5Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (!activity.isFinishing()) {
            activity.exitActivity();
        }
    }
}
