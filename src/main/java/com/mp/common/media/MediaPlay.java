/*
 * Plays one URL with ExoPlayer and reports its state to an OnMediaListener. prepare builds a fresh
 * player, adds a listener and starts loading with play-when-ready set, so playback begins once
 * data is ready. While playing, a main-looper Handler reposts updateProgressRunnable each second
 * to report the position. switchType toggles play, pause or restart, and release stops the player
 * and cancels the loop. All of these share the player field, so prepare must run before the loop
 * or switchType has a player to act on.
 */
package com.mp.common.media;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.mp.common.utils.AppUtils;

public class MediaPlay {
    private SimpleExoPlayer player;
    private Context context;
    private Handler handler = new Handler(Looper.getMainLooper());
    private OnMediaListener listener;

    public MediaPlay(Context context) {
        this.context = context;
    }

    public boolean isPlaying(){
        if(player != null){
            return player.isPlaying();
        }
        return false;
    }

    public void prepare(String url, OnMediaListener resourcesListener) {
        this.listener = resourcesListener;
        player = new SimpleExoPlayer.Builder(context).build();
        player.addListener(new Player.Listener() {
            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                resourcesListener.onIsPlayingChanged(isPlaying);
                if (isPlaying) {
                    // Starts the one-second progress loop, which keeps reposting itself until
                    // release removes it; a loop already running is replaced, not doubled.
                    handler.removeCallbacks(updateProgressRunnable);
                    handler.postDelayed(updateProgressRunnable, 1000);
                    // getDuration returns C.TIME_UNSET, a negative value, while the length is
                    // unknown, so onPreparedListener fires only with a real length, and fires
                    // again on each resume.
                    long duration = player.getDuration();
                    if (duration >= 0) {
                        resourcesListener.onPreparedListener(duration);
                    }
                }
            }
        });
        DefaultDataSourceFactory factory = new DefaultDataSourceFactory(context, AppUtils.getAppPackageName());
        ProgressiveMediaSource mVideoSource = new ProgressiveMediaSource.Factory(factory, new DefaultExtractorsFactory()).createMediaSource(MediaItem.fromUri(url));
        player.setMediaSource(mVideoSource);
        player.setPlayWhenReady(true);
        player.prepare();
    }

    /**
     * Runs on the main looper through handler and reads player without a null check, so it must
     * only be posted after prepare has built a player.
     */
    Runnable updateProgressRunnable = new Runnable() {
        @Override
        public void run() {
            long position = player.getCurrentPosition();
            if (listener != null) {
                listener.onProgressListener(position);
            }
            handler.postDelayed(this, 1000);
        }
    };

    /**
     * 切换播放
     */
    public void switchType() {
        if (player != null) {
            // At STATE_ENDED a bare play would not restart, so the position first goes back to the
            // default start.
            if (player.getPlaybackState() == Player.STATE_ENDED) {
                player.seekToDefaultPosition();
                player.play();
            } else if (player.isPlaying()) {
                player.pause();
            } else {
                player.play();
            }
        }
    }

    public void release() {
        if (player != null) {
            player.stop();
            player.release();
            handler.removeCallbacks(updateProgressRunnable);
        }
    }

    public interface OnMediaListener {
        void onIsPlayingChanged(boolean isPlaying);

        void onPreparedListener(long duration);

        void onProgressListener(long duration);
    }
}
