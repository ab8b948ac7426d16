/*
 * Static greenDAO helpers for VoiceTranBean rows holding source and translated text, languages,
 * time and user id. They cover insert, delete, transactional update, load all, clear, and a query
 * filtered by user. Each call opens a fresh session on DBManager's writable database.
 */
package com.lb.recordIdentify.db.dao;

import com.lb.recordIdentify.IApplication;
import com.lb.recordIdentify.db.DBManager;
import com.lb.recordIdentify.db.DaoMaster;
import com.lb.recordIdentify.db.VoiceTranBeanDao;
import com.lb.recordIdentify.db.entity.VoiceTranBean;

import com.lb.recordIdentify.util.AppContextUtils;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class VoiceTranDao {
    public static void insert(VoiceTranBean data){

        getVoiceTranBeanDao().insert(data);
    }
    public static void del(VoiceTranBean data){
        getVoiceTranBeanDao().delete(data);

    }
    public static void updateVoiceFile(List<VoiceTranBean> data){
        // All updates in the list run in one transaction.
        getVoiceTranBeanDao().updateInTx(data);
    }

    public static List<VoiceTranBean> getUserList(String name){
        QueryBuilder<VoiceTranBean> qb=getVoiceTranBeanDao().queryBuilder();
        if (IApplication.getInstance().getUserInfor()==null){
            // With no user set, only rows whose UserId is null are returned.
            qb.where(VoiceTranBeanDao.Properties.UserId.isNull());
        }else {
            // Otherwise, rows whose UserId equals name are returned along with rows whose UserId
            // is 0.
            qb.whereOr(VoiceTranBeanDao.Properties.UserId.eq(name), VoiceTranBeanDao.Properties.UserId.eq(0));
        }
        return qb.list();
    }
    public static List<VoiceTranBean> getAllList(){
        return getVoiceTranBeanDao().loadAll();
    }
    public static void cleanData() {
        // Removes every row, whatever user it belongs to.
        getVoiceTranBeanDao().deleteAll();
    }
    public static VoiceTranBeanDao getVoiceTranBeanDao() {
        DaoMaster daoMaster = new DaoMaster(DBManager.getInstance(AppContextUtils.getContext()).getWritableDatabase());
        return daoMaster.newSession().getVoiceTranBeanDao();
    }
}
