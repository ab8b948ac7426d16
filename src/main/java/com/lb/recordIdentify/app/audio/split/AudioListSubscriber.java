/*
 * RxJava observer that puts each emitted file list into the activity's adapter and sets the
 * empty-state flag from the same list. Subscription, error and completion are ignored, so a failed
 * load leaves the earlier list and flag unchanged.
 */
package com.lb.recordIdentify.app.audio.split;

import com.lb.recordIdentify.db.entity.AudioFileEntity;

import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Receives the loaded files of the split list on the main thread and shows them.
 */
public class AudioListSubscriber implements Observer<List<AudioFileEntity>> {

    private final AudioSplitListActivity activity;

    public AudioListSubscriber(AudioSplitListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(List<AudioFileEntity> audios) {
        // An emission that arrives before the adapter or binding exists is dropped instead of
        // crashing.
        if (activity.adapter != null) {
            activity.adapter.setList(audios);
        }
        if (activity.audioSplitListBinding != null && activity.audioSplitListBinding.getEmptyConfig() != null) {
            // A null list counts as empty, just like a list of 0 files, so the empty state shows
            // for both.
            activity.audioSplitListBinding.getEmptyConfig().empty().set(audios == null || audios.isEmpty());
        }
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
