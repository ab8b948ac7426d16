package com.lb.recordIdentify.app.launch;

import android.content.Intent;
import android.os.Bundle;

import com.lb.recordIdentify.app.stats.StartupStats;

import com.lb.recordIdentify.app.main.MainActivity;

/**
 * Leaves the launch screen for the main screen, handing on the shortcut extras ("target",
 * "shortcutType") the launch intent carried. Does nothing once the activity is finishing.
 */
public class StartRunnable implements Runnable {
    private final LaunchActivity activity;

    public StartRunnable(LaunchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.isFinishing()) {
            return;
        }
        StartupStats.setEndTimestamp(System.currentTimeMillis());
        Intent source = activity.getIntent();
        Bundle extras = new Bundle();
        extras.putString("target", source.getStringExtra("target"));
        extras.putInt("shortcutType", source.getIntExtra("shortcutType", 0));
        activity.navigateTo(MainActivity.class, extras);
        activity.finish();
    }
}
