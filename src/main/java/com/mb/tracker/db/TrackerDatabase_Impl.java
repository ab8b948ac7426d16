/*
 * Builds and checks the SQLite database behind TrackerDatabase. createOpenHelper wraps the app's
 * configuration in a RoomOpenHelper callback that creates tracker_event on first open, validates
 * its shape on each open, drops it for destructive migrations and passes each event on to the
 * registered callbacks. The invalidation tracker watches that single table. clearAllTables empties
 * it off the main thread, and getTrackerDao lazily builds one DAO that shares this database.
 */
package com.mb.tracker.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The concrete database for TrackerDatabase: one table, tracker_event, checked against the Event
 * shape on every open.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TrackerDatabase_Impl extends TrackerDatabase {
    // Volatile so the double-checked lazy creation in getTrackerDao publishes a fully built DAO.
    private volatile TrackerDao _trackerDao;

    // The hash strings after the delegate are what RoomOpenHelper compares with the value stored
    // in room_master_table on open.
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // 1 must equal the @Database version.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // AUTOINCREMENT on id is why inserting an Event with a null id gets a fresh key;
                // the NOT NULL columns match Event's primitive fields.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `tracker_event` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `eventType` TEXT, `type` INTEGER NOT NULL, `path` TEXT, `describe` TEXT, `className` TEXT, `pageDuration` INTEGER NOT NULL, `data` TEXT, `time` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // A fixed id with INSERT OR REPLACE keeps room_master_table at one row,
                // overwritten on each create.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ce142270499cca4bc2a9e65219e7e905')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Used for destructive migrations: the table and its data are gone before
                // callbacks hear of it.
                _db.execSQL("DROP TABLE IF EXISTS `tracker_event`");
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                // Runs after createAllTables on a brand-new file, so callbacks see the table
                // already in place.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // Stores the open handle before callbacks run, so they can already use this
                // database.
                mDatabase = _db;
                // Starts change tracking on this handle, so observers of tracker_event get
                // notified of writes.
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Removes FTS sync triggers before migration steps run.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Expected shape built from Event: 9 columns, no foreign keys, no indices.
                final HashMap<String, TableInfo.Column> _columnsTrackerEvent = new HashMap<String, TableInfo.Column>(9);
                // id is nullable and is the only primary-key column (position 1); the other
                // columns have position 0.
                _columnsTrackerEvent.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrackerEvent.put("eventType", new TableInfo.Column("eventType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrackerEvent.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrackerEvent.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrackerEvent.put("describe", new TableInfo.Column("describe", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrackerEvent.put("className", new TableInfo.Column("className", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrackerEvent.put("pageDuration", new TableInfo.Column("pageDuration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrackerEvent.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrackerEvent.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTrackerEvent = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTrackerEvent = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTrackerEvent = new TableInfo("tracker_event", _columnsTrackerEvent, _foreignKeysTrackerEvent, _indicesTrackerEvent);
                // Reads the table as it exists in the opened file.
                final TableInfo _existingTrackerEvent = TableInfo.read(_db, "tracker_event");
                // Any difference in column name, type, nullability or key position fails the
                // check, and the message lists both shapes.
                if (!_infoTrackerEvent.equals(_existingTrackerEvent)) {
                    return new RoomOpenHelper.ValidationResult(false, "tracker_event(com.mb.tracker.db.Event).\n"
                            + " Expected:\n" + _infoTrackerEvent + "\n"
                            + " Found:\n" + _existingTrackerEvent);
                }
                // Only a full match lets the open go on.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "ce142270499cca4bc2a9e65219e7e905", "a9019b0544d99ade3d21d088fa4f67ea");
        // Uses the name from the configuration; the actual file handling is left to the configured
        // factory.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // No FTS shadow tables and no views, so both maps are empty.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // tracker_event is the only table whose changes are tracked.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tracker_event");
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread, since the delete, checkpoint and VACUUM all block.
        super.assertNotMainThread();
        // Opened before the transaction so the finally block has a handle for the cleanup steps.
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The delete commits only if it finishes; otherwise endTransaction rolls it back.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `tracker_event`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs even if the delete failed; the cursor is closed at once because only the
            // checkpoint's side effect is needed.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction
            // is still open.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // One entry per DAO, here only TrackerDao with its empty converter list.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(TrackerDao.class, TrackerDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public TrackerDao getTrackerDao() {
        // Fast path without locking once the DAO exists.
        if (_trackerDao != null) {
            return _trackerDao;
        } else {
            synchronized(this) {
                // Checked again under the lock so two threads arriving together still build only
                // one DAO.
                if(_trackerDao == null) {
                    _trackerDao = new TrackerDao_Impl(this);
                }
                return _trackerDao;
            }
        }
    }
}
