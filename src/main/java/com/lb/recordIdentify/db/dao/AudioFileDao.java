/*
 * Static greenDAO helpers for audio file records. They save, update, delete and load single
 * entities, and they query the files of the current user together with files that have no user id,
 * newest createTime first. The current user comes from IApplication; when none is set, only rows
 * with a null user id match. Each call gets a fresh entity DAO from getAudioFileEntityDao, so the
 * methods share no state beside the database.
 */
package com.lb.recordIdentify.db.dao;

import com.lb.recordIdentify.IApplication;
import com.lb.recordIdentify.db.AudioFileEntityDao;
import com.lb.recordIdentify.db.DBManager;
import com.lb.recordIdentify.db.DaoMaster;
import com.lb.recordIdentify.db.entity.AudioFileEntity;
import com.lb.recordIdentify.db.entity.UserInfor;

import com.lb.recordIdentify.util.AppContextUtils;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class AudioFileDao {
    public static void saveEntity(AudioFileEntity audioFile){
        // An audioFileType of -1 turns the call into a no-op, so such records are never inserted;
        // updateEntity and delEntity apply the same check.
        if (audioFile.getAudioFileType()==-1){
            return;
        }
        getAudioFileEntityDao().insert(audioFile);
    }
    public static void updateEntity(AudioFileEntity audioFile){
        if (audioFile.getAudioFileType()==-1){
            return;
        }
        getAudioFileEntityDao().update(audioFile);
    }
    public static void updateAudioFile(List<AudioFileEntity> audioFileList){

       // All updates run in one transaction, and unlike updateEntity this method has no -1 type
       // check.
       getAudioFileEntityDao().updateInTx(audioFileList);
    }

    public static void delEntity(AudioFileEntity audioFile){
        if (audioFile.getAudioFileType()==-1){
            return;
        }
        getAudioFileEntityDao().delete(audioFile);
    }
    public static AudioFileEntity findEntityById(long id){
        // greenDAO's load returns null when no row has this key.
        return getAudioFileEntityDao().load(id);
    }

    public static List<AudioFileEntity> findUserAllAudioFile(){
        QueryBuilder<AudioFileEntity> qb = getAudioFileEntityDao().queryBuilder();
        UserInfor userInfor = IApplication.getInstance().getUserInfor();
        if (userInfor==null){
            qb.where(AudioFileEntityDao.Properties.UserId.isNull());
        }else {
            // UserId is stored as text, so the numeric user id is turned into a string first; id
            // 42 matches "42".
            qb.whereOr(AudioFileEntityDao.Properties.UserId.eq(userInfor.getId()+""), AudioFileEntityDao.Properties.UserId.isNull());
        }
        qb.orderDesc(AudioFileEntityDao.Properties.CreateTime);

        return qb.list();
    }

    public static int findUserAllAudioFileSize(){
        QueryBuilder<AudioFileEntity> qb = getAudioFileEntityDao().queryBuilder();
        UserInfor userInfor = IApplication.getInstance().getUserInfor();
        if (userInfor==null){
            qb.where(AudioFileEntityDao.Properties.UserId.isNull());
        }else {
            qb.whereOr(AudioFileEntityDao.Properties.UserId.eq(userInfor.getId() + ""), AudioFileEntityDao.Properties.UserId.isNull());
        }
        qb.orderDesc(AudioFileEntityDao.Properties.CreateTime);

        // Loads every matching row and returns only the count.
        return qb.list().size();
    }
    public static List<AudioFileEntity> findUserAllAudioFile(String limit){
        QueryBuilder<AudioFileEntity> qb = getAudioFileEntityDao().queryBuilder();
        if (IApplication.getInstance().getUserInfor()==null){
            qb.where(AudioFileEntityDao.Properties.UserId.isNull());
        }else {
            // The limit argument is matched against UserId here; it is only used when a user is
            // set.
            qb.whereOr(AudioFileEntityDao.Properties.UserId.eq(limit), AudioFileEntityDao.Properties.UserId.isNull());
        }
        qb.orderDesc(AudioFileEntityDao.Properties.CreateTime);

        return qb.list();
    }
    public static List<AudioFileEntity> findAudioFile(int limit){
        QueryBuilder<AudioFileEntity> qb = getAudioFileEntityDao().queryBuilder();
        UserInfor userInfor = IApplication.getInstance().getUserInfor();
        if (userInfor==null){
            qb.where(
                    qb.and(AudioFileEntityDao.Properties.UserId.isNull(),AudioFileEntityDao.Properties.AudioFileType.notEq(3))
            );
        }else {
            // Both branches exclude rows whose audioFileType is 3, on top of the user filter.
            qb.where(
                    qb.and(qb.or(AudioFileEntityDao.Properties.UserId.eq("" + userInfor.getId()), AudioFileEntityDao.Properties.UserId.isNull())
                    ,AudioFileEntityDao.Properties.AudioFileType.notEq(3)
                    )
            );

        }
        qb.orderDesc(AudioFileEntityDao.Properties.CreateTime);
        List<AudioFileEntity> tmplist;

        // a negative page index loads every file
        if (limit>=0){
            // Pages are zero-based: limit 2 gives offset 20 and at most 10 rows, i.e. the 21st to
            // 30th newest files.
            tmplist = qb.limit(PAGE_SIZE).offset(PAGE_SIZE*(limit)).list();
        }else {
            tmplist = qb.list();
        }
        return tmplist;
    }

    public static List<AudioFileEntity> getAll(){
        return getAudioFileEntityDao().loadAll();
    }
    public static AudioFileEntityDao getAudioFileEntityDao() {
        // Each call builds a new DaoMaster and session over DBManager's writable database.
        DaoMaster daoMaster = new DaoMaster(DBManager.getInstance(AppContextUtils.getContext()).getWritableDatabase());
        return daoMaster.newSession().getAudioFileEntityDao();
    }

    /**
     * Serves as both the page length and the offset step in findAudioFile.
     */
    private static final int PAGE_SIZE = 10;
}
