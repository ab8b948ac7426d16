package com.lb.recordIdentify.app.main;

import android.media.MediaPlayer;

/**
 * The one MediaPlayer the older screens share for quick previews. Created on first use, freed by
 * {@link #release()} when the main screen goes away.
 */
public class MediaManager {
    private static MediaManager instance;
    private MediaPlayer player;

    public static synchronized MediaManager getInstance() {
        if (instance == null) {
            instance = new MediaManager();
        }
        return instance;
    }

    public synchronized MediaPlayer getPlayer() {
        if (player == null) {
            player = new MediaPlayer();
        }
        return player;
    }

    /** Plays path from the start; the previous preview stops. */
    public synchronized void play(String path) throws java.io.IOException {
        MediaPlayer p = getPlayer();
        p.reset();
        p.setDataSource(path);
        p.prepare();
        p.start();
    }

    public synchronized void stop() {
        if (player != null && player.isPlaying()) {
            player.stop();
        }
    }

    public synchronized void release() {
        if (player != null) {
            player.release();
            player = null;
        }
        synchronized (MediaManager.class) {
            instance = null;
        }
    }
}
