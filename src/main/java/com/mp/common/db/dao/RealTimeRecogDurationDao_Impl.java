/*
 * Implements the RealTimeRecogDuration DAO on top of Room. Three adapters, built once in the
 * constructor over the shared database, hold the insert, delete-by-id and update-by-id SQL. A
 * common bindAll fills the four column parameters for both insert and update. save, delete and
 * update each wrap their adapter in a transaction inside a Completable, so the work runs only on
 * subscription and a batch is committed whole or not at all. Both queries bind their arguments
 * when called, defer execution to an RxRoom Single, and share __readList to turn the cursor into
 * objects.
 */
package com.mp.common.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mp.common.db.bean.RealTimeRecogDuration;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Maps RealTimeRecogDuration objects to rows of REAL_TIME_RECOG_DURATION_ENTITY. The id is a
 * nullable Long, so an object without one gets a new AUTOINCREMENT id on insert.
 */
public final class RealTimeRecogDurationDao_Impl implements RealTimeRecogDurationDao {
    /**
     * The database that every adapter and query uses; each write begins and ends its transaction
     * on it.
     */
    private final RoomDatabase __db;

    /**
     * Insert statement whose four parameters are filled by bindAll in column order.
     */
    private final EntityInsertionAdapter<RealTimeRecogDuration> __insertionAdapterOfRealTimeRecogDuration;

    private final EntityDeletionOrUpdateAdapter<RealTimeRecogDuration> __deletionAdapterOfRealTimeRecogDuration;

    private final EntityDeletionOrUpdateAdapter<RealTimeRecogDuration> __updateAdapterOfRealTimeRecogDuration;

    public RealTimeRecogDurationDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfRealTimeRecogDuration = new EntityInsertionAdapter<RealTimeRecogDuration>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT: a constraint failure throws out of insert, which leaves the
                // surrounding transaction unmarked, so the whole save rolls back.
                return "INSERT OR ABORT INTO `REAL_TIME_RECOG_DURATION_ENTITY` (`_id`,`RECOF_FILE_PATH`,`RECOG_DURATION`,`RECOG_FINAL_SIZE`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, RealTimeRecogDuration value) {
                bindAll(stmt, value);
            }
        };
        this.__deletionAdapterOfRealTimeRecogDuration = new EntityDeletionOrUpdateAdapter<RealTimeRecogDuration>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `REAL_TIME_RECOG_DURATION_ENTITY` WHERE `_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, RealTimeRecogDuration value) {
                // A null id binds NULL, and _id = NULL matches no row, so such an object is
                // skipped without error.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
            }
        };
        this.__updateAdapterOfRealTimeRecogDuration = new EntityDeletionOrUpdateAdapter<RealTimeRecogDuration>(__db) {
            @Override
            public String createQuery() {
                // Parameters 1 to 4 are the new values from bindAll and parameter 5 is the id in
                // the WHERE clause; SET _id writes back the same id, so the row keeps its key.
                return "UPDATE OR ABORT `REAL_TIME_RECOG_DURATION_ENTITY` SET `_id` = ?,`RECOF_FILE_PATH` = ?,`RECOG_DURATION` = ?,`RECOG_FINAL_SIZE` = ? WHERE `_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, RealTimeRecogDuration value) {
                bindAll(stmt, value);
                // As in delete, a null id matches no row, so the update changes nothing for that
                // object.
                if (value.getId() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, value.getId());
                }
            }
        };
    }

    /**
     * Positions must follow the INSERT column list and the first four SET columns: 1 _id, 2
     * RECOF_FILE_PATH, 3 RECOG_DURATION, 4 RECOG_FINAL_SIZE. Duration and size are always bound as
     * numbers; only the id and path can be NULL.
     */
    private static void bindAll(SupportSQLiteStatement stmt, RealTimeRecogDuration value) {
        if (value.getId() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindLong(1, value.getId());
        }
        if (value.getRecofFilePath() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getRecofFilePath());
        }
        stmt.bindLong(3, value.getRecogDuration());
        stmt.bindLong(4, value.getRecogFinalSize());
    }

    @Override
    public Completable save(final RealTimeRecogDuration... realTimeRecogDuration) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // If insert throws, setTransactionSuccessful is skipped and endTransaction in
                // finally rolls back every row of this call; the exception then reaches the
                // subscriber as an error.
                __db.beginTransaction();
                try {
                    __insertionAdapterOfRealTimeRecogDuration.insert(realTimeRecogDuration);
                    __db.setTransactionSuccessful();
                } finally {
                    __db.endTransaction();
                }
                return null;
            }
        });
    }

    @Override
    public Completable delete(final RealTimeRecogDuration... realTimeRecogDuration) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                __db.beginTransaction();
                try {
                    // handleMultiple runs the delete once per object; its count of changed rows is
                    // not passed on.
                    __deletionAdapterOfRealTimeRecogDuration.handleMultiple(realTimeRecogDuration);
                    __db.setTransactionSuccessful();
                } finally {
                    __db.endTransaction();
                }
                return null;
            }
        });
    }

    @Override
    public Completable update(final RealTimeRecogDuration... realTimeRecogDuration) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                __db.beginTransaction();
                try {
                    // Same transaction pattern as save: either every object's update is kept, or
                    // none is.
                    __updateAdapterOfRealTimeRecogDuration.handleMultiple(realTimeRecogDuration);
                    __db.setTransactionSuccessful();
                } finally {
                    __db.endTransaction();
                }
                return null;
            }
        });
    }

    @Override
    public Single<List<RealTimeRecogDuration>> getAll() {
        final String _sql = "SELECT * FROM REAL_TIME_RECOG_DURATION_ENTITY";
        // The statement is taken from Room's pool when getAll is called, not when the Single is
        // subscribed, and is released only in finalize once the callable is collected; the same
        // Single can be subscribed again and reruns the query.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return RxRoom.createSingle(new Callable<List<RealTimeRecogDuration>>() {
            @Override
            public List<RealTimeRecogDuration> call() throws Exception {
                return __readList(_statement);
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Single<List<RealTimeRecogDuration>> getRrecofFilePathList(final String recofFilePath) {
        final String _sql = "SELECT * FROM REAL_TIME_RECOG_DURATION_ENTITY WHERE RECOF_FILE_PATH = ?";
        // One placeholder; the path is bound now, so the Single always queries the value given to
        // this call.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null path binds NULL, which = never matches, so the list comes back empty.
        if (recofFilePath == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, recofFilePath);
        }
        return RxRoom.createSingle(new Callable<List<RealTimeRecogDuration>>() {
            @Override
            public List<RealTimeRecogDuration> call() throws Exception {
                return __readList(_statement);
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    private List<RealTimeRecogDuration> __readList(RoomSQLiteQuery _statement) {
        // No cursor copy and no cancellation signal; the query runs on whichever thread
        // subscribes.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Columns are looked up by name once per query; a missing column throws rather than
            // reading the wrong index.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfRecofFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "RECOF_FILE_PATH");
            final int _cursorIndexOfRecogDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "RECOG_DURATION");
            final int _cursorIndexOfRecogFinalSize = CursorUtil.getColumnIndexOrThrow(_cursor, "RECOG_FINAL_SIZE");
            // Presized to the row count; with no matching rows the loop never runs and an empty
            // list is returned, never null.
            final List<RealTimeRecogDuration> _result = new ArrayList<RealTimeRecogDuration>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final RealTimeRecogDuration _item = new RealTimeRecogDuration();
                // _id can be NULL in the cursor, so it is read into the nullable id as null rather
                // than as 0.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _item.setId(null);
                } else {
                    _item.setId(_cursor.getLong(_cursorIndexOfId));
                }
                _item.setRecofFilePath(_cursor.isNull(_cursorIndexOfRecofFilePath) ? null : _cursor.getString(_cursorIndexOfRecofFilePath));
                // Duration and size are read without a null check, so a NULL in either column
                // becomes 0.
                _item.setRecogDuration(_cursor.getLong(_cursorIndexOfRecogDuration));
                _item.setRecogFinalSize(_cursor.getInt(_cursorIndexOfRecogFinalSize));
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closed in finally, so the cursor is freed even when a column lookup throws.
            _cursor.close();
        }
    }

    /**
     * No type converters are needed: every field maps to a plain SQLite type.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
