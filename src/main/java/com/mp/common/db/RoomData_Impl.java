/*
 * Implements RoomData by supplying the open helper, the invalidation tracker, a bulk clear, the
 * type-converter map and lazily built DAOs over the same five tables. On open, RoomOpenHelper
 * compares the identity hash stored in room_master_table with the expected one. For a new file it
 * runs createAllTables; for an older version it runs migrations. It then checks every table
 * through onValidateSchema. The onCreate, onOpen and destructive-migration events are forwarded to
 * the callbacks registered on the builder, which here include RoomData's logging callback. Each
 * DAO getter builds its DAO at most once per database instance, locking on that instance.
 */
package com.mp.common.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.mp.common.db.dao.AudioFileDao;
import com.mp.common.db.dao.AudioFileDao_Impl;
import com.mp.common.db.dao.RealTimeRecogDurationDao;
import com.mp.common.db.dao.RealTimeRecogDurationDao_Impl;
import com.mp.common.db.dao.SpeechBgAudioDao;
import com.mp.common.db.dao.SpeechBgAudioDao_Impl;
import com.mp.common.db.dao.UserDao;
import com.mp.common.db.dao.UserDao_Impl;
import com.mp.common.db.dao.VoiceTranDao;
import com.mp.common.db.dao.VoiceTranDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RoomData_Impl extends RoomData {
    // The five DAO fields are volatile so that the unlocked null check in each getter sees a fully
    // constructed DAO that another thread published inside the lock.
    private volatile AudioFileDao audioFileDao;

    private volatile RealTimeRecogDurationDao realTimeRecogDurationDao;

    private volatile SpeechBgAudioDao speechBgAudioDao;

    private volatile UserDao userDao;

    private volatile VoiceTranDao voiceTranDao;

    // Wraps a RoomOpenHelper in a SupportSQLiteOpenHelper made by the configured factory, opening
    // the file named in the configuration, which RoomData sets to lb_db.
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Delegate version 18 must match the version in RoomData's @Database annotation. The first
        // hash passed after the delegate must equal the one written into room_master_table by
        // createAllTables.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(18) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // The NOT NULL columns in each CREATE statement must line up with the notNull
                // flags in onValidateSchema. For example, CREATE_TIME is NOT NULL here and flagged
                // true there; any drift makes validation fail after a migration.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `AUDIO_FILE_ENTITY` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `FILE_PATH` TEXT, `USER_ID` TEXT, `CREATE_TIME` INTEGER NOT NULL, `IS_IMPORT` INTEGER NOT NULL, `AUDIO_FILE_TYPE` INTEGER NOT NULL, `RECOG_TX` TEXT, `TEMP_PCM_PATH` TEXT, `FILE_SIZE` INTEGER NOT NULL, `DURATION` INTEGER NOT NULL, `PARENT_PATH` TEXT)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `REAL_TIME_RECOG_DURATION_ENTITY` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `RECOF_FILE_PATH` TEXT, `RECOG_DURATION` INTEGER NOT NULL, `RECOG_FINAL_SIZE` INTEGER NOT NULL)");
                // SPEECH_BG_AUDIO_ENTITY and USER_INFOR declare _id NOT NULL without
                // AUTOINCREMENT, unlike the other three tables. Their validator entries therefore
                // flag _id notNull true.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `SPEECH_BG_AUDIO_ENTITY` (`_id` INTEGER NOT NULL, `FILE_PATH` TEXT, `PRODUCT_NUM` TEXT, `FILE_SIZE` INTEGER NOT NULL, `FILE_NAME` TEXT, `IS_DOWN_LOAD` INTEGER NOT NULL, PRIMARY KEY(`_id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `USER_INFOR` (`_id` INTEGER NOT NULL, `NAME` TEXT, `NICKNAME` TEXT, `AVATAR` TEXT, `SEX` INTEGER NOT NULL, `VIP_LEVEL` INTEGER NOT NULL, `VIP_START` TEXT, `VIP_END` TEXT, `TOKEN` TEXT, `USER_NO` TEXT, `VIP_TIMES_USED` INTEGER NOT NULL, `VIP_TIMES` INTEGER NOT NULL, `H5_PAY_URL` TEXT, PRIMARY KEY(`_id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `VOICE_TRAN_BEAN` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `SRC_TX` TEXT, `SRC_LANGUAGE` TEXT, `TRAN_TX` TEXT, `TRAN_LANGUAGE` TEXT, `TIME` INTEGER NOT NULL, `USER_ID` INTEGER NOT NULL, `TTS` TEXT, `TYPE` INTEGER NOT NULL, `UTTERANCE_ID` TEXT)");
                // Writing the identity row in the same step as the tables lets the next open of
                // this file match the expected hash and skip migration.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e410701f750e850677a245576781d6e4')");
            }

            // Runs on a destructive migration. Tables are dropped first, so callbacks see an empty
            // schema in onDestructiveMigration; RoomData's callback does not override that method.
            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `AUDIO_FILE_ENTITY`");
                _db.execSQL("DROP TABLE IF EXISTS `REAL_TIME_RECOG_DURATION_ENTITY`");
                _db.execSQL("DROP TABLE IF EXISTS `SPEECH_BG_AUDIO_ENTITY`");
                _db.execSQL("DROP TABLE IF EXISTS `USER_INFOR`");
                _db.execSQL("DROP TABLE IF EXISTS `VOICE_TRAN_BEAN`");
                // mCallbacks stays null when the builder registered no callback. RoomData
                // registers one, so this loop runs once here.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            // Runs after createAllTables on a new file, forwarding to builder callbacks such as
            // RoomData's onCreate log.
            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            // The database is stored and the invalidation tracker initialised before callbacks
            // run. A callback that queries through RoomData therefore finds an open database and a
            // working tracker.
            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            // Runs before any migration. DBUtil removes Room's full-text-search sync triggers; no
            // table here uses full-text search.
            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                DBUtil.dropFtsSyncTriggers(_db);
            }

            // Nothing to restore after migrating, because the schema declares no full-text-search
            // tables or views.
            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            // For each table in turn (audio files, recognition durations, background audio, user,
            // voice translations), this builds the expected TableInfo, reads the live one and
            // compares them. It returns on the first mismatch, with expected and found text that
            // Room reports when it rejects the schema.
            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Initial capacity 11 equals the number of columns put below; the other tables
                // size their maps the same way.
                final HashMap<String, TableInfo.Column> _columnsAudioFileEntity = new HashMap<String, TableInfo.Column>(11);
                // Column arguments are name, SQL type, notNull, primary-key position (1 for the
                // key, 0 otherwise), default value and origin. _id is notNull false because this
                // table's CREATE statement omits NOT NULL.
                _columnsAudioFileEntity.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAudioFileEntity.put("FILE_PATH", new TableInfo.Column("FILE_PATH", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAudioFileEntity.put("USER_ID", new TableInfo.Column("USER_ID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAudioFileEntity.put("CREATE_TIME", new TableInfo.Column("CREATE_TIME", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAudioFileEntity.put("IS_IMPORT", new TableInfo.Column("IS_IMPORT", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAudioFileEntity.put("AUDIO_FILE_TYPE", new TableInfo.Column("AUDIO_FILE_TYPE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAudioFileEntity.put("RECOG_TX", new TableInfo.Column("RECOG_TX", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAudioFileEntity.put("TEMP_PCM_PATH", new TableInfo.Column("TEMP_PCM_PATH", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAudioFileEntity.put("FILE_SIZE", new TableInfo.Column("FILE_SIZE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAudioFileEntity.put("DURATION", new TableInfo.Column("DURATION", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAudioFileEntity.put("PARENT_PATH", new TableInfo.Column("PARENT_PATH", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // The entity declares no foreign keys or indices, so the expected sets are empty.
                final HashSet<TableInfo.ForeignKey> _foreignKeysAudioFileEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesAudioFileEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoAudioFileEntity = new TableInfo("AUDIO_FILE_ENTITY", _columnsAudioFileEntity, _foreignKeysAudioFileEntity, _indicesAudioFileEntity);
                // Reads the table's schema as it currently exists in the file, so manual schema
                // edits on a device show up as a mismatch here.
                final TableInfo _existingAudioFileEntity = TableInfo.read(_db, "AUDIO_FILE_ENTITY");
                if (!_infoAudioFileEntity.equals(_existingAudioFileEntity)) {
                    // The message names both the table and its entity class, so a failure points
                    // straight at the bean to compare.
                    return new RoomOpenHelper.ValidationResult(false, "AUDIO_FILE_ENTITY(com.mp.common.db.bean.AudioFile).\n"
                            + " Expected:\n" + _infoAudioFileEntity + "\n"
                            + " Found:\n" + _existingAudioFileEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsRealTimeRecogDurationEntity = new HashMap<String, TableInfo.Column>(4);
                _columnsRealTimeRecogDurationEntity.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                // RECOF_FILE_PATH is spelled exactly as in the CREATE statement; renaming one side
                // without the other fails validation.
                _columnsRealTimeRecogDurationEntity.put("RECOF_FILE_PATH", new TableInfo.Column("RECOF_FILE_PATH", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRealTimeRecogDurationEntity.put("RECOG_DURATION", new TableInfo.Column("RECOG_DURATION", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRealTimeRecogDurationEntity.put("RECOG_FINAL_SIZE", new TableInfo.Column("RECOG_FINAL_SIZE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysRealTimeRecogDurationEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesRealTimeRecogDurationEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoRealTimeRecogDurationEntity = new TableInfo("REAL_TIME_RECOG_DURATION_ENTITY", _columnsRealTimeRecogDurationEntity, _foreignKeysRealTimeRecogDurationEntity, _indicesRealTimeRecogDurationEntity);
                final TableInfo _existingRealTimeRecogDurationEntity = TableInfo.read(_db, "REAL_TIME_RECOG_DURATION_ENTITY");
                if (!_infoRealTimeRecogDurationEntity.equals(_existingRealTimeRecogDurationEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "REAL_TIME_RECOG_DURATION_ENTITY(com.mp.common.db.bean.RealTimeRecogDuration).\n"
                            + " Expected:\n" + _infoRealTimeRecogDurationEntity + "\n"
                            + " Found:\n" + _existingRealTimeRecogDurationEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsSpeechBgAudioEntity = new HashMap<String, TableInfo.Column>(6);
                // Unlike AUDIO_FILE_ENTITY, _id is flagged notNull true here, matching the NOT
                // NULL in this table's CREATE statement.
                _columnsSpeechBgAudioEntity.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpeechBgAudioEntity.put("FILE_PATH", new TableInfo.Column("FILE_PATH", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpeechBgAudioEntity.put("PRODUCT_NUM", new TableInfo.Column("PRODUCT_NUM", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpeechBgAudioEntity.put("FILE_SIZE", new TableInfo.Column("FILE_SIZE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpeechBgAudioEntity.put("FILE_NAME", new TableInfo.Column("FILE_NAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpeechBgAudioEntity.put("IS_DOWN_LOAD", new TableInfo.Column("IS_DOWN_LOAD", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSpeechBgAudioEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSpeechBgAudioEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSpeechBgAudioEntity = new TableInfo("SPEECH_BG_AUDIO_ENTITY", _columnsSpeechBgAudioEntity, _foreignKeysSpeechBgAudioEntity, _indicesSpeechBgAudioEntity);
                final TableInfo _existingSpeechBgAudioEntity = TableInfo.read(_db, "SPEECH_BG_AUDIO_ENTITY");
                if (!_infoSpeechBgAudioEntity.equals(_existingSpeechBgAudioEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "SPEECH_BG_AUDIO_ENTITY(com.mp.common.db.bean.SpeechBgAudio).\n"
                            + " Expected:\n" + _infoSpeechBgAudioEntity + "\n"
                            + " Found:\n" + _existingSpeechBgAudioEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsUserInfor = new HashMap<String, TableInfo.Column>(13);
                // USER_INFOR uses the same non-AUTOINCREMENT, NOT NULL _id shape as
                // SPEECH_BG_AUDIO_ENTITY.
                _columnsUserInfor.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfor.put("NAME", new TableInfo.Column("NAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfor.put("NICKNAME", new TableInfo.Column("NICKNAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfor.put("AVATAR", new TableInfo.Column("AVATAR", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfor.put("SEX", new TableInfo.Column("SEX", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfor.put("VIP_LEVEL", new TableInfo.Column("VIP_LEVEL", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfor.put("VIP_START", new TableInfo.Column("VIP_START", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfor.put("VIP_END", new TableInfo.Column("VIP_END", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfor.put("TOKEN", new TableInfo.Column("TOKEN", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfor.put("USER_NO", new TableInfo.Column("USER_NO", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfor.put("VIP_TIMES_USED", new TableInfo.Column("VIP_TIMES_USED", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfor.put("VIP_TIMES", new TableInfo.Column("VIP_TIMES", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfor.put("H5_PAY_URL", new TableInfo.Column("H5_PAY_URL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysUserInfor = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesUserInfor = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoUserInfor = new TableInfo("USER_INFOR", _columnsUserInfor, _foreignKeysUserInfor, _indicesUserInfor);
                final TableInfo _existingUserInfor = TableInfo.read(_db, "USER_INFOR");
                if (!_infoUserInfor.equals(_existingUserInfor)) {
                    return new RoomOpenHelper.ValidationResult(false, "USER_INFOR(com.mp.common.db.bean.UserRoom).\n"
                            + " Expected:\n" + _infoUserInfor + "\n"
                            + " Found:\n" + _existingUserInfor);
                }
                final HashMap<String, TableInfo.Column> _columnsVoiceTranBean = new HashMap<String, TableInfo.Column>(10);
                _columnsVoiceTranBean.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVoiceTranBean.put("SRC_TX", new TableInfo.Column("SRC_TX", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVoiceTranBean.put("SRC_LANGUAGE", new TableInfo.Column("SRC_LANGUAGE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVoiceTranBean.put("TRAN_TX", new TableInfo.Column("TRAN_TX", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVoiceTranBean.put("TRAN_LANGUAGE", new TableInfo.Column("TRAN_LANGUAGE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVoiceTranBean.put("TIME", new TableInfo.Column("TIME", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // USER_ID is INTEGER and not null in this table, whereas AUDIO_FILE_ENTITY stores
                // a column of the same name as nullable TEXT.
                _columnsVoiceTranBean.put("USER_ID", new TableInfo.Column("USER_ID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVoiceTranBean.put("TTS", new TableInfo.Column("TTS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVoiceTranBean.put("TYPE", new TableInfo.Column("TYPE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVoiceTranBean.put("UTTERANCE_ID", new TableInfo.Column("UTTERANCE_ID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysVoiceTranBean = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesVoiceTranBean = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoVoiceTranBean = new TableInfo("VOICE_TRAN_BEAN", _columnsVoiceTranBean, _foreignKeysVoiceTranBean, _indicesVoiceTranBean);
                final TableInfo _existingVoiceTranBean = TableInfo.read(_db, "VOICE_TRAN_BEAN");
                if (!_infoVoiceTranBean.equals(_existingVoiceTranBean)) {
                    return new RoomOpenHelper.ValidationResult(false, "VOICE_TRAN_BEAN(com.mp.common.db.bean.VoiceTran).\n"
                            + " Expected:\n" + _infoVoiceTranBean + "\n"
                            + " Found:\n" + _existingVoiceTranBean);
                }
                // Reached only when all five tables matched; a null message is passed because
                // there is nothing to report.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "e410701f750e850677a245576781d6e4", "4ed53e52817df41256276a889d773619");
        // Only the context, file name and callback are set; all open and migration logic comes
        // through _openCallback.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    // The tracker watches the five tables by their SQL names, which must match the CREATE
    // statements. Both maps are empty because there are no shadow tables and no views.
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "AUDIO_FILE_ENTITY","REAL_TIME_RECOG_DURATION_ENTITY","SPEECH_BG_AUDIO_ENTITY","USER_INFOR","VOICE_TRAN_BEAN");
    }

    // Throws if called on the main thread, since RoomData's builder does not allow main-thread
    // queries. Rows are deleted in one transaction, so either every table is emptied or, on
    // failure, none is. The tables themselves remain.
    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `AUDIO_FILE_ENTITY`");
            _db.execSQL("DELETE FROM `REAL_TIME_RECOG_DURATION_ENTITY`");
            _db.execSQL("DELETE FROM `SPEECH_BG_AUDIO_ENTITY`");
            _db.execSQL("DELETE FROM `USER_INFOR`");
            _db.execSQL("DELETE FROM `VOICE_TRAN_BEAN`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the transaction ends, a full WAL checkpoint is run and its cursor closed at
            // once; only the side effect matters.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction
            // is still open on this connection.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    // Maps each DAO interface to the converter classes its implementation declares, so Room can
    // check them against converters given to the builder.
    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(AudioFileDao.class, AudioFileDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(RealTimeRecogDurationDao.class, RealTimeRecogDurationDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(SpeechBgAudioDao.class, SpeechBgAudioDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(VoiceTranDao.class, VoiceTranDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    // Double-checked locking: concurrent first callers both see null, one builds the DAO inside
    // the lock, and the other then re-checks and returns that same instance.
    @Override
    public AudioFileDao getAudioFileDao() {
        if (audioFileDao != null) {
            return audioFileDao;
        } else {
            synchronized(this) {
                if(audioFileDao == null) {
                    audioFileDao = new AudioFileDao_Impl(this);
                }
                return audioFileDao;
            }
        }
    }

    // Follows the same once-per-instance locking as getAudioFileDao, sharing the database lock.
    @Override
    public RealTimeRecogDurationDao getRealTimeRecogDurationDao() {
        if (realTimeRecogDurationDao != null) {
            return realTimeRecogDurationDao;
        } else {
            synchronized(this) {
                if(realTimeRecogDurationDao == null) {
                    realTimeRecogDurationDao = new RealTimeRecogDurationDao_Impl(this);
                }
                return realTimeRecogDurationDao;
            }
        }
    }

    // Built lazily; later calls return the cached DAO without taking the lock.
    @Override
    public SpeechBgAudioDao getSpeechBgAudioDao() {
        if (speechBgAudioDao != null) {
            return speechBgAudioDao;
        } else {
            synchronized(this) {
                if(speechBgAudioDao == null) {
                    speechBgAudioDao = new SpeechBgAudioDao_Impl(this);
                }
                return speechBgAudioDao;
            }
        }
    }

    // Same pattern as the other getters; the lock on this is shared, so DAO creations never run
    // concurrently.
    @Override
    public UserDao getUserDao() {
        if (userDao != null) {
            return userDao;
        } else {
            synchronized(this) {
                if(userDao == null) {
                    userDao = new UserDao_Impl(this);
                }
                return userDao;
            }
        }
    }

    // Created on first use and cached for the life of this database instance.
    @Override
    public VoiceTranDao getVoiceTranDao() {
        if (voiceTranDao != null) {
            return voiceTranDao;
        } else {
            synchronized(this) {
                if(voiceTranDao == null) {
                    voiceTranDao = new VoiceTranDao_Impl(this);
                }
                return voiceTranDao;
            }
        }
    }
}
