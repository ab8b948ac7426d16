package com.lb.recordIdentify.app.main;

import android.os.Handler;

/**
 * Runs beside the playback of the test screen: every 100 ms it looks up the lyric line of the
 * current position and moves the word view's focus there (on the handler's thread). Ends when
 * playback ends.
 */
public class PlaybackSyncRunnable implements Runnable {
    private final TestActivity2 activity;
    private final Handler handler;

    public PlaybackSyncRunnable(TestActivity2 activity, Handler handler) {
        this.activity = activity;
        this.handler = handler;
    }

    @Override
    public void run() {
        try {
            while (activity.mediaPlayer != null && !activity.isFinishing()) {
                int position;
                try {
                    if (!activity.mediaPlayer.isPlaying()) {
                        break;
                    }
                    position = activity.mediaPlayer.getCurrentPosition();
                } catch (IllegalStateException e) {
                    break;
                }
                final int index = indexOf(position);
                handler.post(() -> {
                    if (activity.wordView != null && activity.wordView.currentIndex != index) {
                        activity.wordView.currentIndex = index;
                        activity.wordView.invalidate();
                    }
                });
                Thread.sleep(100);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private int indexOf(int position) {
        int index = 0;
        if (activity.timeList == null) {
            return index;
        }
        for (int i = 0; i < activity.timeList.size(); i++) {
            if (activity.timeList.get(i) <= position) {
                index = i;
            } else {
                break;
            }
        }
        return index;
    }
}
