/*
 * Toggles the test screen's player; each resume starts a new sync thread that posts the current
 * line index to the main looper until playback stops.
 */
package com.lb.recordIdentify.app.main;

import android.view.View;

/** The test screen's button: pauses the playback, or resumes it (and the line sync). */
public class WordViewerClickListener implements View.OnClickListener {
    private final TestActivity2 activity;

    public WordViewerClickListener(TestActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.mediaPlayer == null) {
            return;
        }
        try {
            if (activity.mediaPlayer.isPlaying()) {
                activity.mediaPlayer.pause();
            } else {
                activity.mediaPlayer.start();
                new Thread(new PlaybackSyncRunnable(activity, new android.os.Handler(android.os.Looper.getMainLooper()))).start();
            }
        } catch (IllegalStateException e) {
            // A player in the wrong state makes pause or start throw; the click then does nothing
            // beyond printing the trace.
            e.printStackTrace();
        }
    }
}
