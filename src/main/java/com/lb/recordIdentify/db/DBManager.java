package com.lb.recordIdentify.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.database.Database;

/**
 * Holds the one open helper of the app's greenDAO database. The DAO helpers in db.dao build a
 * DaoMaster on {@link #getWritableDatabase()} for each call.
 */
public class DBManager {
    public static final String DB_NAME = "record_identify.db";

    private static volatile DBManager mInstance;

    private final DaoMaster.OpenHelper openHelper;

    private DBManager(Context context) {
        openHelper = new UpgradeOpenHelper(context.getApplicationContext(), DB_NAME);
    }

    /**
     * The first call opens the helper with the given context's application context; later calls
     * return the same manager.
     */
    public static DBManager getInstance(Context context) {
        if (mInstance == null) {
            synchronized (DBManager.class) {
                if (mInstance == null) {
                    mInstance = new DBManager(context);
                }
            }
        }
        return mInstance;
    }

    public SQLiteDatabase getReadableDatabase() {
        return openHelper.getReadableDatabase();
    }

    public SQLiteDatabase getWritableDatabase() {
        return openHelper.getWritableDatabase();
    }

    /**
     * Keeps the stored rows on a schema change: tables that are missing are created, existing
     * ones are left as they are.
     */
    private static class UpgradeOpenHelper extends DaoMaster.OpenHelper {
        UpgradeOpenHelper(Context context, String name) {
            super(context, name);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            DaoMaster.createAllTables(db, true);
        }
    }
}
