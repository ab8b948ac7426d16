/*
 * Maps UserInfor objects to rows of USER_INFOR for greenDAO's AbstractDao, which owns the SQL and
 * calls these hooks. On insert or update, bindValues copies the fields into statement parameters
 * in column order. On query, readKey and readEntity read them back from a cursor at a given column
 * offset, and after an insert updateKeyAfterInsert stores the row id SQLite chose. The column
 * order in createTable, Properties, bindValues and readEntity must agree, since each step works by
 * position rather than by name.
 */
package com.lb.recordIdentify.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lb.recordIdentify.db.entity.UserInfor;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "USER_INFOR".
 */
public class UserInforDao extends AbstractDao<UserInfor, Long> {

    public static final String TABLENAME = "USER_INFOR";

    /**
     * Properties of entity UserInfor.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the 0-based column position, which bindValues turns into the
         * 1-based parameter index: Vip_level has position 4 and is bound at index 5.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property User_no = new Property(1, String.class, "user_no", false, "USER_NO");
        public final static Property Token = new Property(2, String.class, "token", false, "TOKEN");
        public final static Property Avatar = new Property(3, String.class, "avatar", false, "AVATAR");
        public final static Property Vip_level = new Property(4, int.class, "vip_level", false, "VIP_LEVEL");
        public final static Property Vip_end = new Property(5, String.class, "vip_end", false, "VIP_END");
        public final static Property Vip_times = new Property(6, int.class, "vip_times", false, "VIP_TIMES");
        public final static Property Vip_times_used = new Property(7, int.class, "vip_times_used", false, "VIP_TIMES_USED");
    }


    public UserInforDao(DaoConfig config) {
        super(config);
    }
    
    public UserInforDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement does nothing for a table that already exists, which
        // is how DBManager's upgrade helper keeps the stored rows.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"USER_INFOR\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_NO\" TEXT," + // 1: user_no
                "\"TOKEN\" TEXT," + // 2: token
                "\"AVATAR\" TEXT," + // 3: avatar
                "\"VIP_LEVEL\" INTEGER NOT NULL ," + // 4: vip_level
                "\"VIP_END\" TEXT," + // 5: vip_end
                "\"VIP_TIMES\" INTEGER NOT NULL ," + // 6: vip_times
                "\"VIP_TIMES_USED\" INTEGER NOT NULL );"); // 7: vip_times_used
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_INFOR\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserInfor entity) {
        // Parameters skipped below because the value is null must read as NULL, not as the
        // previous entity's value on a reused statement; clearing first gives that.
        stmt.clearBindings();

 
        Long id = entity.getId();
        if (id != null) {
            // A null id leaves the parameter NULL, so the INTEGER PRIMARY KEY column gets a new
            // row id from SQLite; AUTOINCREMENT keeps it from reusing ids of deleted rows.
            stmt.bindLong(1, id);
        }
 
        String user_no = entity.getUser_no();
        if (user_no != null) {
            stmt.bindString(2, user_no);
        }
 
        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(3, token);
        }
 
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(4, avatar);
        }
        stmt.bindLong(5, entity.getVip_level());
 
        String vip_end = entity.getVip_end();
        if (vip_end != null) {
            stmt.bindString(6, vip_end);
        }
        stmt.bindLong(7, entity.getVip_times());
        stmt.bindLong(8, entity.getVip_times_used());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UserInfor entity) {
        // Same binding as the DatabaseStatement overload, for the platform statement type; the two
        // must stay in step, or rows would differ by which path greenDAO takes.
        stmt.clearBindings();

 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String user_no = entity.getUser_no();
        if (user_no != null) {
            stmt.bindString(2, user_no);
        }
 
        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(3, token);
        }
 
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(4, avatar);
        }
        stmt.bindLong(5, entity.getVip_level());
 
        String vip_end = entity.getVip_end();
        if (vip_end != null) {
            stmt.bindString(6, vip_end);
        }
        stmt.bindLong(7, entity.getVip_times());
        stmt.bindLong(8, entity.getVip_times_used());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's first column sits in the cursor; with offset 0 the key is
        // column 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public UserInfor readEntity(Cursor cursor, int offset) {
        // Only nullable columns are checked with isNull; the NOT NULL int columns are read
        // directly. With offset 3, id comes from column 3 and vip_times_used from column 10.
        UserInfor entity = new UserInfor( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // user_no
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // token
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // avatar
            cursor.getInt(offset + 4), // vip_level
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // vip_end
            cursor.getInt(offset + 6), // vip_times
            cursor.getInt(offset + 7) // vip_times_used
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, UserInfor entity, int offset) {
        // Fills an existing instance in place instead of allocating one; the column positions
        // match the constructor form above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUser_no(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setToken(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAvatar(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setVip_level(cursor.getInt(offset + 4));
        entity.setVip_end(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setVip_times(cursor.getInt(offset + 6));
        entity.setVip_times_used(cursor.getInt(offset + 7));
     }

    @Override
    protected final Long updateKeyAfterInsert(UserInfor entity, long rowId) {
        // Writes the new row id back into the entity, so a following update or delete of the same
        // object finds its row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(UserInfor entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UserInfor entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true lets AbstractDao rewrite loaded instances in place through the setters, as the
        // three-argument readEntity does.
        return true;
    }
    
}
