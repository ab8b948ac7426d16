/*
 * Saves, deletes, updates and lists VoiceTran rows in the VOICE_TRAN_BEAN table through the
 * RoomDatabase given to the constructor. The constructor prepares one adapter each for insert,
 * delete and update. The three write methods run those adapters in a transaction inside a
 * Completable, which does nothing until it is subscribed. getAll returns a Single that maps every
 * row of a SELECT * to a new VoiceTran. The entity's id is a nullable Long, so every statement
 * that uses the key has a null branch, which decides what a row without an id does on each path.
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

import com.mp.common.db.bean.VoiceTran;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class VoiceTranDao_Impl implements VoiceTranDao {
    /**
     * Shared by all three adapters and the query; each write opens and closes its own transaction
     * on it.
     */
    private final RoomDatabase __db;

    /**
     * Insert adapter; its bind fills 10 placeholders in the order of the column list.
     */
    private final EntityInsertionAdapter<VoiceTran> __insertionAdapterOfVoiceTran;

    /**
     * Delete adapter, which matches rows by _id only.
     */
    private final EntityDeletionOrUpdateAdapter<VoiceTran> __deletionAdapterOfVoiceTran;

    /**
     * Update adapter with 11 placeholders: 10 SET values plus the WHERE key.
     */
    private final EntityDeletionOrUpdateAdapter<VoiceTran> __updateAdapterOfVoiceTran;

    public VoiceTranDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfVoiceTran = new EntityInsertionAdapter<VoiceTran>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT: inserting a key that already exists throws a constraint exception and
                // does not overwrite the row.
                return "INSERT OR ABORT INTO `VOICE_TRAN_BEAN` (`_id`,`SRC_TX`,`SRC_LANGUAGE`,`TRAN_TX`,`TRAN_LANGUAGE`,`TIME`,`USER_ID`,`TTS`,`TYPE`,`UTTERANCE_ID`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }
            @Override
            public void bind(SupportSQLiteStatement stmt, VoiceTran value) {
                // A null id binds SQL NULL to _id, which leaves the choice of key to the database;
                // for an INTEGER PRIMARY KEY column SQLite assigns a new rowid.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
                // Each String field goes through bindNull when it is null, and getAll reads such
                // NULLs back as null.
                if (value.getSrcTx() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getSrcTx());
                }
                if (value.getSrcLanguage() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getSrcLanguage());
                }
                if (value.getTranTx() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getTranTx());
                }
                if (value.getTranLanguage() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getTranLanguage());
                }
                // time, userId and type are primitives bound without a null case.
                stmt.bindLong(6, value.getTime());
                stmt.bindLong(7, value.getUserId());
                if (value.getTts() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getTts());
                }
                stmt.bindLong(9, value.getType());
                if (value.getUtteranceId() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getUtteranceId());
                }
            }
        };
        this.__deletionAdapterOfVoiceTran = new EntityDeletionOrUpdateAdapter<VoiceTran>(__db) {
            @Override
            public String createQuery() {
                // Every field other than the key is ignored when deleting.
                return "DELETE FROM `VOICE_TRAN_BEAN` WHERE `_id` = ?";
            }
            @Override
            public void bind(SupportSQLiteStatement stmt, VoiceTran value) {
                // A null id binds NULL, and `_id = NULL` is never true in SQL, so deleting a
                // VoiceTran without an id removes nothing and still completes.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
            }
        };
        this.__updateAdapterOfVoiceTran = new EntityDeletionOrUpdateAdapter<VoiceTran>(__db) {
            @Override
            public String createQuery() {
                // The key is both set and matched from the same getId value, so an update never
                // moves a row to a different key.
                return "UPDATE OR ABORT `VOICE_TRAN_BEAN` SET `_id` = ?,`SRC_TX` = ?,`SRC_LANGUAGE` = ?,`TRAN_TX` = ?,`TRAN_LANGUAGE` = ?,`TIME` = ?,`USER_ID` = ?,`TTS` = ?,`TYPE` = ?,`UTTERANCE_ID` = ? WHERE `_id` = ?";
            }
            @Override
            public void bind(SupportSQLiteStatement stmt, VoiceTran value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
                if (value.getSrcTx() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getSrcTx());
                }
                if (value.getSrcLanguage() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getSrcLanguage());
                }
                if (value.getTranTx() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getTranTx());
                }
                if (value.getTranLanguage() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getTranLanguage());
                }
                stmt.bindLong(6, value.getTime());
                stmt.bindLong(7, value.getUserId());
                if (value.getTts() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getTts());
                }
                stmt.bindLong(9, value.getType());
                if (value.getUtteranceId() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getUtteranceId());
                }
                // With a null id the WHERE clause compares against NULL and matches no row, so the
                // update changes nothing and raises no error.
                if (value.getId() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindLong(11, value.getId());
                }
            }
        };
    }

    /**
     * Returns a Completable that inserts all given items in one transaction when subscribed. If
     * one insert aborts, setTransactionSuccessful is skipped and endTransaction rolls everything
     * back. For example, save(x, y) with y's id already present keeps neither x nor y. Subscribing
     * twice inserts twice.
     */
    @Override
    public Completable save(final VoiceTran... voiceTran) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // The transaction begins outside the try so that finally only ends a transaction
                // that was actually begun.
                __db.beginTransaction();
                try {
                    __insertionAdapterOfVoiceTran.insert(voiceTran);
                    __db.setTransactionSuccessful();
                } finally {
                    __db.endTransaction();
                }
                return null;
            }
        });
    }

    /**
     * Deletes by id in one transaction; the count from handleMultiple is dropped, so unmatched or
     * null ids go unreported.
     */
    @Override
    public Completable delete(final VoiceTran... voiceTran) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                __db.beginTransaction();
                try {
                    __deletionAdapterOfVoiceTran.handleMultiple(voiceTran);
                    __db.setTransactionSuccessful();
                } finally {
                    __db.endTransaction();
                }
                return null;
            }
        });
    }

    /**
     * Updates in one transaction; the count of changed rows is dropped, so an item with no
     * matching row completes normally.
     */
    @Override
    public Completable update(final VoiceTran... voiceTran) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                __db.beginTransaction();
                try {
                    __updateAdapterOfVoiceTran.handleMultiple(voiceTran);
                    __db.setTransactionSuccessful();
                } finally {
                    __db.endTransaction();
                }
                return null;
            }
        });
    }

    /**
     * Returns a Single that reads all VOICE_TRAN_BEAN rows on every subscription; an empty table
     * gives an empty list.
     */
    @Override
    public Single<List<VoiceTran>> getAll() {
        final String _sql = "SELECT * FROM VOICE_TRAN_BEAN";
        // The query takes zero bind arguments and comes from Room's pool; it is released in
        // finalize, not after each run, so repeated subscriptions reuse it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return RxRoom.createSingle(new Callable<List<VoiceTran>>() {
            @Override
            public List<VoiceTran> call() throws Exception {
                // The cursor is not copied into memory first, and no cancellation signal is
                // passed.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Indexes are resolved by column name once before the loop; if a column is
                    // missing, this throws before any row is built.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
                    final int _cursorIndexOfSrcTx = CursorUtil.getColumnIndexOrThrow(_cursor, "SRC_TX");
                    final int _cursorIndexOfSrcLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "SRC_LANGUAGE");
                    final int _cursorIndexOfTranTx = CursorUtil.getColumnIndexOrThrow(_cursor, "TRAN_TX");
                    final int _cursorIndexOfTranLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "TRAN_LANGUAGE");
                    final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "TIME");
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "USER_ID");
                    final int _cursorIndexOfTts = CursorUtil.getColumnIndexOrThrow(_cursor, "TTS");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "TYPE");
                    final int _cursorIndexOfUtteranceId = CursorUtil.getColumnIndexOrThrow(_cursor, "UTTERANCE_ID");
                    // Sized from getCount so that adding rows needs no regrowth.
                    final List<VoiceTran> _result = new ArrayList<VoiceTran>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final VoiceTran _item;
                        _item = new VoiceTran();
                        final Long _tmpId;
                        // _id is the only numeric column read with an isNull check, because it
                        // maps to a Long; TIME, USER_ID and TYPE go straight into primitives.
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getLong(_cursorIndexOfId);
                        }
                        _item.setId(_tmpId);
                        final String _tmpSrcTx;
                        // String columns turn SQL NULL into a null field, mirroring the bindNull
                        // calls on write.
                        if (_cursor.isNull(_cursorIndexOfSrcTx)) {
                            _tmpSrcTx = null;
                        } else {
                            _tmpSrcTx = _cursor.getString(_cursorIndexOfSrcTx);
                        }
                        _item.setSrcTx(_tmpSrcTx);
                        final String _tmpSrcLanguage;
                        if (_cursor.isNull(_cursorIndexOfSrcLanguage)) {
                            _tmpSrcLanguage = null;
                        } else {
                            _tmpSrcLanguage = _cursor.getString(_cursorIndexOfSrcLanguage);
                        }
                        _item.setSrcLanguage(_tmpSrcLanguage);
                        final String _tmpTranTx;
                        if (_cursor.isNull(_cursorIndexOfTranTx)) {
                            _tmpTranTx = null;
                        } else {
                            _tmpTranTx = _cursor.getString(_cursorIndexOfTranTx);
                        }
                        _item.setTranTx(_tmpTranTx);
                        final String _tmpTranLanguage;
                        if (_cursor.isNull(_cursorIndexOfTranLanguage)) {
                            _tmpTranLanguage = null;
                        } else {
                            _tmpTranLanguage = _cursor.getString(_cursorIndexOfTranLanguage);
                        }
                        _item.setTranLanguage(_tmpTranLanguage);
                        final long _tmpTime;
                        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
                        _item.setTime(_tmpTime);
                        final long _tmpUserId;
                        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
                        _item.setUserId(_tmpUserId);
                        final String _tmpTts;
                        if (_cursor.isNull(_cursorIndexOfTts)) {
                            _tmpTts = null;
                        } else {
                            _tmpTts = _cursor.getString(_cursorIndexOfTts);
                        }
                        _item.setTts(_tmpTts);
                        final int _tmpType;
                        _tmpType = _cursor.getInt(_cursorIndexOfType);
                        _item.setType(_tmpType);
                        final String _tmpUtteranceId;
                        if (_cursor.isNull(_cursorIndexOfUtteranceId)) {
                            _tmpUtteranceId = null;
                        } else {
                            _tmpUtteranceId = _cursor.getString(_cursorIndexOfUtteranceId);
                        }
                        _item.setUtteranceId(_tmpUtteranceId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Runs whether the loop finishes or throws, so the cursor is always closed.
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
     * Returns an empty list because every column maps directly to a Long, long, int or String, so
     * no type converters are needed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
