/*
 * Drives the split screen: it plays the chosen audio, keeps the play and split positions in step
 * with the view, and runs the split on a background thread. initMeidaPlay must be called first,
 * because the other actions do nothing while the player helper is null. The view supplies the
 * current split position through IAudioSplitVm and receives position, icon and progress updates
 * through it. A split runs as an RxJava Observable on the io scheduler and is observed on the main
 * thread. Its Disposable is kept so that a new split or onDestroy can cancel it.
 */
package com.lb.recordIdentify.app.audio.split;

import android.os.Build;
import android.view.MotionEvent;

import androidx.annotation.RequiresApi;

import com.lb.recordIdentify.R;
import com.lb.recordIdentify.app.audio.split.observable.AudioSplitSubscribe;
import com.lb.recordIdentify.app.audio.split.observable.ObserverForAudioSplit;
import com.lb.recordIdentify.app.base.vm.BaseViewModel;
import com.mp.common.media.MediaPlayerHelper;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class AudioSplitVm extends BaseViewModel implements MediaPlayerHelper.MediaPlayerHelperListener {

    private IAudioSplitVm iAudioSplitVm;

    private MediaPlayerHelper mMediaPlayerHelper;

    /**
     * The source path is kept for the split, which works on the file rather than on the player.
     */
    private String mAudioFilePath;

    public AudioSplitVm(IAudioSplitVm iAudioSplitVm) {
        this.iAudioSplitVm = iAudioSplitVm;
    }

    public void initMeidaPlay(String path) {
        mAudioFilePath = path;
        mMediaPlayerHelper = new MediaPlayerHelper();
        mMediaPlayerHelper.setMediaPlayerHelperListener(this);
        mMediaPlayerHelper.setMediaPlayerDataSource(path);
    }

    @Override
    public void prepared(long duration) {
        // The player is moved to the view's split position, and the view gets that position with
        // its fraction of the duration; for example, 15000 of 60000 gives 0.25.
        if (iAudioSplitVm != null) {
            iAudioSplitVm.audioPrepared(duration);
            int position = iAudioSplitVm.getSplitPosition();
            mMediaPlayerHelper.setSeekToPosition(position);
            iAudioSplitVm.updatePlayPosition(position, (float) position / mMediaPlayerHelper.getDuration());
        }
    }

    @Override
    public void audioVoice(byte[] data) {
    }


    @Override
    public void audioFFt(byte[] fft) {
    }

    //進度發生改變
    @Override
    public void currentPosition(long currentPosition) {
        // Sends the view the position and its fraction of the duration.
        if (iAudioSplitVm != null)
            iAudioSplitVm.updatePlayPosition((int) currentPosition,
                    (float) currentPosition / mMediaPlayerHelper.getDuration());
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void audioPlayComplete() {
        // On completion the view is set to the end, at fraction 1.0.
        if (iAudioSplitVm != null)
            iAudioSplitVm.updatePlayPosition(mMediaPlayerHelper.getDuration(), 1.0f);
    }

    @Override
    public void audioStatus(int status) {
        // Statuses 0, 1, 3 and 4 fall through to 5 and show the start icon; only status 2 shows
        // the pause icon.
        switch (status) {
            case 0: {
            }
            case 1: {
            }
            case 3: {
            }
            case 4: {
            }
            case 5: {
                if (iAudioSplitVm != null)
                    iAudioSplitVm.actionImgId(R.drawable.start_record_cp);
                break;
            }
            case 2: {
                if (iAudioSplitVm != null)
                    iAudioSplitVm.actionImgId(R.drawable.pause_record_cp);
            }
        }
    }

    public void mediaAction() {
        if (mMediaPlayerHelper != null) {
            // Status 2 is treated as playing, so this toggles between pause and start.
            if (mMediaPlayerHelper.getStatus() == 2) {
                mMediaPlayerHelper.pauseAudio();
            } else {
                mMediaPlayerHelper.startAudio();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is released first, then the view is dropped, then any running split is
        // disposed.
        if (mMediaPlayerHelper != null) mMediaPlayerHelper.release();
        iAudioSplitVm = null;
        disposeObservable();
    }

    private Disposable subscribe;

    /**
     * 分割音频
     *
     * @param splitPosition 位置
     */
    public void startAudioSplit(long splitPosition) {
        //分割音频的过程中，停止播放音频
        if (mMediaPlayerHelper == null) return;
        mMediaPlayerHelper.pauseAudio();
        // A split that is still running is disposed before the new one starts.
        disposeObservable();
        // The path, split position and total duration go to AudioSplitSubscribe, which emits
        // progress items.
        Observable<ObserverForAudioSplit> observable = Observable.create(new AudioSplitSubscribe(mAudioFilePath,
                splitPosition, mMediaPlayerHelper.getDuration()));
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ObserverForAudioSplit>() {
                               @Override
                               public void onSubscribe(Disposable d) {
                                   // Stored so that disposeObservable can cancel this split.
                                   subscribe = d;
                                   if (iAudioSplitVm != null)
                                       iAudioSplitVm.ffmpegStart();
                               }

                               @Override
                               public void onNext(ObserverForAudioSplit observerForAudioSplit) {
                                   // A percent of 100 marks the finished split and carries its
                                   // output path; any other value is progress only.
                                   if (observerForAudioSplit.getPercent() == 100) {
                                       if (iAudioSplitVm != null)
                                           iAudioSplitVm.ffmpegFinish(true, observerForAudioSplit.getPath());
                                   } else {
                                       if (iAudioSplitVm != null)
                                           iAudioSplitVm.ffmpegProgress(observerForAudioSplit.getPercent());
                                   }
                               }

                               @Override
                               public void onError(Throwable e) {
                                   // Any error ends the split as a failure with no path.
                                   if (iAudioSplitVm != null)
                                       iAudioSplitVm.ffmpegFinish(false, null);
                               }

                               @Override
                               public void onComplete() {

                               }
                           }

                );
    }

    private void disposeObservable() {
        // Does nothing when no split was started or the last one is already disposed.
        if (subscribe != null && !subscribe.isDisposed()) {
            subscribe.dispose();
        }
    }

    /**
     * 修改splitline
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void splitTouch(int action, float precent) {
        // Lifting the split line pauses playback if it is playing.
        if (action == MotionEvent.ACTION_UP) {
            if (mMediaPlayerHelper != null && mMediaPlayerHelper.getStatus() == 2)
                mMediaPlayerHelper.pauseAudio();
        } else if (action == MotionEvent.ACTION_MOVE) {
            if (mMediaPlayerHelper != null) {
                // Dragging maps the touch fraction to a time in the audio: 0.25 of 60000 gives
                // 15000.
                int p = (int) (mMediaPlayerHelper.getDuration() * precent);
                if (iAudioSplitVm != null)
                    iAudioSplitVm.updateSplitPosition(p);
            }
        } else if (action == MotionEvent.ACTION_CANCEL) {
            // Cancel seeks to the split position held by the view and resumes playback from there.
            if (mMediaPlayerHelper != null && iAudioSplitVm != null) {
                int position = iAudioSplitVm.getSplitPosition();
                mMediaPlayerHelper.setSeekToPosition(position);
                mMediaPlayerHelper.startAudio();
            }
        }
    }
}
