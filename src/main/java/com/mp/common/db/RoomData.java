/*
 * Provides the app's single Room database over five entity tables in the file lb_db, with one DAO
 * accessor per table. The instance is built eagerly when the class initialises, from the AppUtils
 * context, with a logging callback and one migration registered before build().
 */
package com.mp.common.db;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.mp.common.db.bean.AudioFile;
import com.mp.common.db.bean.RealTimeRecogDuration;
import com.mp.common.db.bean.SpeechBgAudio;
import com.mp.common.db.bean.UserRoom;
import com.mp.common.db.bean.VoiceTran;
import com.mp.common.db.dao.AudioFileDao;
import com.mp.common.db.dao.RealTimeRecogDurationDao;
import com.mp.common.db.dao.SpeechBgAudioDao;
import com.mp.common.db.dao.UserDao;
import com.mp.common.db.dao.VoiceTranDao;
import com.mp.common.utils.AppUtils;

@Database(entities = {AudioFile.class
        , RealTimeRecogDuration.class
        , SpeechBgAudio.class
        , UserRoom.class
        , VoiceTran.class
}, version = 18,exportSchema = true)
public abstract class RoomData extends RoomDatabase {
    private final static String DB_NAME = "lb_db";
    // Declared before database, whose builder takes it while the class loads.
    static Migration MIGRATION_1_18 = new Migration(1,18){

        // The body runs no SQL, so a version-1 file is only renumbered to 18, and Room's schema
        // check after migration decides whether the old tables are accepted.
        @Override
        public void migrate(SupportSQLiteDatabase database) {

        }
    };
    // Any exception thrown by build() here surfaces as a class-initialisation error the first time
    // RoomData is touched.
    private final static RoomData database = Room.databaseBuilder(AppUtils.getContext(), RoomData.class, DB_NAME)
            .addCallback(new Callback() {
                @Override
                public void onCreate(@NonNull SupportSQLiteDatabase db) {
                    super.onCreate(db);
                    // Logs only when the file is first created; the onOpen override below logs on
                    // every open.
                    Log.e("LOGTAG:::","RoomData.onCreate: "+db.getVersion());
                }
                @Override
                public void onOpen(@NonNull SupportSQLiteDatabase db) {
                    super.onOpen(db);
                    Log.e("LOGTAG:::","RoomData.onOpen: "+db.getVersion());
                }
            })
            .addMigrations(MIGRATION_1_18)
            .build();

    // Returns the same instance on every call, because the static initialiser creates it before
    // any caller can reach this method.
    public static RoomData get() {
        return database;
    }

    public abstract AudioFileDao getAudioFileDao();
    public abstract RealTimeRecogDurationDao getRealTimeRecogDurationDao();
    public abstract SpeechBgAudioDao getSpeechBgAudioDao();
    public abstract VoiceTranDao getVoiceTranDao();
    public abstract UserDao getUserDao();
}
