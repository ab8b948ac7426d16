/*
 * Reads an audio file's duration and size on the calling thread. It then splits the file with
 * AudioSplitSubscribeMax on an RxJava io thread and reports to the SplitProgressListener on the
 * main thread. The length passed to the splitter is the playing time that matches 100 MB of the
 * file. If the file cannot be opened or prepared, the player is released, error is called and no
 * split starts.
 */
package com.lb.recordIdentify.app.importExternalAudio.model;

import android.media.MediaPlayer;
import android.util.Log;

import com.lb.recordIdentify.app.audio.split.SplitProgressListener;
import com.lb.recordIdentify.app.audio.split.observable.AudioSplitSubscribeMax;
import com.lb.recordIdentify.app.audio.split.observable.ObserverForAudioSplit;
import com.lb.recordIdentify.app.base.vm.BaseViewModel;
import com.lb.recordIdentify.databinding.ActivitySelectAudioKindFileBinding;
import com.caldedor.tool.utils.FileSizeUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

/**
 * 裁切文件ViewModel
 */
public class CutFileModel extends BaseViewModel {

    ActivitySelectAudioKindFileBinding binding;

    public CutFileModel(ActivitySelectAudioKindFileBinding binding) {
        this.binding = binding;
    }

    // 传入的路径和进度回调
    public void startAudioSplit(String path, SplitProgressListener listener) {
        // Used only to read the duration, and released before the split starts.
        MediaPlayer player = new MediaPlayer();

        // Stays 0 until the file has been opened and prepared.
        int cutDuration = 0; // 每100MB对应的时长
        try {
            player.setDataSource(path);
            player.prepare();

            int duration = player.getDuration();// 毫秒
            Log.d("duration===", duration + "");
            double fileSize = FileSizeUtil.getFileOrFilesSize(path, FileSizeUtil.SIZETYPE_MB); // 单位MB
            Log.d("fileSize===", fileSize + "");
            // Example: a 600000 ms file of 50 MB gives 600000 * 100 / 50 = 1200000 ms per 100 MB.
            cutDuration = (int) (duration * 100 / fileSize);// 每100MB对应的时长（毫秒）
            Log.d("cutDuration===", cutDuration + "");
        } catch (IOException e) {
            e.printStackTrace();
            player.release();
            listener.error(e.toString());
            return;
        }
        // Read again because duration is scoped to the try block; the player is released only
        // after this read.
        int playerDuration = player.getDuration();
        player.release();

        // AudioSplitSubscribeMax receives the path, the per-100 MB length and the total duration.
        Observable.create(new AudioSplitSubscribeMax(path, cutDuration, playerDuration))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ObserverForAudioSplit>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("split==", "---onSubscribe");
                    }

                    @Override
                    public void onNext(ObserverForAudioSplit observerForAudioSplit) {
                        Log.d("split==", observerForAudioSplit.getPercent() + "");
                        listener.progress(observerForAudioSplit.getPercent(),observerForAudioSplit.getPath());
                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.error(e.toString());
                    }

                    @Override
                    public void onComplete() {
                        Log.d("split==", "---onComplete");
                        // Completion is reported as progress 100 with an empty path.
                        listener.progress(100, "");
                    }
                });
    }
}
