/*
 * Maps RealTimeRecogDurationEntity objects to rows of a four-column SQLite table for greenDAO's
 * generic insert, query and update code. The columns are a nullable auto-increment id, a nullable
 * path text and two non-null integers. Static createTable and dropTable manage the schema, and
 * bindValues fills insert and update statements from an entity. readKey and both readEntity
 * variants rebuild keys and entities from cursor rows, and updateKeyAfterInsert copies the new row
 * id back into the entity. Column order in Properties, the CREATE statement, the bind slots and
 * the cursor offsets must stay the same.
 */
package com.lb.recordIdentify.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lb.recordIdentify.db.entity.RealTimeRecogDurationEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "REAL_TIME_RECOG_DURATION_ENTITY".
 */
public class RealTimeRecogDurationEntityDao extends AbstractDao<RealTimeRecogDurationEntity, Long> {

    public static final String TABLENAME = "REAL_TIME_RECOG_DURATION_ENTITY";

    /**
     * Properties of entity RealTimeRecogDurationEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal is the column position that readEntity reads; the id maps to "_id", is
         * marked as primary key, and its boxed Long type lets it be null before insert.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property RecofFilePath = new Property(1, String.class, "recofFilePath", false, "RECOF_FILE_PATH");
        public final static Property RecogDuration = new Property(2, long.class, "recogDuration", false, "RECOG_DURATION");
        public final static Property RecogFinalSize = new Property(3, int.class, "recogFinalSize", false, "RECOG_FINAL_SIZE");
    }


    public RealTimeRecogDurationEntityDao(DaoConfig config) {
        super(config);
    }
    
    public RealTimeRecogDurationEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it on
        // an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"REAL_TIME_RECOG_DURATION_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"RECOF_FILE_PATH\" TEXT," + // 1: recofFilePath
                "\"RECOG_DURATION\" INTEGER NOT NULL ," + // 2: recogDuration
                "\"RECOG_FINAL_SIZE\" INTEGER NOT NULL );"); // 3: recogFinalSize
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"REAL_TIME_RECOG_DURATION_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, RealTimeRecogDurationEntity entity) {
        // Clearing first matters because the statement is reused: a slot skipped below for a null
        // value then binds SQL NULL rather than the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // When id is null, slot 1 stays NULL and SQLite assigns the next row id. For example, an
        // entity (null, "a.pcm", 3000, 12) binds only slots 2 to 4; if SQLite picks 7,
        // updateKeyAfterInsert sets the id to 7.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String recofFilePath = entity.getRecofFilePath();
        if (recofFilePath != null) {
            stmt.bindString(2, recofFilePath);
        }
        // Bind slots are 1-based while cursor offsets below are 0-based, so slot 3 matches column
        // offset+2.
        stmt.bindLong(3, entity.getRecogDuration());
        stmt.bindLong(4, entity.getRecogFinalSize());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, RealTimeRecogDurationEntity entity) {
        // Same bindings as the DatabaseStatement version, for the Android SQLiteStatement type;
        // both must change together.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String recofFilePath = entity.getRecofFilePath();
        if (recofFilePath != null) {
            stmt.bindString(2, recofFilePath);
        }
        stmt.bindLong(3, entity.getRecogDuration());
        stmt.bindLong(4, entity.getRecogFinalSize());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this table's columns begin in the cursor row. For example, it is 4 when
        // they follow four columns of another table in a joined query, and the id is then read
        // from column 4.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public RealTimeRecogDurationEntity readEntity(Cursor cursor, int offset) {
        // Only the nullable columns are checked with isNull; duration and size are NOT NULL in the
        // schema and are read straight into primitives.
        RealTimeRecogDurationEntity entity = new RealTimeRecogDurationEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // recofFilePath
            cursor.getLong(offset + 2), // recogDuration
            cursor.getInt(offset + 3) // recogFinalSize
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, RealTimeRecogDurationEntity entity, int offset) {
        // Refills an existing instance in place instead of allocating a new one, using the same
        // offsets as the constructor-based variant.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setRecofFilePath(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setRecogDuration(cursor.getLong(offset + 2));
        entity.setRecogFinalSize(cursor.getInt(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(RealTimeRecogDurationEntity entity, long rowId) {
        // rowId is the value SQLite reported for the insert; writing it back lets later update or
        // delete calls on this entity find its row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(RealTimeRecogDurationEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(RealTimeRecogDurationEntity entity) {
        // A null id means the entity has not been inserted yet, which greenDAO treats as a new
        // entity.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Allows greenDAO to issue UPDATE statements for this entity, matched by its id.
        return true;
    }
    
}
