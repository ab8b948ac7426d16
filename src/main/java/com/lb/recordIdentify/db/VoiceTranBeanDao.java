/*
 * Maps VoiceTranBean objects to the ten columns of VOICE_TRAN_BEAN for greenDAO's AbstractDao,
 * which builds the SQL and calls these hooks. bindValues copies the fields into statement
 * parameters for inserts and updates. readKey and readEntity turn cursor columns, counted from an
 * offset, back into a key or an object, and updateKeyAfterInsert stores the row id SQLite
 * assigned. Because every step is positional, a column added or moved has to change in
 * createTable, Properties, both bindValues and both readEntity forms together.
 */
package com.lb.recordIdentify.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lb.recordIdentify.db.entity.VoiceTranBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "VOICE_TRAN_BEAN".
 */
public class VoiceTranBeanDao extends AbstractDao<VoiceTranBean, Long> {

    public static final String TABLENAME = "VOICE_TRAN_BEAN";

    /**
     * Properties of entity VoiceTranBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Position 0 is the key column _id; every other property's position plus one is its
         * parameter index in bindValues, e.g. Type at 8 is bound at 9 and UtteranceId at 9 is
         * bound at 10.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property SrcTx = new Property(1, String.class, "srcTx", false, "SRC_TX");
        public final static Property SrcLanguage = new Property(2, String.class, "srcLanguage", false, "SRC_LANGUAGE");
        public final static Property TranTx = new Property(3, String.class, "tranTx", false, "TRAN_TX");
        public final static Property TranLanguage = new Property(4, String.class, "tranLanguage", false, "TRAN_LANGUAGE");
        public final static Property Time = new Property(5, long.class, "time", false, "TIME");
        public final static Property UserId = new Property(6, long.class, "userId", false, "USER_ID");
        public final static Property Tts = new Property(7, String.class, "tts", false, "TTS");
        public final static Property Type = new Property(8, int.class, "type", false, "TYPE");
        public final static Property UtteranceId = new Property(9, String.class, "utteranceId", false, "UTTERANCE_ID");
    }


    public VoiceTranBeanDao(DaoConfig config) {
        super(config);
    }
    
    public VoiceTranBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS is used only when asked: OpenHelper.onCreate passes false on a new file,
        // while DBManager's upgrade helper passes true so an existing table and its rows stay.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"VOICE_TRAN_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"SRC_TX\" TEXT," + // 1: srcTx
                "\"SRC_LANGUAGE\" TEXT," + // 2: srcLanguage
                "\"TRAN_TX\" TEXT," + // 3: tranTx
                "\"TRAN_LANGUAGE\" TEXT," + // 4: tranLanguage
                "\"TIME\" INTEGER NOT NULL ," + // 5: time
                "\"USER_ID\" INTEGER NOT NULL ," + // 6: userId
                "\"TTS\" TEXT," + // 7: tts
                "\"TYPE\" INTEGER NOT NULL ," + // 8: type
                "\"UTTERANCE_ID\" TEXT);"); // 9: utteranceId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"VOICE_TRAN_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, VoiceTranBean entity) {
        // Null strings are skipped below, so old bindings must be cleared first; otherwise a
        // reused statement would write the previous entity's text into those columns.
        stmt.clearBindings();

 
        Long id = entity.getId();
        if (id != null) {
            // Without an id the parameter stays NULL and SQLite assigns the next row id;
            // AUTOINCREMENT stops it from handing out ids of rows already deleted.
            stmt.bindLong(1, id);
        }
 
        String srcTx = entity.getSrcTx();
        if (srcTx != null) {
            stmt.bindString(2, srcTx);
        }
 
        String srcLanguage = entity.getSrcLanguage();
        if (srcLanguage != null) {
            stmt.bindString(3, srcLanguage);
        }
 
        String tranTx = entity.getTranTx();
        if (tranTx != null) {
            stmt.bindString(4, tranTx);
        }
 
        String tranLanguage = entity.getTranLanguage();
        if (tranLanguage != null) {
            stmt.bindString(5, tranLanguage);
        }
        // time, userId and type are primitives, so they are always bound and fit their NOT NULL
        // columns; a zero is stored as 0, not as NULL.
        stmt.bindLong(6, entity.getTime());
        stmt.bindLong(7, entity.getUserId());
 
        String tts = entity.getTts();
        if (tts != null) {
            stmt.bindString(8, tts);
        }
        stmt.bindLong(9, entity.getType());
 
        String utteranceId = entity.getUtteranceId();
        if (utteranceId != null) {
            stmt.bindString(10, utteranceId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, VoiceTranBean entity) {
        // Mirrors the DatabaseStatement overload for Android's own statement class; indexes and
        // null handling have to match it exactly.
        stmt.clearBindings();

 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String srcTx = entity.getSrcTx();
        if (srcTx != null) {
            stmt.bindString(2, srcTx);
        }
 
        String srcLanguage = entity.getSrcLanguage();
        if (srcLanguage != null) {
            stmt.bindString(3, srcLanguage);
        }
 
        String tranTx = entity.getTranTx();
        if (tranTx != null) {
            stmt.bindString(4, tranTx);
        }
 
        String tranLanguage = entity.getTranLanguage();
        if (tranLanguage != null) {
            stmt.bindString(5, tranLanguage);
        }
        stmt.bindLong(6, entity.getTime());
        stmt.bindLong(7, entity.getUserId());
 
        String tts = entity.getTts();
        if (tts != null) {
            stmt.bindString(8, tts);
        }
        stmt.bindLong(9, entity.getType());
 
        String utteranceId = entity.getUtteranceId();
        if (utteranceId != null) {
            stmt.bindString(10, utteranceId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset points at this entity's first column, so the key is read from that column itself;
        // a NULL there gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public VoiceTranBean readEntity(Cursor cursor, int offset) {
        // With offset 0, columns 5, 6 and 8 give time, userId and type without null checks because
        // their columns are NOT NULL; with offset 2 the same fields come from columns 7, 8 and 10.
        VoiceTranBean entity = new VoiceTranBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // srcTx
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // srcLanguage
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // tranTx
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // tranLanguage
            cursor.getLong(offset + 5), // time
            cursor.getLong(offset + 6), // userId
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // tts
            cursor.getInt(offset + 8), // type
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // utteranceId
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, VoiceTranBean entity, int offset) {
        // Refreshes an object already in memory from the cursor, using the same positions as the
        // constructor form above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSrcTx(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSrcLanguage(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTranTx(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTranLanguage(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTime(cursor.getLong(offset + 5));
        entity.setUserId(cursor.getLong(offset + 6));
        entity.setTts(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setType(cursor.getInt(offset + 8));
        entity.setUtteranceId(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
     }

    @Override
    protected final Long updateKeyAfterInsert(VoiceTranBean entity, long rowId) {
        // Stores the row id SQLite chose in the entity, so later updates and deletes of this
        // object address the new row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(VoiceTranBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(VoiceTranBean entity) {
        // A non-null id means the row has been inserted or loaded; this method reads the entity
        // without a null check.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true tells AbstractDao that loaded instances may be overwritten through the setters,
        // which the three-argument readEntity relies on.
        return true;
    }
    
}
