/*
 * Static greenDAO helpers for records that pair a recognition file path with a duration and a
 * final size. Rows can be replaced in bulk, inserted one at a time, updated in one transaction,
 * deleted by key, cleared, or looked up by file path. Each call opens a new session on DBManager's
 * writable database.
 */
package com.lb.recordIdentify.db.dao;

import com.lb.recordIdentify.db.DBManager;
import com.lb.recordIdentify.db.DaoMaster;
import com.lb.recordIdentify.db.RealTimeRecogDurationEntityDao;
import com.lb.recordIdentify.db.entity.RealTimeRecogDurationEntity;

import com.lb.recordIdentify.util.AppContextUtils;

import java.util.LinkedList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class RealTimeRecogDurationDao {
    public static void saveAll(List<RealTimeRecogDurationEntity> list){
        for (RealTimeRecogDurationEntity entity : list) {
            // insertOrReplace overwrites a row with the same id instead of failing, and each
            // entity goes through its own session call.
            getRealTimeRecogBeanDao().insertOrReplace(entity);
        }
    }
    public static void insert(RealTimeRecogDurationEntity data){
        getRealTimeRecogBeanDao().insert(data);
    }
    public static void delbykey(LinkedList<Long>data){
        // Deletes all listed ids in a single transaction.
        getRealTimeRecogBeanDao().deleteByKeyInTx(data);

    }
    public static void updateRT(){
    }
    public static void updateVoiceFile(List<RealTimeRecogDurationEntity> data){
        getRealTimeRecogBeanDao().updateInTx(data);
    }

    public static List<RealTimeRecogDurationEntity> getList(String filePath){
        QueryBuilder<RealTimeRecogDurationEntity> qb=getRealTimeRecogBeanDao().queryBuilder();

        // An exact string match on the stored path, so the same file written differently will not
        // be found.
        qb.where(RealTimeRecogDurationEntityDao.Properties.RecofFilePath.eq(filePath));
        return qb.list();
    }
    public static List<RealTimeRecogDurationEntity> getAllList(){
        return getRealTimeRecogBeanDao().loadAll();
    }
    public static void cleanData() {
        getRealTimeRecogBeanDao().deleteAll();
    }
    public static RealTimeRecogDurationEntityDao getRealTimeRecogBeanDao() {
        DaoMaster daoMaster = new DaoMaster(DBManager.getInstance(AppContextUtils.getContext()).getWritableDatabase());
        return daoMaster.newSession().getRealTimeRecogDurationEntityDao();
    }
}
