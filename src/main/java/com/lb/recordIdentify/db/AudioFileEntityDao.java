/*
 * Maps AudioFileEntity objects to rows of one greenDAO table, keyed by the Long id in the _id
 * column. Each of the eleven Properties carries an ordinal that fixes three positions together:
 * the column order in createTable, the 1-based statement index (ordinal + 1) in bindValues, and
 * the cursor column (offset + ordinal) in readEntity. Writing goes through bindValues, reading
 * goes through readEntity or readKey, and after an insert the new row id is written back into the
 * entity. A null object field is written as SQL NULL; a NULL read back becomes null for object
 * fields.
 */
package com.lb.recordIdentify.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lb.recordIdentify.db.entity.AudioFileEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "AUDIO_FILE_ENTITY".
 */
public class AudioFileEntityDao extends AbstractDao<AudioFileEntity, Long> {

    /**
     * Must match the quoted table name in createTable and dropTable.
     */
    public static final String TABLENAME = "AUDIO_FILE_ENTITY";

    /**
     * Properties of entity AudioFileEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The arguments are the ordinal, Java type, entity property name, primary-key flag and
         * column name. Ordinal 0 is bound at index 1 and read at offset + 0.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property FilePath = new Property(1, String.class, "filePath", false, "FILE_PATH");
        public final static Property UserId = new Property(2, String.class, "userId", false, "USER_ID");
        /**
         * Primitive types (long, boolean, int) map to NOT NULL columns and are read without a null
         * check. String and Long fields may be NULL.
         */
        public final static Property CreateTime = new Property(3, long.class, "createTime", false, "CREATE_TIME");
        public final static Property IsImport = new Property(4, boolean.class, "isImport", false, "IS_IMPORT");
        public final static Property AudioFileType = new Property(5, int.class, "audioFileType", false, "AUDIO_FILE_TYPE");
        public final static Property RecogTx = new Property(6, String.class, "recogTx", false, "RECOG_TX");
        public final static Property TempPcmPath = new Property(7, String.class, "tempPcmPath", false, "TEMP_PCM_PATH");
        public final static Property FileSize = new Property(8, long.class, "fileSize", false, "FILE_SIZE");
        public final static Property Duration = new Property(9, long.class, "duration", false, "DURATION");
        public final static Property ParentPath = new Property(10, String.class, "parentPath", false, "PARENT_PATH");
    }


    /**
     * Creates the DAO without a session.
     */
    public AudioFileEntityDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Creates the DAO tied to a session.
     */
    public AudioFileEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // For example, true gives CREATE TABLE IF NOT EXISTS "AUDIO_FILE_ENTITY" (...), so an
        // existing table is left unchanged.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // FILE_PATH is NOT NULL even though filePath is a String. A null filePath leaves index 2
        // unbound, and the insert is then rejected by this constraint.
        db.execSQL("CREATE TABLE " + constraint + "\"AUDIO_FILE_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"FILE_PATH\" TEXT NOT NULL ," + // 1: filePath
                "\"USER_ID\" TEXT," + // 2: userId
                "\"CREATE_TIME\" INTEGER NOT NULL ," + // 3: createTime
                "\"IS_IMPORT\" INTEGER NOT NULL ," + // 4: isImport
                "\"AUDIO_FILE_TYPE\" INTEGER NOT NULL ," + // 5: audioFileType
                "\"RECOG_TX\" TEXT," + // 6: recogTx
                "\"TEMP_PCM_PATH\" TEXT," + // 7: tempPcmPath
                "\"FILE_SIZE\" INTEGER NOT NULL ," + // 8: fileSize
                "\"DURATION\" INTEGER NOT NULL ," + // 9: duration
                "\"PARENT_PATH\" TEXT);"); // 10: parentPath
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // For example, false gives DROP TABLE "AUDIO_FILE_ENTITY", which fails if the table does
        // not exist.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"AUDIO_FILE_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AudioFileEntity entity) {
        // Clearing first matters because statements are reused. A null field is skipped below and
        // must read as NULL, not as the previous entity's value.
        stmt.clearBindings();

 
        Long id = entity.getId();
        if (id != null) {
            // A null id leaves index 1 as NULL. SQLite then assigns a new rowid to the INTEGER
            // PRIMARY KEY, which updateKeyAfterInsert copies back into the entity.
            stmt.bindLong(1, id);
        }
 
        String filePath = entity.getFilePath();
        if (filePath != null) {
            stmt.bindString(2, filePath);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(3, userId);
        }
        stmt.bindLong(4, entity.getCreateTime());
        // The boolean is stored as 1 or 0; readEntity treats any nonzero short as true.
        stmt.bindLong(5, entity.getIsImport() ? 1L: 0L);
        stmt.bindLong(6, entity.getAudioFileType());
 
        String recogTx = entity.getRecogTx();
        if (recogTx != null) {
            stmt.bindString(7, recogTx);
        }
 
        String tempPcmPath = entity.getTempPcmPath();
        if (tempPcmPath != null) {
            stmt.bindString(8, tempPcmPath);
        }
        stmt.bindLong(9, entity.getFileSize());
        stmt.bindLong(10, entity.getDuration());
 
        String parentPath = entity.getParentPath();
        if (parentPath != null) {
            stmt.bindString(11, parentPath);
        }
    }

    /**
     * The same binding for Android's own SQLiteStatement. Its indices and null handling must stay
     * identical to the version above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, AudioFileEntity entity) {
        stmt.clearBindings();

 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String filePath = entity.getFilePath();
        if (filePath != null) {
            stmt.bindString(2, filePath);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(3, userId);
        }
        stmt.bindLong(4, entity.getCreateTime());
        stmt.bindLong(5, entity.getIsImport() ? 1L: 0L);
        stmt.bindLong(6, entity.getAudioFileType());
 
        String recogTx = entity.getRecogTx();
        if (recogTx != null) {
            stmt.bindString(7, recogTx);
        }
 
        String tempPcmPath = entity.getTempPcmPath();
        if (tempPcmPath != null) {
            stmt.bindString(8, tempPcmPath);
        }
        stmt.bindLong(9, entity.getFileSize());
        stmt.bindLong(10, entity.getDuration());
 
        String parentPath = entity.getParentPath();
        if (parentPath != null) {
            stmt.bindString(11, parentPath);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row, so the id is at offset +
        // 0. A NULL id gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public AudioFileEntity readEntity(Cursor cursor, int offset) {
        // The values are read in column order and passed to the constructor in that order. Object
        // columns become null on NULL, while primitive columns are read directly.
        AudioFileEntity entity = new AudioFileEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // filePath
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // userId
            cursor.getLong(offset + 3), // createTime
            cursor.getShort(offset + 4) != 0, // isImport
            cursor.getInt(offset + 5), // audioFileType
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // recogTx
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // tempPcmPath
            cursor.getLong(offset + 8), // fileSize
            cursor.getLong(offset + 9), // duration
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10) // parentPath
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, AudioFileEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFilePath(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUserId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCreateTime(cursor.getLong(offset + 3));
        entity.setIsImport(cursor.getShort(offset + 4) != 0);
        entity.setAudioFileType(cursor.getInt(offset + 5));
        entity.setRecogTx(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setTempPcmPath(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setFileSize(cursor.getLong(offset + 8));
        entity.setDuration(cursor.getLong(offset + 9));
        entity.setParentPath(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
     }

    @Override
    protected final Long updateKeyAfterInsert(AudioFileEntity entity, long rowId) {
        // For an INTEGER PRIMARY KEY table, the rowid returned by the insert is the _id value, so
        // the entity now has its key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(AudioFileEntity entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AudioFileEntity entity) {
        // Needs a non-null entity. It is true once an id is set, whether by the caller or after an
        // insert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base DAO run updates on these entities instead of treating them
        // as read-only.
        return true;
    }
    
}
