/*
 * Static greenDAO helpers for the stored user record. saveUserInfor keeps the table to one row by
 * clearing it before each insert, and getUserInfor reads back that first row. Every call opens a
 * new session on DBManager's writable database.
 */
package com.lb.recordIdentify.db.dao;

import com.lb.recordIdentify.db.DBManager;
import com.lb.recordIdentify.db.DaoMaster;
import com.lb.recordIdentify.db.UserInforDao;
import com.lb.recordIdentify.db.entity.UserInfor;

import com.lb.recordIdentify.util.AppContextUtils;

import java.util.List;

public class UserDao {
    public static void saveUserInfor(UserInfor userInfor){
        // Clearing first means a newly saved user replaces any earlier one, even when the ids
        // differ.
        delAllUserInfor();
        getUserInforDao().insertOrReplace(userInfor);
    }
    public static void updateUserInfor(UserInfor userInfor){
        getUserInforDao().update(userInfor);
    }
    public static void delUserInfor(UserInfor userInfor){
        getUserInforDao().delete(userInfor);
    }
    public static void delAllUserInfor(){
        getUserInforDao().deleteAll();
    }
    public static List<UserInfor> getAll(){
        return getUserInforDao().loadAll();
    }
    /**
     * 获取用户信息
     */
    public static UserInfor getUserInfor(){
        List<UserInfor> list = getAll();
        // A null list and an empty list both lead to a null result, so callers must check for
        // null.
        if (list!=null&&list.size()>0){
            return list.get(0);
        }else {
            return null;
        }
    }

    public static UserInforDao getUserInforDao() {
        DaoMaster daoMaster = new DaoMaster(DBManager.getInstance(AppContextUtils.getContext()).getWritableDatabase());
        return daoMaster.newSession().getUserInforDao();
    }
}
