package com.lb.recordIdentify.app.main;

import com.lb.recordIdentify.util.UpLoadLogTask;

/**
 * Background chores run each time the main screen comes back: the pending log upload and the
 * refresh of the app configuration (both done by {@link UpLoadLogTask} off the main thread).
 */
public class BackgroundTask {

    public void execute() {
        new UpLoadLogTask().execute();
    }
}
