/*
 * Room database holding a single Event table at schema version 1, built once under the name
 * tracker_db from the Application that App returns, and handed out by get(). The two request
 * helpers run an RxJava Completable or Single on the io scheduler and deliver the result or error
 * to an ICallback on the Android main thread.
 */
package com.mb.tracker.db;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.mb.tracker.App;
import com.mp.common.db.ICallback;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

@Database(entities = {Event.class}, version = 1, exportSchema = false)
public abstract class TrackerDatabase extends RoomDatabase {

    /**
     * Room不支持主线程操作数据库，这里用RxJava处理线程问题
     * @param single
     * @param callback
     * @param <T>
     */
    public static <T> void request(Completable single, ICallback<T> callback) {
        // A Completable carries no value, so success passes a fixed text message to onSuccess
        // through the raw cast.
        single.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    ((ICallback) callback).onSuccess("添加或修改数据成功");
                }, throwable -> {
                    // Errors are printed and then still forwarded, so the callback always hears
                    // about a failure.
                    throwable.printStackTrace();
                    callback.onFailure(throwable);
                });
    }

    public static <T> void request(Single<T> single, ICallback<T> callback) {
        single.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(t -> {
                    callback.onSuccess(t);
                }, throwable -> {
                    throwable.printStackTrace();
                    callback.onFailure(throwable);
                });
    }

    private static final String DB_NAME = "tracker_db";
    public abstract TrackerDao getTrackerDao();

    // Built when the class is first initialized, for example on the first get(), so
    // App.getApplication() must already return the Application by then.
    private static final TrackerDatabase database = Room.databaseBuilder(App.getApplication(),
            TrackerDatabase.class, DB_NAME).build();

    public static TrackerDatabase get() {
        return database;
    }
}
