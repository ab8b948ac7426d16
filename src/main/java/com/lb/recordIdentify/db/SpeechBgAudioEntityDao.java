/*
 * Maps SpeechBgAudioEntity objects to a six-column SQLite table for greenDAO. The columns are a
 * primitive long primary key, three nullable text columns, a non-null size and a downloaded flag
 * stored as an integer. Static createTable and dropTable manage the schema, and bindValues writes
 * an entity into a prepared statement. readKey and the two readEntity variants rebuild values from
 * a cursor row starting at a given offset. Because the key is a primitive, the id is always bound,
 * so its value comes from the entity and no auto-increment applies.
 */
package com.lb.recordIdentify.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lb.recordIdentify.db.entity.SpeechBgAudioEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SPEECH_BG_AUDIO_ENTITY".
 */
public class SpeechBgAudioEntityDao extends AbstractDao<SpeechBgAudioEntity, Long> {

    public static final String TABLENAME = "SPEECH_BG_AUDIO_ENTITY";

    /**
     * Properties of entity SpeechBgAudioEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The key type is primitive long, so an entity can never lack a key value, unlike a boxed
         * Long key.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        public final static Property File_path = new Property(1, String.class, "file_path", false, "FILE_PATH");
        public final static Property Product_num = new Property(2, String.class, "product_num", false, "PRODUCT_NUM");
        public final static Property File_size = new Property(3, long.class, "file_size", false, "FILE_SIZE");
        public final static Property File_name = new Property(4, String.class, "file_name", false, "FILE_NAME");
        public final static Property IsDownLoad = new Property(5, boolean.class, "isDownLoad", false, "IS_DOWN_LOAD");
    }


    public SpeechBgAudioEntityDao(DaoConfig config) {
        super(config);
    }
    
    public SpeechBgAudioEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // An empty constraint yields plain CREATE TABLE, which fails if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // "_id" is INTEGER PRIMARY KEY NOT NULL without AUTOINCREMENT, so the bound id is stored
        // as given, and inserting a second entity with the same id conflicts with the existing
        // row.
        db.execSQL("CREATE TABLE " + constraint + "\"SPEECH_BG_AUDIO_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"FILE_PATH\" TEXT," + // 1: file_path
                "\"PRODUCT_NUM\" TEXT," + // 2: product_num
                "\"FILE_SIZE\" INTEGER NOT NULL ," + // 3: file_size
                "\"FILE_NAME\" TEXT," + // 4: file_name
                "\"IS_DOWN_LOAD\" INTEGER NOT NULL );"); // 5: isDownLoad
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SPEECH_BG_AUDIO_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, SpeechBgAudioEntity entity) {
        // clearBindings resets all six slots, so a text value skipped for null binds NULL and not
        // a value left from the previous entity.
        stmt.clearBindings();
        // Bound with no null check because the key is a primitive long; for example, an entity
        // with id 5 always inserts as row 5.
        stmt.bindLong(1, entity.getId());
 
        String file_path = entity.getFile_path();
        if (file_path != null) {
            stmt.bindString(2, file_path);
        }
 
        String product_num = entity.getProduct_num();
        if (product_num != null) {
            stmt.bindString(3, product_num);
        }
        // FILE_SIZE is NOT NULL and the size is a primitive, so it is always bound.
        stmt.bindLong(4, entity.getFile_size());
 
        String file_name = entity.getFile_name();
        if (file_name != null) {
            stmt.bindString(5, file_name);
        }
        // The boolean is stored as 1 or 0 in the NOT NULL IS_DOWN_LOAD column.
        stmt.bindLong(6, entity.getIsDownLoad() ? 1L: 0L);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, SpeechBgAudioEntity entity) {
        // Mirror of the DatabaseStatement version for Android SQLiteStatement; keep the two in
        // step.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
 
        String file_path = entity.getFile_path();
        if (file_path != null) {
            stmt.bindString(2, file_path);
        }
 
        String product_num = entity.getProduct_num();
        if (product_num != null) {
            stmt.bindString(3, product_num);
        }
        stmt.bindLong(4, entity.getFile_size());
 
        String file_name = entity.getFile_name();
        if (file_name != null) {
            stmt.bindString(5, file_name);
        }
        stmt.bindLong(6, entity.getIsDownLoad() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // No isNull check because the key column is NOT NULL. offset shifts reads when this
        // table's columns follow others in a row; for example, offset 3 reads the id from column
        // 3.
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public SpeechBgAudioEntity readEntity(Cursor cursor, int offset) {
        // Arguments follow column order, and only the three text columns can become null.
        // isDownLoad treats any nonzero value as true, so 1 or 2 give true and only 0 gives false.
        SpeechBgAudioEntity entity = new SpeechBgAudioEntity( //
            cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // file_path
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // product_num
            cursor.getLong(offset + 3), // file_size
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // file_name
            cursor.getShort(offset + 5) != 0 // isDownLoad
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SpeechBgAudioEntity entity, int offset) {
        // Overwrites every field of an existing instance in place, with the same null handling as
        // the constructor-based variant.
        entity.setId(cursor.getLong(offset + 0));
        entity.setFile_path(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setProduct_num(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFile_size(cursor.getLong(offset + 3));
        entity.setFile_name(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setIsDownLoad(cursor.getShort(offset + 5) != 0);
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(SpeechBgAudioEntity entity, long rowId) {
        // For an INTEGER PRIMARY KEY column the row id is the key itself, so rowId equals the
        // bound id and setting it keeps the entity and the row in step.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(SpeechBgAudioEntity entity) {
        // Returns null only when no entity is passed; otherwise the primitive id is boxed.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(SpeechBgAudioEntity entity) {
        // Always throws. The primitive key leaves no "has no key" state to report, so greenDAO
        // paths that test for a key cannot be used with this DAO.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Lets greenDAO run UPDATE statements for this entity, matched by its id.
        return true;
    }
    
}
