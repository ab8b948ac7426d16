/*
 * Declares the Room operations on SPEECH_BG_AUDIO_ENTITY: batch insert, delete and update of
 * SpeechBgAudio objects and a read of every row, each returned as RxJava work.
 */
package com.mp.common.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.mp.common.db.bean.SpeechBgAudio;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

/**
 * Each method returns deferred work on SPEECH_BG_AUDIO_ENTITY; nothing runs until it is subscribed.
 */
@Dao
public interface SpeechBgAudioDao {
    @Insert
    Completable save(SpeechBgAudio... speechBgAudio);

    @Delete
    Completable delete(SpeechBgAudio... speechBgAudio);

    @Update
    Completable update(SpeechBgAudio... speechBgAudio);

    /**
     * Reads every row with no filter or ordering.
     */
    @Query("SELECT * FROM SPEECH_BG_AUDIO_ENTITY")
    Single<List<SpeechBgAudio>> getAll();
}
