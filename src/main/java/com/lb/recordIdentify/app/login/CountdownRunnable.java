package com.lb.recordIdentify.app.login;

/** One second of the SMS-code countdown on the login screen: counts down and shows the rest. */
public class CountdownRunnable implements Runnable {
    private final LoginActivityV2 activity;

    public CountdownRunnable(LoginActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.isFinishing()) {
            return;
        }
        LoginActivityV2.decrementCountdownSeconds(activity);
        LoginActivityV2.updateCountdown(activity, Math.max(0, LoginActivityV2.getCountdownSeconds(activity)));
    }
}
