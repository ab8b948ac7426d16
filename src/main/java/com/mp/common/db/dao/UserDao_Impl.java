/*
 * Stores, removes, changes and lists UserRoom rows in the USER_INFOR table through the
 * RoomDatabase given to the constructor. The constructor builds three statement adapters once, one
 * each for insert, delete and update. Each of the three write methods runs its adapter inside a
 * database transaction wrapped in an RxJava Completable, so nothing touches the database until
 * that Completable is subscribed. getAll returns a Single that runs SELECT * and turns each cursor
 * row into a new UserRoom, finding columns by name. Everything shares the one __db instance, and
 * the bind positions in each adapter must follow the column order of its SQL string.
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

import com.mp.common.db.bean.UserRoom;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class UserDao_Impl implements UserDao {
    /**
     * Database shared by every adapter and query here; each write method begins and ends its own
     * transaction on it.
     */
    private final RoomDatabase __db;

    /**
     * Insert adapter; its bind fills the 13 placeholders in the order of the column list, so a
     * column added to the SQL needs a matching bind at the same index.
     */
    private final EntityInsertionAdapter<UserRoom> __insertionAdapterOfUserRoom;

    /**
     * Delete adapter, which matches rows by _id alone.
     */
    private final EntityDeletionOrUpdateAdapter<UserRoom> __deletionAdapterOfUserRoom;

    /**
     * Update adapter whose statement has 14 placeholders: 13 SET values followed by the WHERE key.
     */
    private final EntityDeletionOrUpdateAdapter<UserRoom> __updateAdapterOfUserRoom;

    public UserDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfUserRoom = new EntityInsertionAdapter<UserRoom>(__db) {
            @Override
            public String createQuery() {
                // INSERT OR ABORT means a row whose key already exists fails with a constraint
                // exception and does not replace the stored row.
                return "INSERT OR ABORT INTO `USER_INFOR` (`_id`,`NAME`,`NICKNAME`,`AVATAR`,`SEX`,`VIP_LEVEL`,`VIP_START`,`VIP_END`,`TOKEN`,`USER_NO`,`VIP_TIMES_USED`,`VIP_TIMES`,`H5_PAY_URL`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, UserRoom value) {
                // The id is a primitive long and is bound exactly as given, so an id of 0 is
                // written as key 0 rather than a new key, and two users both holding 0 collide on
                // insert.
                stmt.bindLong(1, value.getId());
                // Each String field is checked for null and bound with bindNull instead of
                // bindString; getAll reverses this by reading NULL back as null.
                if (value.getName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getName());
                }
                if (value.getNickname() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getNickname());
                }
                if (value.getAvatar() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getAvatar());
                }
                // sex, vip_level, vip_times_used and vip_times are ints bound with bindLong and
                // need no null case.
                stmt.bindLong(5, value.getSex());
                stmt.bindLong(6, value.getVip_level());
                if (value.getVip_start() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getVip_start());
                }
                if (value.getVip_end() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getVip_end());
                }
                if (value.getToken() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getToken());
                }
                if (value.getUser_no() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getUser_no());
                }
                stmt.bindLong(11, value.getVip_times_used());
                stmt.bindLong(12, value.getVip_times());
                if (value.getH5_pay_url() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getH5_pay_url());
                }
            }
        };
        this.__deletionAdapterOfUserRoom = new EntityDeletionOrUpdateAdapter<UserRoom>(__db) {
            @Override
            public String createQuery() {
                // Only the key is used, so every other field of the passed UserRoom is ignored
                // when deleting.
                return "DELETE FROM `USER_INFOR` WHERE `_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, UserRoom value) {
                // The id is bound as a plain long, so deleting a user whose id matches no row
                // removes nothing.
                stmt.bindLong(1, value.getId());
            }
        };
        this.__updateAdapterOfUserRoom = new EntityDeletionOrUpdateAdapter<UserRoom>(__db) {
            @Override
            public String createQuery() {
                // _id is both set and matched, and indexes 1 and 14 both come from getId, so an
                // update never moves a row to another key; an entity whose id matches no row
                // changes nothing and raises no error.
                return "UPDATE OR ABORT `USER_INFOR` SET `_id` = ?,`NAME` = ?,`NICKNAME` = ?,`AVATAR` = ?,`SEX` = ?,`VIP_LEVEL` = ?,`VIP_START` = ?,`VIP_END` = ?,`TOKEN` = ?,`USER_NO` = ?,`VIP_TIMES_USED` = ?,`VIP_TIMES` = ?,`H5_PAY_URL` = ? WHERE `_id` = ?";
            }
            @Override
            public void bind(SupportSQLiteStatement stmt, UserRoom value) {
                stmt.bindLong(1, value.getId());
                if (value.getName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getName());
                }
                if (value.getNickname() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getNickname());
                }
                if (value.getAvatar() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getAvatar());
                }
                stmt.bindLong(5, value.getSex());
                stmt.bindLong(6, value.getVip_level());
                if (value.getVip_start() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getVip_start());
                }
                if (value.getVip_end() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getVip_end());
                }
                if (value.getToken() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getToken());
                }
                if (value.getUser_no() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getUser_no());
                }
                stmt.bindLong(11, value.getVip_times_used());
                stmt.bindLong(12, value.getVip_times());
                if (value.getH5_pay_url() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getH5_pay_url());
                }
                // WHERE key, the same id that was bound at index 1.
                stmt.bindLong(14, value.getId());
            }
        };
    }

    /**
     * Returns a Completable that inserts every given user in one transaction when subscribed. If
     * any insert aborts, setTransactionSuccessful is skipped and endTransaction rolls back the
     * whole batch. For example, in save(a, b) where b's id is already taken, a is not kept either.
     * Each new subscription runs the inserts again.
     */
    @Override
    public Completable save(final UserRoom... userRooms) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // The transaction begins before the try, so the endTransaction in finally only
                // runs for a transaction that actually started.
                __db.beginTransaction();
                try {
                    __insertionAdapterOfUserRoom.insert(userRooms);
                    __db.setTransactionSuccessful();
                } finally {
                    __db.endTransaction();
                }
                // A Completable needs only completion or an error, so returning null signals
                // success.
                return null;
            }
        });
    }

    /**
     * Deletes by id in one transaction. The count of deleted rows from handleMultiple is
     * discarded, so ids that are not in the table complete normally with nothing removed.
     */
    @Override
    public Completable delete(final UserRoom... userRooms) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                __db.beginTransaction();
                try {
                    __deletionAdapterOfUserRoom.handleMultiple(userRooms);
                    __db.setTransactionSuccessful();
                } finally {
                    __db.endTransaction();
                }
                return null;
            }
        });
    }

    /**
     * Uses the same transaction pattern as save. The count of changed rows from handleMultiple is
     * discarded, so a user that is missing from the table is not reported.
     */
    @Override
    public Completable update(final UserRoom... userRooms) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                __db.beginTransaction();
                try {
                    __updateAdapterOfUserRoom.handleMultiple(userRooms);
                    __db.setTransactionSuccessful();
                } finally {
                    __db.endTransaction();
                }
                return null;
            }
        });
    }

    /**
     * Returns a Single that reads every USER_INFOR row each time it is subscribed; an empty table
     * yields an empty list, not an error.
     */
    @Override
    public Single<List<UserRoom>> getAll() {
        final String _sql = "SELECT * FROM USER_INFOR";
        // The query has zero bind arguments. It is taken from Room's shared pool and given back
        // only in finalize below, not after each run, so the same Single can be subscribed more
        // than once.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return RxRoom.createSingle(new Callable<List<UserRoom>>() {
            @Override
            public List<UserRoom> call() throws Exception {
                // false means the cursor is not first copied into memory, and null means no
                // cancellation signal is passed.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Columns are looked up by name once per query, so the table's column order
                    // does not matter; a missing column throws before any row is read.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "NAME");
                    final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "NICKNAME");
                    final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "AVATAR");
                    final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "SEX");
                    final int _cursorIndexOfVipLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "VIP_LEVEL");
                    final int _cursorIndexOfVipStart = CursorUtil.getColumnIndexOrThrow(_cursor, "VIP_START");
                    final int _cursorIndexOfVipEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "VIP_END");
                    final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "TOKEN");
                    final int _cursorIndexOfUserNo = CursorUtil.getColumnIndexOrThrow(_cursor, "USER_NO");
                    final int _cursorIndexOfVipTimesUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "VIP_TIMES_USED");
                    final int _cursorIndexOfVipTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "VIP_TIMES");
                    final int _cursorIndexOfH5PayUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "H5_PAY_URL");
                    // The list is sized from getCount so it does not need to grow while rows are
                    // added.
                    final List<UserRoom> _result = new ArrayList<UserRoom>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final UserRoom _item;
                        _item = new UserRoom();
                        final long _tmpId;
                        // _id, SEX, VIP_LEVEL, VIP_TIMES_USED and VIP_TIMES are read with no
                        // isNull check, straight into primitive fields.
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        final String _tmpName;
                        // String columns turn SQL NULL back into a null field, matching the
                        // bindNull calls on write.
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        _item.setName(_tmpName);
                        final String _tmpNickname;
                        if (_cursor.isNull(_cursorIndexOfNickname)) {
                            _tmpNickname = null;
                        } else {
                            _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
                        }
                        _item.setNickname(_tmpNickname);
                        final String _tmpAvatar;
                        if (_cursor.isNull(_cursorIndexOfAvatar)) {
                            _tmpAvatar = null;
                        } else {
                            _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
                        }
                        _item.setAvatar(_tmpAvatar);
                        final int _tmpSex;
                        _tmpSex = _cursor.getInt(_cursorIndexOfSex);
                        _item.setSex(_tmpSex);
                        final int _tmpVip_level;
                        _tmpVip_level = _cursor.getInt(_cursorIndexOfVipLevel);
                        _item.setVip_level(_tmpVip_level);
                        final String _tmpVip_start;
                        if (_cursor.isNull(_cursorIndexOfVipStart)) {
                            _tmpVip_start = null;
                        } else {
                            _tmpVip_start = _cursor.getString(_cursorIndexOfVipStart);
                        }
                        _item.setVip_start(_tmpVip_start);
                        final String _tmpVip_end;
                        if (_cursor.isNull(_cursorIndexOfVipEnd)) {
                            _tmpVip_end = null;
                        } else {
                            _tmpVip_end = _cursor.getString(_cursorIndexOfVipEnd);
                        }
                        _item.setVip_end(_tmpVip_end);
                        final String _tmpToken;
                        if (_cursor.isNull(_cursorIndexOfToken)) {
                            _tmpToken = null;
                        } else {
                            _tmpToken = _cursor.getString(_cursorIndexOfToken);
                        }
                        _item.setToken(_tmpToken);
                        final String _tmpUser_no;
                        if (_cursor.isNull(_cursorIndexOfUserNo)) {
                            _tmpUser_no = null;
                        } else {
                            _tmpUser_no = _cursor.getString(_cursorIndexOfUserNo);
                        }
                        _item.setUser_no(_tmpUser_no);
                        final int _tmpVip_times_used;
                        _tmpVip_times_used = _cursor.getInt(_cursorIndexOfVipTimesUsed);
                        _item.setVip_times_used(_tmpVip_times_used);
                        final int _tmpVip_times;
                        _tmpVip_times = _cursor.getInt(_cursorIndexOfVipTimes);
                        _item.setVip_times(_tmpVip_times);
                        final String _tmpH5_pay_url;
                        if (_cursor.isNull(_cursorIndexOfH5PayUrl)) {
                            _tmpH5_pay_url = null;
                        } else {
                            _tmpH5_pay_url = _cursor.getString(_cursorIndexOfH5PayUrl);
                        }
                        _item.setH5_pay_url(_tmpH5_pay_url);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closes the cursor both on success and when mapping a row throws.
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
     * No type converters are needed because every column maps to a long, int or String.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
