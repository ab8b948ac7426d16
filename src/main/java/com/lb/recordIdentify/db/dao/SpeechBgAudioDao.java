/*
 * Static greenDAO helpers for SpeechBgAudioEntity rows: bulk insert-or-replace, update, delete,
 * load all and clear. Each call works through a fresh session over DBManager's writable database.
 */
package com.lb.recordIdentify.db.dao;

import com.lb.recordIdentify.db.DBManager;
import com.lb.recordIdentify.db.DaoMaster;
import com.lb.recordIdentify.db.SpeechBgAudioEntityDao;
import com.lb.recordIdentify.db.entity.SpeechBgAudioEntity;

import com.lb.recordIdentify.util.AppContextUtils;

import java.util.List;

public class SpeechBgAudioDao {
    public static void saveAll(List<SpeechBgAudioEntity> audioFile){
        for (SpeechBgAudioEntity speechBgAudioEntity : audioFile) {
            // Rows with the same id are replaced; progress and downLoadStatus are @Transient in
            // the entity, so they are not stored.
            getAudioFileEntityDao().insertOrReplace(speechBgAudioEntity);
        }
    }
    public static void update(SpeechBgAudioEntity audioFile){
        getAudioFileEntityDao().update(audioFile);
    }
    public static void del(SpeechBgAudioEntity audioFile){
        getAudioFileEntityDao().delete(audioFile);
    }
    public static List<SpeechBgAudioEntity> getAll(){
        return getAudioFileEntityDao().loadAll();
    }
    public static void clearAll(){
        getAudioFileEntityDao().deleteAll();
    }
    /**
     * Despite its name, this returns the SpeechBgAudioEntity DAO.
     */
    public static SpeechBgAudioEntityDao getAudioFileEntityDao() {
        DaoMaster daoMaster = new DaoMaster(DBManager.getInstance(AppContextUtils.getContext()).getWritableDatabase());
        return daoMaster.newSession().getSpeechBgAudioEntityDao();
    }
}
