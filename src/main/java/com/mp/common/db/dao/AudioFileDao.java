/*
 * Data access contract for AudioFile records. Every call returns an RxJava Single or Completable,
 * so callers must subscribe before results or errors arrive.
 */
package com.mp.common.db.dao;

import com.mp.common.db.bean.AudioFile;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

public interface AudioFileDao {
    /**
     * Saving one record emits a Long; the varargs overload below signals only completion.
     */
    Single<Long> save(AudioFile audioFile);

    Completable save(AudioFile... audioFile);

    Completable update(AudioFile... audioFile);

    Completable delete(AudioFile... audio);

    Single<AudioFile> getAudioFile(long id);

    Single<List<AudioFile>> findAudioFile(int start, int end);

    Single<List<AudioFile>> getAll();
}
