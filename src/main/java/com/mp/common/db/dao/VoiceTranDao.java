/*
 * Declares Room's insert, delete, update and select-all operations for VoiceTran rows, each
 * returned as an RxJava Completable or Single that does its work on subscription.
 */
package com.mp.common.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.mp.common.db.bean.VoiceTran;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

@Dao
public interface VoiceTranDao {
    @Insert
    Completable save(VoiceTran... voiceTran);
    @Delete
    Completable delete(VoiceTran... voiceTran);

    @Update
    Completable update(VoiceTran... voiceTran);

    /**
     * Returns every VOICE_TRAN_BEAN row in no stated order, since the query has no ORDER BY.
     */
    @Query("SELECT * FROM VOICE_TRAN_BEAN")
    Single<List<VoiceTran>> getAll();

}
