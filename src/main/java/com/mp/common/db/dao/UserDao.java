package com.mp.common.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.mp.common.db.bean.UserRoom;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

/**
 * Each method returns deferred work on USER_INFOR; nothing runs until it is subscribed.
 */
@Dao
public interface UserDao {
    @Insert
    Completable save(UserRoom... userRooms);

    @Delete
    Completable delete(UserRoom... userRooms);

    @Update
    Completable update(UserRoom... userRooms);

    @Query("SELECT * FROM USER_INFOR")
    Single<List<UserRoom>> getAll();
}
