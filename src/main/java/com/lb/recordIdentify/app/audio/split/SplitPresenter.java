/*
 * Links AudioSplitActivity to a MediaPlayerHelper and to an RxJava split job. loadAudio must run
 * first: its player's prepared callback stores the duration that dispatchAction and startSplit use
 * to convert between 0..1 and ms, and until then the duration stays 0. Player callbacks pass
 * progress and the end of playback to the view. startSplit runs AudioSplitSubscribe on an io
 * thread and reports percentages on the main thread. onDestroy cancels the job, releases the
 * player and drops the view, so later callbacks do nothing.
 */
package com.lb.recordIdentify.app.audio.split;

import com.lb.recordIdentify.app.audio.split.observable.AudioSplitSubscribe;
import com.lb.recordIdentify.app.audio.split.observable.ObserverForAudioSplit;
import com.mp.common.media.MediaPlayerHelper;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Split screen logic: plays the audio, follows the split position and splits the file in two at
 * that position ({@link AudioSplitSubscribe}: both pieces are saved as the user's files).
 */
public class SplitPresenter implements MediaPlayerHelper.MediaPlayerHelperListener {

    /** dispatchAction: playback went back to the start. */
    public static final int ACTION_RESET = 1;
    /** dispatchAction: the split cursor moved (value 0..1). */
    public static final int ACTION_SPLIT_MOVED = 2;
    /** dispatchAction: playback reached the end. */
    public static final int ACTION_PLAY_ENDED = 3;

    /**
     * Set to null in onDestroy, so every callback checks it before use.
     */
    private AudioSplitActivity view;
    private MediaPlayerHelper player;
    private String audioPath;
    /**
     * Duration in ms from prepared(); it is 0 until the player is ready.
     */
    private long duration;
    /**
     * Handle of the running split, kept so a new split or onDestroy can cancel it.
     */
    private Disposable splitTask;

    public SplitPresenter(AudioSplitActivity view) {
        this.view = view;
    }

    public void loadAudio(String path) {
        audioPath = path;
        player = new MediaPlayerHelper();
        // The presenter listens to its own player, so prepared, currentPosition and
        // audioPlayComplete arrive back here.
        player.setMediaPlayerHelperListener(this);
        player.setMediaPlayerDataSource(path);
    }

    public void playToggle() {
        if (player == null) {
            return;
        }
        // Only MEDIA_STATUS_ISSTART counts as playing; any other status starts playback.
        if (player.getStatus() == MediaPlayerHelper.MEDIA_STATUS_ISSTART) {
            player.pauseAudio();
        } else {
            player.startAudio();
        }
    }

    /**
     * @param action one of the ACTION_ constants
     * @param value  for ACTION_SPLIT_MOVED the cursor position, 0..1
     */
    public void dispatchAction(int action, float value) {
        if (view == null || player == null) {
            return;
        }
        switch (action) {
            case ACTION_SPLIT_MOVED:
                // For example, a duration of 120000 ms and value 0.25 give 30000 ms. Before
                // prepare the duration is 0, so the position is always 0.
                int position = (int) (duration * value);
                view.setSeekPosition(position);
                // Pauses before seeking, so dragging the cursor stops playback at the new split
                // point.
                if (player.getStatus() == MediaPlayerHelper.MEDIA_STATUS_ISSTART) {
                    player.pauseAudio();
                }
                player.setSeekToPosition(position);
                break;
            case ACTION_RESET:
            case ACTION_PLAY_ENDED:
                // Both reset and end of playback return to the split position rather than to 0 and
                // report it as progress. The ratio is guarded so a 0 duration gives 0.
                player.setSeekToPosition(view.getSplitPosition());
                view.onPlayProgress(view.getSplitPosition(),
                        duration > 0 ? (float) view.getSplitPosition() / duration : 0f);
                break;
            default:
                break;
        }
    }

    /** Splits the audio in two at position (ms). */
    public void startSplit(int position) {
        if (view == null || audioPath == null) {
            return;
        }
        if (player != null && player.getStatus() == MediaPlayerHelper.MEDIA_STATUS_ISSTART) {
            player.pauseAudio();
        }
        // Any earlier job is disposed first, so only one split reports to the view.
        cancelSplit();
        view.showProgressLoading();
        // Progress objects are built on an io thread and delivered on the main thread, so the file
        // work stays off the UI thread while view updates stay on it.
        Observable.create(new AudioSplitSubscribe(audioPath, position, duration))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ObserverForAudioSplit>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stored so cancelSplit can dispose this subscription.
                        splitTask = d;
                    }

                    @Override
                    public void onNext(ObserverForAudioSplit split) {
                        if (view == null) {
                            return;
                        }
                        // A percent of 100 is the only finish signal and carries the path. Other
                        // values just move the loading dialog, and onComplete does nothing.
                        if (split.getPercent() == 100) {
                            view.onSplitFinished(true, split.getPath());
                        } else {
                            view.updateLoading(split.getPercent());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any error is shown as a failed split with no path.
                        if (view != null) {
                            view.onSplitFinished(false, null);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void cancelSplit() {
        if (splitTask != null && !splitTask.isDisposed()) {
            splitTask.dispose();
        }
    }

    public void onDestroy() {
        cancelSplit();
        if (player != null) {
            player.release();
            player = null;
        }
        view = null;
    }

    @Override
    public void prepared(long duration) {
        // Stored before initSeekBar, so the view can already call dispatchAction with a valid
        // duration.
        this.duration = duration;
        if (view != null) {
            view.initSeekBar(duration);
        }
    }

    @Override
    public void currentPosition(long position) {
        // The duration > 0 guard avoids dividing by zero before prepare.
        if (view != null && duration > 0) {
            view.onPlayProgress((int) position, (float) position / duration);
        }
    }

    @Override
    public void audioPlayComplete() {
        if (view != null) {
            view.onPlayEnded();
        }
    }

    @Override
    public void audioStatus(int status) {
    }

    @Override
    public void audioVoice(byte[] data) {
    }

    @Override
    public void audioFFt(byte[] data) {
    }
}
