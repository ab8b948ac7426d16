package com.lb.recordIdentify.app.h5;

/** The web page asked to close {@link PersonH5Activity} (run on the WebView's thread). */
public class FinishH5Runnable implements Runnable {
    private final PersonH5Activity activity;

    public FinishH5Runnable(PersonH5Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (!activity.isFinishing()) {
            activity.exitActivity();
        }
    }
}
