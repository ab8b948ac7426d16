/*
 * One tick of the binding screen's code countdown: unless the screen is finishing, it lowers the
 * activity's shared countdown by one and shows the new value.
 */
package com.lb.recordIdentify.app.login;

/** One second of the SMS-code countdown on the phone-binding screen. */
public class BindCountdownRunnable implements Runnable {
    private final BandingPhoneActivity activity;

    public BindCountdownRunnable(BandingPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.isFinishing()) {
            return;
        }
        // Floors at 0, so ticks past the end keep showing 0: 1 becomes 0, then 0 stays 0.
        activity.countdown = Math.max(0, activity.countdown - 1);
        activity.updateCountdownText(activity.countdown);
    }
}
