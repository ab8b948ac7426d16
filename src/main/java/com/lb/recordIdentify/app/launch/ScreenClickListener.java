package com.lb.recordIdentify.app.launch;

import android.view.View;

/** A tap on the open-screen content leaves for the main screen. */
public class ScreenClickListener implements View.OnClickListener {
    private final ScreenOpenActivity activity;

    public ScreenClickListener(ScreenOpenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.isResumed = true;
        activity.goToMain();
    }
}
