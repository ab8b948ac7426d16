/*
 * Implements the SpeechBgAudio DAO on Room for the six columns of SPEECH_BG_AUDIO_ENTITY. The
 * constructor builds insert, delete and update adapters over one database, with bindAll shared by
 * insert and update to fill columns in a fixed order. Writes run inside a transaction in a
 * Completable, so they start on subscription and a multi-object call commits all or nothing.
 * getAll binds nothing, runs its query when the Single is subscribed, and maps each cursor row
 * back into a new object.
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

import com.mp.common.db.bean.SpeechBgAudio;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Maps SpeechBgAudio objects to rows of SPEECH_BG_AUDIO_ENTITY. The id is a primitive and is bound
 * as given, so each track keeps the id it was saved with.
 */
public final class SpeechBgAudioDao_Impl implements SpeechBgAudioDao {
    /**
     * Shared by the three adapters and the query; each write begins and ends its transaction here.
     */
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<SpeechBgAudio> __insertionAdapterOfSpeechBgAudio;

    private final EntityDeletionOrUpdateAdapter<SpeechBgAudio> __deletionAdapterOfSpeechBgAudio;

    private final EntityDeletionOrUpdateAdapter<SpeechBgAudio> __updateAdapterOfSpeechBgAudio;

    public SpeechBgAudioDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfSpeechBgAudio = new EntityInsertionAdapter<SpeechBgAudio>(__db) {
            @Override
            public String createQuery() {
                // Every column, _id included, is given explicitly, so an id of 0 is stored as 0
                // rather than replaced; if a row breaks a table constraint, OR ABORT throws and
                // the save fails.
                return "INSERT OR ABORT INTO `SPEECH_BG_AUDIO_ENTITY` (`_id`,`FILE_PATH`,`PRODUCT_NUM`,`FILE_SIZE`,`FILE_NAME`,`IS_DOWN_LOAD`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SpeechBgAudio value) {
                bindAll(stmt, value);
            }
        };
        this.__deletionAdapterOfSpeechBgAudio = new EntityDeletionOrUpdateAdapter<SpeechBgAudio>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `SPEECH_BG_AUDIO_ENTITY` WHERE `_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SpeechBgAudio value) {
                // The primitive id is always bound, so each object targets the row with that exact
                // id; an object whose row is gone deletes nothing.
                stmt.bindLong(1, value.getId());
            }
        };
        this.__updateAdapterOfSpeechBgAudio = new EntityDeletionOrUpdateAdapter<SpeechBgAudio>(__db) {
            @Override
            public String createQuery() {
                // Parameters 1 to 6 carry the new values from bindAll and 7 the id in WHERE; since
                // SET _id uses the same id, the key does not change.
                return "UPDATE OR ABORT `SPEECH_BG_AUDIO_ENTITY` SET `_id` = ?,`FILE_PATH` = ?,`PRODUCT_NUM` = ?,`FILE_SIZE` = ?,`FILE_NAME` = ?,`IS_DOWN_LOAD` = ? WHERE `_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SpeechBgAudio value) {
                bindAll(stmt, value);
                stmt.bindLong(7, value.getId());
            }
        };
    }

    /**
     * Order must match both statements: 1 _id, 2 FILE_PATH, 3 PRODUCT_NUM, 4 FILE_SIZE, 5
     * FILE_NAME, 6 IS_DOWN_LOAD. The three strings may be NULL; id and size are always bound as
     * numbers.
     */
    private static void bindAll(SupportSQLiteStatement stmt, SpeechBgAudio value) {
        stmt.bindLong(1, value.getId());
        if (value.getFile_path() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getFile_path());
        }
        if (value.getProduct_num() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.getProduct_num());
        }
        stmt.bindLong(4, value.getFile_size());
        if (value.getFile_name() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, value.getFile_name());
        }
        // SQLite has no boolean column, so the flag is stored as 1 for true and 0 for false.
        final int _tmp = value.isIs_down_load() ? 1 : 0;
        stmt.bindLong(6, _tmp);
    }

    @Override
    public Completable save(final SpeechBgAudio... speechBgAudio) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // If the insert throws, the transaction is not marked successful, endTransaction
                // rolls back all rows of this call, and the Completable signals the error.
                __db.beginTransaction();
                try {
                    __insertionAdapterOfSpeechBgAudio.insert(speechBgAudio);
                    __db.setTransactionSuccessful();
                } finally {
                    __db.endTransaction();
                }
                return null;
            }
        });
    }

    @Override
    public Completable delete(final SpeechBgAudio... speechBgAudio) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                __db.beginTransaction();
                try {
                    // One DELETE per object; the number of rows removed is discarded.
                    __deletionAdapterOfSpeechBgAudio.handleMultiple(speechBgAudio);
                    __db.setTransactionSuccessful();
                } finally {
                    __db.endTransaction();
                }
                return null;
            }
        });
    }

    @Override
    public Completable update(final SpeechBgAudio... speechBgAudio) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                __db.beginTransaction();
                try {
                    // Same all-or-nothing transaction as save, applied to each object's update.
                    __updateAdapterOfSpeechBgAudio.handleMultiple(speechBgAudio);
                    __db.setTransactionSuccessful();
                } finally {
                    __db.endTransaction();
                }
                return null;
            }
        });
    }

    @Override
    public Single<List<SpeechBgAudio>> getAll() {
        final String _sql = "SELECT * FROM SPEECH_BG_AUDIO_ENTITY";
        // Acquired from Room's pool at call time and released only in finalize after the callable
        // is collected, so one returned Single can be subscribed repeatedly.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return RxRoom.createSingle(new Callable<List<SpeechBgAudio>>() {
            @Override
            public List<SpeechBgAudio> call() throws Exception {
                // Runs on the subscribing thread, with no cursor copy and no cancellation signal.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Indexes are resolved by column name once; a missing column throws instead of
                    // shifting reads.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
                    final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "FILE_PATH");
                    final int _cursorIndexOfProductNum = CursorUtil.getColumnIndexOrThrow(_cursor, "PRODUCT_NUM");
                    final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "FILE_SIZE");
                    final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "FILE_NAME");
                    final int _cursorIndexOfIsDownLoad = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_DOWN_LOAD");
                    // Presized to the row count; an empty table yields an empty list, not null.
                    final List<SpeechBgAudio> _result = new ArrayList<SpeechBgAudio>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final SpeechBgAudio _item = new SpeechBgAudio();
                        // The id and file size are read without null checks, so NULL in those
                        // columns becomes 0.
                        _item.setId(_cursor.getLong(_cursorIndexOfId));
                        _item.setFile_path(_cursor.isNull(_cursorIndexOfFilePath) ? null : _cursor.getString(_cursorIndexOfFilePath));
                        _item.setProduct_num(_cursor.isNull(_cursorIndexOfProductNum) ? null : _cursor.getString(_cursorIndexOfProductNum));
                        _item.setFile_size(_cursor.getLong(_cursorIndexOfFileSize));
                        _item.setFile_name(_cursor.isNull(_cursorIndexOfFileName) ? null : _cursor.getString(_cursorIndexOfFileName));
                        // Any nonzero stored value reads as true, for example 1 or 2; only 0 reads
                        // as false.
                        _item.setIs_down_load(_cursor.getInt(_cursorIndexOfIsDownLoad) != 0);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closed in finally so the cursor is freed on errors too.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * No type converters: the boolean is handled inline as 0 or 1.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
