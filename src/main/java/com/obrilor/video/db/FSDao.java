/*
 * Base for DAOs that run raw SQL on one SQLiteDatabase given by the caller. Building any instance
 * creates fs_favorite and fs_history if they are missing. Subclasses then splice values made with
 * quote into statements passed to execute and query.
 */
package com.obrilor.video.db;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

/**
 * Base of the FS DAOs: runs their statements on one SQLite database and makes sure the tables
 * they work on exist.
 */
public class FSDao {

    /**
     * The flag columns are text defaulting to '0'; the time and state columns are integers
     * defaulting to 0.
     */
    private static final String CREATE_FAVORITE = "create table if not exists fs_favorite("
            + "record_id integer primary key autoincrement, channel text, media_type text, media_id text, "
            + "media_name text, poster text, still text, director text, actor text, category text, area text, "
            + "release_date text, score text, aword text, update_info text, check_flag text default '0', "
            + "isend text default '0', create_tm integer default 0, play_tm integer default 0, "
            + "add_state integer default 0);";

    private static final String CREATE_HISTORY = "create table if not exists fs_history("
            + "record_id integer primary key autoincrement, channel text, media_type text, media_id text, "
            + "media_name text, episode_id text, episode_num text, episode_name text, poster text, still text, "
            + "director text, actor text, category text, area text, release_date text, score text, aword text, "
            + "media_time integer default 0, play_pos integer default 0, play_tm integer default 0, "
            + "add_state integer default 0);";

    protected final SQLiteDatabase sqliteDatabase;

    public FSDao(SQLiteDatabase sqliteDatabase) {
        this.sqliteDatabase = sqliteDatabase;
        // "if not exists" makes repeated construction harmless. An existing table is left as it
        // is, though, so columns added to these statements do not reach an installed database.
        sqliteDatabase.execSQL(CREATE_FAVORITE);
        sqliteDatabase.execSQL(CREATE_HISTORY);
    }

    /**
     * A value as an SQL string literal: single quotes doubled, null as NULL.
     */
    protected String quote(String value) {
        if (value == null) {
            return "NULL";
        }
        // Adds the surrounding quotes too, e.g. it's becomes 'it''s', so callers must not quote
        // the result again.
        return DatabaseUtils.sqlEscapeString(value);
    }

    protected void execute(String sql) throws Exception {
        sqliteDatabase.execSQL(sql);
    }

    protected Cursor query(String sql) throws Exception {
        // No selection arguments are bound. The caller owns the returned Cursor and must close it.
        return sqliteDatabase.rawQuery(sql, null);
    }
}
