/*
 * Implements AudioFileDao with Room and turns each call into an RxJava Single or Completable.
 * Writes run an insert, update or delete adapter inside a transaction. Reads bind arguments to a
 * pooled RoomSQLiteQuery and map each cursor row back to an AudioFile. Nothing touches the
 * database until the returned object is subscribed to, so the subscriber's scheduler decides the
 * thread. bindAll and the cursor converter share one column order, which must stay in step with
 * the column lists in the INSERT and UPDATE strings.
 */
package com.mp.common.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.rxjava3.EmptyResultSetException;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mp.common.db.bean.AudioFile;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Maps AudioFile objects to rows of AUDIO_FILE_ENTITY. The id is a nullable Long: an object
 * without one gets a new AUTOINCREMENT id on insert. Each write call runs in one transaction.
 * joinIndex and the two selection flags are not stored.
 */
public final class AudioFileDao_Impl implements AudioFileDao {
    /**
     * The database every statement and transaction goes through.
     */
    private final RoomDatabase __db;

    /**
     * Built once here and reused by every insert call.
     */
    private final EntityInsertionAdapter<AudioFile> __insertionAdapterOfAudioFile;

    /**
     * Binds only the id; the object's other fields play no part in a delete.
     */
    private final EntityDeletionOrUpdateAdapter<AudioFile> __deletionAdapterOfAudioFile;

    /**
     * Its bind also fills slot 12, the WHERE key, so bindAll alone is not enough for it.
     */
    private final EntityDeletionOrUpdateAdapter<AudioFile> __updateAdapterOfAudioFile;

    public AudioFileDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // The column order here fixes the placeholder numbers used in bind and in the cursor
        // converter below.
        this.__insertionAdapterOfAudioFile = new EntityInsertionAdapter<AudioFile>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT: a row that breaks a constraint, such as an _id already in use, fails
                // the statement, and the enclosing transaction is rolled back.
                return "INSERT OR ABORT INTO `AUDIO_FILE_ENTITY` (`_id`,`FILE_PATH`,`USER_ID`,`CREATE_TIME`,`IS_IMPORT`,`AUDIO_FILE_TYPE`,`RECOG_TX`,`TEMP_PCM_PATH`,`FILE_SIZE`,`DURATION`,`PARENT_PATH`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AudioFile value) {
                bindAll(stmt, value);
            }
        };
        this.__deletionAdapterOfAudioFile = new EntityDeletionOrUpdateAdapter<AudioFile>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `AUDIO_FILE_ENTITY` WHERE `_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AudioFile value) {
                // A null id binds NULL, which matches no row.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
            }
        };
        // Every column is rewritten, so a null field in the object stores NULL.
        this.__updateAdapterOfAudioFile = new EntityDeletionOrUpdateAdapter<AudioFile>(__db) {
            @Override
            public String createQuery() {
                // Sets _id to itself from slot 1, then finds the row by slot 12. An object whose
                // id is null matches no row, so the update changes nothing.
                return "UPDATE OR ABORT `AUDIO_FILE_ENTITY` SET `_id` = ?,`FILE_PATH` = ?,`USER_ID` = ?,`CREATE_TIME` = ?,`IS_IMPORT` = ?,`AUDIO_FILE_TYPE` = ?,`RECOG_TX` = ?,`TEMP_PCM_PATH` = ?,`FILE_SIZE` = ?,`DURATION` = ?,`PARENT_PATH` = ? WHERE `_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AudioFile value) {
                bindAll(stmt, value);
                if (value.getId() == null) {
                    // Slot 12 is the WHERE key, after the eleven SET values from bindAll.
                    stmt.bindNull(12);
                } else {
                    stmt.bindLong(12, value.getId());
                }
            }
        };
    }

    /**
     * Binds the eleven columns in table order to slots 1 to 11.
     */
    private static void bindAll(SupportSQLiteStatement stmt, AudioFile value) {
        if (value.getId() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindLong(1, value.getId());
        }
        if (value.getFilePath() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getFilePath());
        }
        if (value.getUserId() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.getUserId());
        }
        // These four columns are bound straight from the getters, with no null branch.
        stmt.bindLong(4, value.getCreateTime());
        // Booleans are stored as 1 or 0; the converter reads any nonzero value back as true.
        final int _tmp = value.isImport() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        stmt.bindLong(6, value.getAudioFileType());
        if (value.getRecogTx() == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, value.getRecogTx());
        }
        if (value.getTempPcmPath() == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindString(8, value.getTempPcmPath());
        }
        stmt.bindLong(9, value.getFileSize());
        stmt.bindLong(10, value.getDuration());
        if (value.getParentPath() == null) {
            stmt.bindNull(11);
        } else {
            stmt.bindString(11, value.getParentPath());
        }
    }

    @Override
    public Single<Long> save(final AudioFile audioFile) {
        // Deferred until subscription; emits the row id SQLite gave the new row.
        return Single.fromCallable(new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                __db.beginTransaction();
                try {
                    // Returns the new rowid, which for this integer key is the _id; on a fresh
                    // table the first insert returns 1.
                    long _result = __insertionAdapterOfAudioFile.insertAndReturnId(audioFile);
                    // Must come before endTransaction; without it the insert is rolled back even
                    // though it succeeded.
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }

    /**
     * Unlike the single-object save, this gives back no row ids; with zero arguments it commits an
     * empty transaction.
     */
    @Override
    public Completable save(final AudioFile... audioFile) {
        // Completable.fromCallable ignores the returned value, so call returns null only to
        // satisfy Callable<Void>.
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                __db.beginTransaction();
                try {
                    // All objects go in one transaction, so if any one fails, none of them is
                    // kept.
                    __insertionAdapterOfAudioFile.insert(audioFile);
                    __db.setTransactionSuccessful();
                } finally {
                    __db.endTransaction();
                }
                return null;
            }
        });
    }

    @Override
    public Completable update(final AudioFile... audioFile) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                __db.beginTransaction();
                try {
                    // Runs the UPDATE once per object; an object with no matching row changes
                    // nothing and raises no error.
                    __updateAdapterOfAudioFile.handleMultiple(audioFile);
                    __db.setTransactionSuccessful();
                } finally {
                    __db.endTransaction();
                }
                return null;
            }
        });
    }

    @Override
    public Completable delete(final AudioFile... audio) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                __db.beginTransaction();
                try {
                    // Deleting an object that has no row, or whose id is null, is not an error.
                    __deletionAdapterOfAudioFile.handleMultiple(audio);
                    __db.setTransactionSuccessful();
                } finally {
                    __db.endTransaction();
                }
                return null;
            }
        });
    }

    @Override
    public Single<AudioFile> getAudioFile(final long id) {
        final String _sql = "SELECT * FROM AUDIO_FILE_ENTITY WHERE _id = ?";
        // Takes a pooled query with one argument slot, bound once here. RxRoom.createSingle runs
        // the callable again on each subscription against this same statement, so it goes back to
        // the pool in finalize below rather than after one call.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        return RxRoom.createSingle(new Callable<AudioFile>() {
            @Override
            public AudioFile call() throws Exception {
                // maybeCopy is false, so the live cursor is used, and it is closed in finally.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final AudioFile _result;
                    if (_cursor.moveToFirst()) {
                        // Only the first row is read; _id is the key, so at most one row matches.
                        _result = __entityCursorConverter_comMpCommonDbBeanAudioFile(_cursor);
                    } else {
                        _result = null;
                    }
                    // A Single cannot carry null, so a missing row is an error.
                    if (_result == null) {
                        // Subscribers receive this through onError, and it carries the SQL text.
                        throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Returns the statement to the pool when the callable is garbage collected, since
                // the Single may be subscribed to more than once.
                _statement.release();
            }
        });
    }

    /**
     * start rows, skipping the first end rows, newest first. RoomHelper passes (limit, offset).
     */
    @Override
    public Single<List<AudioFile>> findAudioFile(final int start, final int end) {
        // _id breaks ties between rows with the same CREATE_TIME, so while the table does not
        // change, pages neither skip nor repeat a row.
        final String _sql = "SELECT * FROM AUDIO_FILE_ENTITY ORDER BY CREATE_TIME DESC, _id DESC LIMIT ? OFFSET ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // Example: start 20 and end 40 bind LIMIT 20 OFFSET 40, the third page of 20 rows. In
        // SQLite a negative start removes the limit.
        _statement.bindLong(_argIndex, start);
        _argIndex = 2;
        _statement.bindLong(_argIndex, end);
        return RxRoom.createSingle(new Callable<List<AudioFile>>() {
            @Override
            public List<AudioFile> call() throws Exception {
                return __readList(_statement);
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Single<List<AudioFile>> getAll() {
        // No ORDER BY, so rows come back in whatever order SQLite returns them.
        final String _sql = "SELECT * FROM AUDIO_FILE_ENTITY";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return RxRoom.createSingle(new Callable<List<AudioFile>>() {
            @Override
            public List<AudioFile> call() throws Exception {
                return __readList(_statement);
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    private List<AudioFile> __readList(RoomSQLiteQuery _statement) {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final List<AudioFile> _result = new ArrayList<AudioFile>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // Each row becomes a new AudioFile; the fields the table does not store keep
                // whatever AudioFile's constructor gives them.
                _result.add(__entityCursorConverter_comMpCommonDbBeanAudioFile(_cursor));
            }
            // An empty table gives an empty list.
            return _result;
        } finally {
            _cursor.close();
        }
    }

    private AudioFile __entityCursorConverter_comMpCommonDbBeanAudioFile(Cursor cursor) {
        final AudioFile _entity;
        // Indexes are looked up by name for every row. This keeps the mapping right for SELECT *
        // whatever the column order, and it throws if a column is missing.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
        final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(cursor, "FILE_PATH");
        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "USER_ID");
        final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(cursor, "CREATE_TIME");
        final int _cursorIndexOfIsImport = CursorUtil.getColumnIndexOrThrow(cursor, "IS_IMPORT");
        final int _cursorIndexOfAudioFileType = CursorUtil.getColumnIndexOrThrow(cursor, "AUDIO_FILE_TYPE");
        final int _cursorIndexOfRecogTx = CursorUtil.getColumnIndexOrThrow(cursor, "RECOG_TX");
        final int _cursorIndexOfTempPcmPath = CursorUtil.getColumnIndexOrThrow(cursor, "TEMP_PCM_PATH");
        final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(cursor, "FILE_SIZE");
        final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(cursor, "DURATION");
        final int _cursorIndexOfParentPath = CursorUtil.getColumnIndexOrThrow(cursor, "PARENT_PATH");
        _entity = new AudioFile();
        // _id is checked for NULL so the nullable Long id can stay null, mirroring the null
        // binding in bindAll.
        if (cursor.isNull(_cursorIndexOfId)) {
            _entity.setId(null);
        } else {
            _entity.setId(cursor.getLong(_cursorIndexOfId));
        }
        _entity.setFilePath(cursor.isNull(_cursorIndexOfFilePath) ? null : cursor.getString(_cursorIndexOfFilePath));
        _entity.setUserId(cursor.isNull(_cursorIndexOfUserId) ? null : cursor.getString(_cursorIndexOfUserId));
        // No isNull check here: a NULL in CREATE_TIME, FILE_SIZE or DURATION reads back as 0.
        _entity.setCreateTime(cursor.getLong(_cursorIndexOfCreateTime));
        _entity.setImport(cursor.getInt(_cursorIndexOfIsImport) != 0);
        _entity.setAudioFileType(cursor.getInt(_cursorIndexOfAudioFileType));
        _entity.setRecogTx(cursor.isNull(_cursorIndexOfRecogTx) ? null : cursor.getString(_cursorIndexOfRecogTx));
        _entity.setTempPcmPath(cursor.isNull(_cursorIndexOfTempPcmPath) ? null : cursor.getString(_cursorIndexOfTempPcmPath));
        _entity.setFileSize(cursor.getLong(_cursorIndexOfFileSize));
        _entity.setDuration(cursor.getLong(_cursorIndexOfDuration));
        _entity.setParentPath(cursor.isNull(_cursorIndexOfParentPath) ? null : cursor.getString(_cursorIndexOfParentPath));
        return _entity;
    }

    /**
     * No type converters are needed: every field binds as a long or a string.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
