/*
 * Opens the audio file with MediaPlayer on the calling thread to get its duration and its size in
 * MB, derives the playing time that matches 100 MB, and frees the player. It then runs
 * AudioSplitSubscribeMax on an RxJava io thread. Each progress value and piece path goes to the
 * SplitProgressListener on the main thread, ending with progress 100. A failure to open or prepare
 * the file ends the call with error instead.
 */
package com.lb.recordIdentify.app.importExternalAudio.model;

import android.media.MediaPlayer;
import android.util.Log;

import com.lb.recordIdentify.app.audio.split.SplitProgressListener;
import com.lb.recordIdentify.app.audio.split.observable.AudioSplitSubscribeMax;
import com.lb.recordIdentify.app.audio.split.observable.ObserverForAudioSplit;
import com.lb.recordIdentify.app.base.vm.BaseViewModel;
import com.lb.recordIdentify.databinding.ActivityImportAudioKindFileBinding;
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
public class ImportFileModel extends BaseViewModel {

    ActivityImportAudioKindFileBinding binding;

    public ImportFileModel(ActivityImportAudioKindFileBinding binding) {
        this.binding = binding;
    }

    // 传入的路径和进度回调
    public void startAudioSplit(String path, SplitProgressListener listener) {
        MediaPlayer player = new MediaPlayer();

        // Stays 0 until the file is opened and prepared; if that fails, the error is reported and
        // no split starts.
        int cutDuration = 0; // 每100MB对应的时长
        // Declared outside the try so the split can use it after the player has been released.
        int duration = 0;
        try {
            player.setDataSource(path);
            player.prepare();

            duration = player.getDuration();// 毫秒
            Log.d("duration===", duration + "");
            // 这里转Mb算
            double fileSize = FileSizeUtil.getFileOrFilesSize(path, FileSizeUtil.SIZETYPE_MB); // 单位MB
            Log.d("fileSize===", fileSize + "");
            // Example: 180000 ms in a 3 MB file gives 180000 * 100 / 3.0 = 6000000 ms per 100 MB;
            // any fraction is dropped by the int cast.
            cutDuration = (int) (duration * 100 / fileSize);// 每100MB对应的时长（毫秒）
            Log.d("cutDuration===", cutDuration + "");
        } catch (IOException e) {
            e.printStackTrace();
            listener.error(e.toString());
            return;
        } finally {
            player.release();
        }

        Observable.create(new AudioSplitSubscribeMax(path, cutDuration, duration))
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
