/*
 * Keeps a single MediaPlayer in one process-wide instance. Each playVoice stops and releases the
 * previous player before building a new one, and finished releases it again when playback ends.
 * The completion listener is also called when starting fails, so a caller waiting for the end
 * hears back either way.
 */
package com.service.moor.utils;

import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.util.Log;

import java.io.IOException;

/**
 * Plays one voice message at a time.
 */
public class MediaPlayTools {

    private static final String TAG = "MediaPlayTools";
    private static final MediaPlayTools INSTANCE = new MediaPlayTools();

    /** Told when a voice message has played to its end. */
    public interface OnVoicePlayCompletionListener {
        void OnVoicePlayCompletion();
    }

    private MediaPlayer player;
    /**
     * One listener serves all playbacks; setting a new one replaces the old.
     */
    private OnVoicePlayCompletionListener completionListener;

    private MediaPlayTools() {
    }

    public static MediaPlayTools getInstance() {
        return INSTANCE;
    }

    public void setOnVoicePlayCompletionListener(OnVoicePlayCompletionListener listener) {
        this.completionListener = listener;
    }

    public synchronized boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    /**
     * Plays the file; earpiece plays it as a call would (quietly, at the ear).
     */
    public synchronized void playVoice(String path, boolean earpiece) {
        // Stopping first means a second call cuts off the message already playing, and a null path
        // simply stops playback.
        stop();
        if (path == null) {
            return;
        }
        final MediaPlayer mp = new MediaPlayer();
        try {
            mp.setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(earpiece ? AudioAttributes.USAGE_VOICE_COMMUNICATION : AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .build());
            mp.setDataSource(path);
            mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer done) {
                    finished(done);
                }
            });
            mp.prepare();
            mp.start();
            // Assigned only after start succeeds, so on failure player stays null from the stop
            // above.
            player = mp;
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "play " + path, e);
            mp.release();
            // Passing null skips the release branch, since mp is already released, but still tells
            // the listener.
            finished(null);
        }
    }

    public synchronized void stop() {
        if (player != null) {
            try {
                player.stop();
            } catch (IllegalStateException ignored) {
                // not started
            }
            player.release();
            player = null;
        }
    }

    private void finished(MediaPlayer done) {
        synchronized (this) {
            // Only the current player is released here; a null or older player is left alone.
            if (done != null && done == player) {
                player.release();
                player = null;
            }
        }
        if (completionListener != null) {
            completionListener.OnVoicePlayCompletion();
        }
    }
}
