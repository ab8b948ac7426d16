/*
 * Wraps a single MediaPlayer with its own status field and a main-thread handler. setAudioPath
 * comes first: it releases any previous player, prepares a new one synchronously and sets status
 * to prepared. startAudio, pauseAudio and seekTo do nothing while status is idle. Progress reports
 * come from a runnable that reposts itself every 100 ms only while status stays playing, and
 * pause, completion and release each remove it.
 */
package com.lb.recordIdentify.app.txToSpeech;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

/**
 * Plays one audio file with {@link MediaPlayer}. Status: 0 idle, 1 prepared, 2 playing, 3 paused.
 * While playing, the listener hears the position every 100 ms; at the end it hears onPlayReset.
 */
public class AudioPlayer {

    public interface Listener {
        /** Playback reached the end. */
        void onPlayReset();

        /** Position while playing, in ms. */
        void onPlayProgress(long pos);
    }

    public static final int STATUS_IDLE = 0;
    public static final int STATUS_PREPARED = 1;
    public static final int STATUS_PLAYING = 2;
    public static final int STATUS_PAUSED = 3;

    /**
     * The handler is bound to the main looper, so progress callbacks reach the listener on the
     * main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaPlayer player;
    private Listener listener;
    private int status = STATUS_IDLE;

    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            // The status check ends the loop: once pause, completion or release changes status,
            // the next run stops reposting.
            if (player != null && status == STATUS_PLAYING) {
                if (listener != null) {
                    listener.onPlayProgress(player.getCurrentPosition());
                }
                handler.postDelayed(this, 100);
            }
        }
    };

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /** Loads the file; false when it can't be read. */
    public boolean setAudioPath(String path) {
        release();
        player = new MediaPlayer();
        player.setOnCompletionListener(mp -> {
            // At the end, status becomes paused rather than idle, so the prepared player stays
            // usable. A later startAudio replays it, and getDuration still reports its length.
            status = STATUS_PAUSED;
            handler.removeCallbacks(progressTask);
            if (listener != null) {
                listener.onPlayReset();
            }
        });
        try {
            player.setDataSource(path);
            player.prepare();
            status = STATUS_PREPARED;
            return true;
        } catch (IOException | RuntimeException e) {
            // A failed load leaves the player released and status idle, so every other call
            // becomes a no-op.
            release();
            return false;
        }
    }

    public int getStatus() {
        return status;
    }

    public int getDuration() {
        return player == null || status == STATUS_IDLE ? 0 : player.getDuration();
    }

    public void startAudio() {
        // The call is ignored when nothing is loaded or playback is already running; from prepared
        // or paused, it starts or resumes playback.
        if (player == null || status == STATUS_IDLE || status == STATUS_PLAYING) {
            return;
        }
        player.start();
        status = STATUS_PLAYING;
        // Removing the task before posting it keeps only one progress loop running.
        handler.removeCallbacks(progressTask);
        handler.post(progressTask);
    }

    public void pauseAudio() {
        if (player != null && status == STATUS_PLAYING) {
            player.pause();
            status = STATUS_PAUSED;
            handler.removeCallbacks(progressTask);
        }
    }

    public void pause() {
        pauseAudio();
    }

    public void seekTo(int ms) {
        if (player != null && status != STATUS_IDLE) {
            player.seekTo(ms);
        }
    }

    public void release() {
        handler.removeCallbacks(progressTask);
        if (player != null) {
            player.release();
            player = null;
        }
        status = STATUS_IDLE;
    }
}
