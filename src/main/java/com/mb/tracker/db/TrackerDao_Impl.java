/*
 * Turns Event objects into tracker_event rows and back. insert binds one Event's fields to a
 * prepared INSERT inside its own transaction; query reads every row in time order and builds a new
 * Event per row. Both calls block and share the RoomDatabase given to the constructor; the
 * insertion adapter is built once there and reused for every insert.
 */
package com.mb.tracker.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Maps Event objects to rows of tracker_event.
 */
public final class TrackerDao_Impl implements TrackerDao {
    /**
     * Owns the connection and transactions that both calls use.
     */
    private final RoomDatabase __db;

    /**
     * Holds the compiled INSERT so repeated inserts reuse one statement.
     */
    private final EntityInsertionAdapter<Event> __insertionAdapterOfEvent;

    public TrackerDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // createQuery gives the SQL and bind fills its placeholders for each Event.
        this.__insertionAdapterOfEvent = new EntityInsertionAdapter<Event>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT makes a row with a taken id fail: the statement throws and insert's
                // transaction ends without being marked successful, so nothing is written.
                return "INSERT OR ABORT INTO `tracker_event` (`id`,`eventType`,`type`,`path`,`describe`,`className`,`pageDuration`,`data`,`time`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            // Placeholder indexes start at 1 and follow the column order in createQuery, so adding
            // a column means shifting every later index.
            @Override
            public void bind(SupportSQLiteStatement stmt, Event value) {
                // A null id lets SQLite pick the next AUTOINCREMENT id.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
                // Each String field binds NULL when null, matching the nullable TEXT columns.
                if (value.getEventType() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getEventType());
                }
                // type, pageDuration and time are primitives and always bound as numbers, which
                // the NOT NULL columns need.
                stmt.bindLong(3, value.getType());
                if (value.getPath() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getPath());
                }
                if (value.getDescribe() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getDescribe());
                }
                if (value.getClassName() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getClassName());
                }
                stmt.bindLong(7, value.getPageDuration());
                if (value.getData() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getData());
                }
                // A time of 0 is stored as is; Event leaves time at 0 until it is set.
                stmt.bindLong(9, value.getTime());
            }
        };
    }

    @Override
    public void insert(final Event event) {
        // Fails at once if called inside a suspending transaction, where this blocking call could
        // deadlock.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfEvent.insert(event);
            // Only reached when the insert did not throw; without it endTransaction rolls the row
            // back.
            __db.setTransactionSuccessful();
        } finally {
            // Ends the transaction on every path, so a failed insert never leaves it open.
            __db.endTransaction();
        }
    }

    @Override
    public List<Event> query() {
        // Same order as the @Query on TrackerDao; events with equal time come out by ascending id.
        final String _sql = "SELECT * FROM tracker_event ORDER BY time ASC, id ASC";
        // The query has no arguments, so 0 bind slots are taken from the pool.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // false means no cancellation signal and the cursor is not copied into memory first.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name once; a missing column throws before any row
            // is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "eventType");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
            final int _cursorIndexOfDescribe = CursorUtil.getColumnIndexOrThrow(_cursor, "describe");
            final int _cursorIndexOfClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "className");
            final int _cursorIndexOfPageDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "pageDuration");
            final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            // Presized to the row count; an empty table gives an empty list, never null.
            final List<Event> _result = new ArrayList<Event>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Event _item = new Event();
                // id is nullable, so SQL NULL maps to a null Long rather than 0.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _item.setId(null);
                } else {
                    _item.setId(_cursor.getLong(_cursorIndexOfId));
                }
                // Nullable TEXT columns come back as null Strings, not empty ones.
                _item.setEventType(_cursor.isNull(_cursorIndexOfEventType) ? null : _cursor.getString(_cursorIndexOfEventType));
                // NOT NULL INTEGER columns are read directly with no null check.
                _item.setType(_cursor.getInt(_cursorIndexOfType));
                _item.setPath(_cursor.isNull(_cursorIndexOfPath) ? null : _cursor.getString(_cursorIndexOfPath));
                _item.setDescribe(_cursor.isNull(_cursorIndexOfDescribe) ? null : _cursor.getString(_cursorIndexOfDescribe));
                _item.setClassName(_cursor.isNull(_cursorIndexOfClassName) ? null : _cursor.getString(_cursorIndexOfClassName));
                _item.setPageDuration(_cursor.getLong(_cursorIndexOfPageDuration));
                _item.setData(_cursor.isNull(_cursorIndexOfData) ? null : _cursor.getString(_cursorIndexOfData));
                _item.setTime(_cursor.getLong(_cursorIndexOfTime));
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closes the cursor and returns the statement to the pool even when reading a row
            // throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * The DAO needs no type converters, so the list is empty.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
