/*
 * Plays one audio file for the cut screen and splits that file at a chosen position on a
 * background thread. initMeidaPlay must run first: it stores the listener and path, creates the
 * MediaPlayerHelper that the other methods read, and registers this object for the helper's
 * callbacks. Player callbacks become listener calls posted through the AppUtils handler. The split
 * runs as an RxJava Observable on the io scheduler and reports its progress and result on the
 * Android main thread. dispose cancels a running split, and release cancels it and then frees the
 * player.
 */
package com.caldedor.tool.ui.act.cut;

import com.caldedor.tool.listener.IAudioCutListener;
import com.lb.recordIdentify.app.audio.split.observable.ObserverForAudioSplit;
import com.caldedor.tool.utils.AudioSplitSubscribe;
import com.lb.tool.R;
import com.mp.common.media.MediaPlayerHelper;
import com.mp.common.utils.AppUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class AudioCutModelImpl implements IAudioCutModel,
        MediaPlayerHelper.MediaPlayerHelperListener {

    private MediaPlayerHelper mediaPlayer;
    private Disposable subscribe;
    private IAudioCutListener listener;
    private String path;
    /**
     * Position reported to the listener once the player is prepared; setPosition writes it and
     * only prepared reads it.
     */
    int toPostion;

    @Override
    public void initMeidaPlay(IAudioCutListener listener, String path) {
        this.listener = listener;
        this.path = path;
        mediaPlayer = new MediaPlayerHelper();
        mediaPlayer.setMediaPlayerHelperListener(this);
        mediaPlayer.setMediaPlayerDataSource(path);
    }

    /**
     * Pauses while the status is 2 and starts in every other status; before initMeidaPlay it does
     * nothing.
     */
    @Override
    public void mediaAction() {
        if (null != mediaPlayer) {
            // status 2: playing
            if (mediaPlayer.getStatus() == 2) {
                mediaPlayer.pauseAudio();
            } else {
                mediaPlayer.startAudio();
            }
        }
    }

    @Override
    public void audioFFt(byte[] fft) {

    }

    @Override
    public void audioVoice(byte[] f) {

    }

    /**
     * The listener gets prepared first and then an update for toPostion, so that update is the
     * last one this event sends. For example, toPostion 30000 with a duration of 120000 gives a
     * fraction of 0.25.
     */
    @Override
    public void prepared(long duration) {
        if (null != listener) {
            AppUtils.getHandler().post(() -> {
                listener.prepared(duration);
                listener.updatePosition(toPostion, (float) toPostion / duration);
            });
        }
    }

    @Override
    public void currentPosition(long times) {
        // The fraction is worked out before posting. For example, times 45000 of a duration of
        // 90000 gives 0.5.
        float position = (float) times / (float) mediaPlayer.getDuration();
        if (null != listener) {
            AppUtils.getHandler().post(() -> {
                listener.updatePosition((int) times, position);
            });
        }
    }

    @Override
    public void audioPlayComplete() {
        if (null != listener && null != mediaPlayer) {
            AppUtils.getHandler().post(() -> {
                // The duration is read when the posted task runs, and the fraction is fixed at 1.0
                // so the marker ends at the end of the track.
                listener.updatePosition(mediaPlayer.getDuration(), 1.0f);
            });
        }

    }

    @Override
    public void audioStatus(int status) {
        // Status 2 shows the pause icon and statuses 0, 1, 3, 4 and 5 show the start icon; any
        // other value leaves the icon unchanged.
        switch (status) {
            case 0:
            case 1:
            case 3:
            case 4:
            case 5:
                if (null != listener) {
                    AppUtils.getHandler().post(() -> {
                        listener.setPlayResIds(R.drawable.icon_start_record);
                    });
                }
                break;
            case 2:
                // playing
                if (null != listener) {
                    AppUtils.getHandler().post(() -> {
                        listener.setPlayResIds(R.drawable.icon_pause_record);
                    });
                }
                break;
        }
    }

    @Override
    public void setPosition(int toPostion) {
        this.toPostion = toPostion;
    }

    @Override
    public void setSeekToPosition(int position) {
        if (null != mediaPlayer) {
            mediaPlayer.setSeekToPosition(position);
        }
    }

    /**
     * Needs initMeidaPlay to have run, because the player's duration goes to AudioSplitSubscribe
     * together with the path and the cut position.
     */
    @Override
    public void cropping(int toPostion) {
        // Cancels a split that is still running, so subscribe holds one subscription at a time.
        dispose();
        Observable.create(new AudioSplitSubscribe(path, toPostion, mediaPlayer.getDuration()))
                .subscribeOn(Schedulers.io())//订阅在io线程
                .observeOn(AndroidSchedulers.mainThread())//在主线程中观察执行结果
                .subscribe(new Observer<ObserverForAudioSplit>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Keeping the disposable lets dispose and release cancel this split later.
                        subscribe = d;
                        if (null != listener) {
                            listener.ffmpegShow();
                        }
                    }

                    @Override
                    public void onNext(ObserverForAudioSplit observerForAudioSplit) {
                        if (null != listener) {
                            // A percent of exactly 100 counts as the finished event and carries
                            // the output path; every other value is progress.
                            if (observerForAudioSplit.getPercent() == 100) {
                                listener.ffmpegFinish(true, observerForAudioSplit.getPath());
                            } else {
                                listener.ffmpegProgess(observerForAudioSplit.getPercent());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (null != listener) {
                            listener.ffmpegFinish(false, null);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void dispose() {
        // Does nothing if no split has started or the split is already disposed.
        if (null != subscribe && !subscribe.isDisposed()) {
            subscribe.dispose();
        }
    }

    @Override
    public void release() {
        // The split is cancelled before the player is freed.
        dispose();
        if (null != mediaPlayer) {
            mediaPlayer.release();
        }
    }

    @Override
    public void pause() {
        // Pauses only while the status is 2, so a call while paused or stopped has no effect.
        if (null != mediaPlayer && mediaPlayer.getStatus() == 2) {
            mediaPlayer.pauseAudio();
        }
    }

    @Override
    public void startAudio() {
        if (null != mediaPlayer) {
            mediaPlayer.startAudio();
        }
    }

    @Override
    public int getDuration() {
        // Returns 0 before initMeidaPlay has run.
        if (null != mediaPlayer) {
            return mediaPlayer.getDuration();
        }
        return 0;
    }

}
