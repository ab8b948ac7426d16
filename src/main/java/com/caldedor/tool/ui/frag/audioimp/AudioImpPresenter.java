/*
 * Sits between the audio import view and AudioImpModelImpl, forwarding scan and save requests and
 * sending results back to the view. startAudioSplit reads the file's duration with a MediaPlayer
 * and works out a duration-per-megabyte value. It then runs AudioSplitSubscribeMax on the io
 * scheduler and relays each progress event, plus a final 100 on completion, to the listener on the
 * main thread.
 */
package com.caldedor.tool.ui.frag.audioimp;

import android.media.MediaPlayer;
import android.util.Log;

import androidx.annotation.NonNull;

import com.caldedor.tool.listener.SplitProgressListener;
import com.lb.recordIdentify.bean.common.LocalAudio;
import com.lb.recordIdentify.app.audio.split.observable.ObserverForAudioSplit;
import com.caldedor.tool.utils.AudioSplitSubscribeMax;
import com.caldedor.tool.utils.FileSizeUtil;
import com.mb.net.net.exception.ApiException;
import com.mp.common.base.BasePresenter;
import com.mp.common.db.ICallback;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.util.List;

public class AudioImpPresenter extends BasePresenter<IAudioImpView> {
    private final IAudioImpModel iModel;


    public AudioImpPresenter() {
        iModel = new AudioImpModelImpl();
    }

    public void findLocalAudioData(int index) {
        // The view is passed as the LifecycleOwner, so the scan is disposed when the view is
        // destroyed.
        iModel.findLocalAudioData(index, getView(), new ICallback<List<LocalAudio>>() {
            @Override
            public void onSuccess(List<LocalAudio> data) {
                getView().findLocalAudioData(data);
            }

            @Override
            public void onFailure(Throwable e) {
                // A failed scan is only logged, and the view is not told.
                Log.e("LOGTAG:::", "AudioImpPresenter.onFailure: " + e.toString());
            }
        });
    }

    public void saveNewAudioFile(String filePath, long fileSize, long duration) {
        iModel.saveNewAudioFile(filePath, fileSize, duration, new ICallback<Long>() {
            @Override
            public void onSuccess(Long data) {
                getView().saveNewAudioFile(data);
            }

            @Override
            public void onFailure(Throwable e) {
                // Any save failure reaches the view as ApiException "404", which lets the fragment
                // dismiss its loading popup.
                getView().onFailure(new ApiException("404", ""));
            }
        });
    }

    public void startAudioSplit(String recorgFilePath, SplitProgressListener splitProgressListener) {
        // Stays 0 if the file cannot be opened or prepared.
        int percent = 0;
        MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(recorgFilePath);
            mediaPlayer.prepare();
            // Milliseconds of audio per MB, times 100. For example, 600,000 ms in a 50 MB file
            // gives 600,000 * 100 / 50 = 1,200,000.
            percent = (int) (mediaPlayer.getDuration() * 100 /
                    FileSizeUtil.getFileOrFilesSize(recorgFilePath, FileSizeUtil.SIZETYPE_MB));
        } catch (IOException e) {
            e.printStackTrace();
        }
        int duration = mediaPlayer.getDuration();
        // The player is released once the duration has been read, before the split starts.
        mediaPlayer.release();

        Observable.create(new AudioSplitSubscribeMax(recorgFilePath, percent, duration))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ObserverForAudioSplit>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        Log.d("split==", "---onSubscribe");
                    }

                    @Override
                    public void onNext(@NonNull ObserverForAudioSplit progress) {
                        Log.d("split==", progress.getPercent() + "");
                        splitProgressListener.progress(progress.getPercent(), progress.getPath());
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        splitProgressListener.error(e.toString());
                    }

                    @Override
                    public void onComplete() {
                        Log.d("split==", "---onComplete");
                        // The extra 100 with an empty path tells the fragment that every piece is
                        // done.
                        splitProgressListener.progress(100, "");

                    }
                });
    }
}
