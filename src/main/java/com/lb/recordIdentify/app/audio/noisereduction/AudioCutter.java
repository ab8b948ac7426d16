/*
 * Splits one audio file into pieces of about 100 MB. split reads the file's length, derives how
 * long a 100 MB piece plays, and runs AudioSplitSubscribeMax on an io thread, passing each piece
 * and its percent to the listener on the main thread. The end of the whole split is signalled as
 * progress(100, ""). cut wraps split to keep the screen on from the start until that end signal or
 * an error arrives.
 */
package com.lb.recordIdentify.app.audio.noisereduction;

import android.media.MediaMetadataRetriever;

import com.caldedor.tool.utils.FileSizeUtil;
import com.lb.recordIdentify.app.audio.split.SplitProgressListener;
import com.lb.recordIdentify.app.audio.split.observable.AudioSplitSubscribeMax;
import com.lb.recordIdentify.app.audio.split.observable.ObserverForAudioSplit;
import com.lb.recordIdentify.databinding.ActivityNrBinding;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Splits an audio file that is too large (over 100 MB) into pieces of about 100 MB each; the
 * pieces are saved as the user's files. Progress reaches the listener on the main thread.
 */
public class AudioCutter {

    private final ActivityNrBinding binding;

    public AudioCutter(ActivityNrBinding binding) {
        this.binding = binding;
    }

    /** Splits the file; the screen stays on until the split ends. */
    public void cut(String path, final CutProgressCallback callback) {
        setKeepScreenOn(true);
        split(path, new SplitProgressListener() {
            @Override
            public void progress(int percent, String piecePath) {
                // Only onComplete sends 100 with an empty path; a piece reported at 100 percent
                // carries its own path and leaves the screen on.
                if (percent == 100 && "".equals(piecePath)) {
                    setKeepScreenOn(false);
                }
                callback.progress(percent, piecePath);
            }

            @Override
            public void error(String msg) {
                setKeepScreenOn(false);
                callback.error(msg);
            }
        });
    }

    private void setKeepScreenOn(boolean on) {
        // Without a binding no screen flag is set, but the split still runs.
        if (binding != null) {
            binding.getRoot().setKeepScreenOn(on);
        }
    }

    /**
     * The piece length is the duration that 100 MB of the file holds.
     */
    public static void split(String path, final SplitProgressListener listener) {
        long duration = 0;
        try {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(path);
                // A missing duration makes parseLong throw; the catch below reports it as an error
                // and nothing is split.
                duration = Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            } finally {
                // Released in finally so the retriever is freed even when reading the duration
                // fails.
                retriever.release();
            }
        } catch (Exception e) {
            listener.error(e.toString());
            return;
        }
        double sizeMb = FileSizeUtil.getFileOrFilesSize(path, FileSizeUtil.SIZETYPE_MB);
        // Example: 250 MB lasting 600000 ms gives 600000 * 100 / 250 = 240000 ms per piece. An
        // unknown or zero size makes the whole length one piece.
        long pieceDuration = sizeMb > 0 ? (long) (duration * 100 / sizeMb) : duration;
        // Work runs on the io scheduler and results are observed on the main thread, so listeners
        // may touch views.
        Observable.create(new AudioSplitSubscribeMax(path, pieceDuration, duration))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ObserverForAudioSplit>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ObserverForAudioSplit split) {
                        listener.progress(split.getPercent(), split.getPath());
                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.error(e.toString());
                    }

                    @Override
                    public void onComplete() {
                        listener.progress(100, "");
                    }
                });
    }
}
