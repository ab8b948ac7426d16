package com.lb.recordIdentify.app.launch;

/** Fires when the splash time is over: leaves for the main screen unless already gone. */
public class SplashJumpRunnable implements Runnable {
    private final SplashActivity activity;

    public SplashJumpRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            activity.navigateToMain();
        }
    }
}
