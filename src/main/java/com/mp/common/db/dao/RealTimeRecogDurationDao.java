package com.mp.common.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.mp.common.db.bean.RealTimeRecogDuration;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

/**
 * Each method returns deferred work on REAL_TIME_RECOG_DURATION_ENTITY; nothing runs until it is
 * subscribed.
 */
@Dao
public interface RealTimeRecogDurationDao {
    @Insert
    Completable save(RealTimeRecogDuration... realTimeRecogDuration);

    @Delete
    Completable delete(RealTimeRecogDuration... realTimeRecogDuration);

    @Update
    Completable update(RealTimeRecogDuration... realTimeRecogDuration);

    @Query("SELECT * FROM REAL_TIME_RECOG_DURATION_ENTITY")
    Single<List<RealTimeRecogDuration>> getAll();

    /**
     * The rows recorded for one recording file, matched on the exact path.
     */
    @Query("SELECT * FROM REAL_TIME_RECOG_DURATION_ENTITY WHERE RECOF_FILE_PATH = :recofFilePath")
    Single<List<RealTimeRecogDuration>> getRrecofFilePathList(String recofFilePath);
}
