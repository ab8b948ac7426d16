/*
 * Wraps an Android MediaPlayer for the change-word screen and writes position, duration and the
 * icon into the binding's PlayerState and seek bar. loadAudio must run first: prepareAsync sets
 * prepared in its listener, and togglePlay, seekTo and the tick do nothing until then. While
 * playing, the tick reschedules itself every 200 ms on the main looper and stops once playback is
 * not running. Pause, completion and release also remove it. onDestroy releases the player.
 */
package com.lb.recordIdentify.app.changeWorld;

import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Handler;
import android.os.Looper;

import com.lb.recordIdentify.R;
import com.lb.recordIdentify.databinding.ActivityChangeWorldBinding;
import com.lb.recordIdentify.util.ToastUtils;

import java.io.IOException;

/**
 * Plays the audio whose text is being corrected. The seek bar counts seconds; position and the
 * play/pause icon go to the screen's PlayerState, refreshed every 200 ms while playing.
 */
public class AudioPlayerPresenter {

    private static final long TICK_MS = 200;

    private final AudioPlayerView view;
    private final ActivityChangeWorldBinding binding;
    /**
     * The main looper lets the tick update views on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaPlayer player;
    private boolean prepared;
    /**
     * The chosen speed is kept here and applied on each start; 1f is normal speed.
     */
    private float speed = 1f;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (player != null && prepared) {
                int pos = player.getCurrentPosition();
                binding.getPlayerState().getCurrentPosition().set(pos);
                // Integer division gives whole seconds: 2750 ms becomes 2.
                binding.getPlayerState().getProgress().set(pos / 1000);
                binding.seekBar.setProgress(pos / 1000);
                if (player.isPlaying()) {
                    // Reschedules only while playing, so the loop ends by itself after a pause or
                    // the end of playback.
                    handler.postDelayed(this, TICK_MS);
                }
            }
        }
    };

    public AudioPlayerPresenter(AudioPlayerView view, ActivityChangeWorldBinding binding) {
        this.view = view;
        this.binding = binding;
    }

    public void loadAudio(String path) {
        // Releasing first means a second loadAudio drops the old player and its pending tick.
        release();
        player = new MediaPlayer();
        player.setOnPreparedListener(mp -> {
            prepared = true;
            // The seek bar counts whole seconds: 95400 ms gives a max of 95, so the last 400 ms
            // share the final step.
            int seconds = mp.getDuration() / 1000;
            binding.getPlayerState().getDuration().set(mp.getDuration());
            binding.seekBar.setMax(seconds);
            binding.seekBar.setProgress(0);
        });
        player.setOnCompletionListener(mp -> {
            handler.removeCallbacks(tick);
            showPlaying(false);
            // The bar jumps to max on completion even if the last tick showed less.
            binding.seekBar.setProgress(binding.seekBar.getMax());
        });
        player.setOnErrorListener((mp, what, extra) -> {
            prepared = false;
            showPlaying(false);
            ToastUtils.show("音频播放失败");
            // Returning true marks the error as handled, so MediaPlayer does not call the
            // completion listener.
            return true;
        });
        try {
            player.setDataSource(path);
            player.prepareAsync();
        } catch (IOException | RuntimeException e) {
            ToastUtils.show("音频文件无法打开");
        }
    }

    public void togglePlay() {
        if (player == null || !prepared) {
            return;
        }
        if (player.isPlaying()) {
            player.pause();
            handler.removeCallbacks(tick);
            showPlaying(false);
        } else {
            // The speed is applied before start so it holds from the first frame.
            applySpeed();
            player.start();
            showPlaying(true);
            handler.post(tick);
        }
    }

    /** Jumps to ms. */
    public void seekTo(int ms) {
        if (player != null && prepared) {
            // Only currentPosition updates at once. Progress and the seek bar catch up on the next
            // tick, which runs only while playing.
            player.seekTo(ms);
            binding.getPlayerState().getCurrentPosition().set(ms);
        }
    }

    /** 0.5 .. 2.0; applied at once when playing. */
    public void setSpeed(float speed) {
        this.speed = speed;
        // While paused the speed is only stored; togglePlay applies it on the next start.
        if (player != null && prepared && player.isPlaying()) {
            applySpeed();
        }
    }

    private void applySpeed() {
        try {
            // If the player state rejects new params, the exception is swallowed and the speed
            // stays unchanged.
            PlaybackParams params = player.getPlaybackParams();
            player.setPlaybackParams(params.setSpeed(speed));
        } catch (RuntimeException ignored) {
            // not supported by this player state
        }
    }

    private void showPlaying(boolean playing) {
        binding.getPlayerState().getPlayIconRes()
                .set(playing ? R.drawable.pause_record_cp : R.mipmap.xyyjbtu_clickpress);
    }

    private void release() {
        handler.removeCallbacks(tick);
        if (player != null) {
            player.release();
            player = null;
        }
        // Cleared so no control acts until a new player is prepared.
        prepared = false;
    }

    public void onDestroy() {
        release();
    }
}
