/*
 * Starts the customer-service chat. A Build collects the user id, nickname, access id and config,
 * then startCustomerService records the host activity and package name and opens a permission
 * screen for a result. The host must forward its onActivityResult here. A granted result starts
 * the chat SDK with the stored values and debug flag, and any other result shows a
 * missing-permission toast. The config and application id are static, so the latest instance
 * overwrites them for every caller.
 */
package com.service.moor.launch;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.service.moor.KfStartHelper;
import com.service.moor.constant.ServiceConfig;

public class ServiceLaunch {

    private String userId;//用户Id
    private String userName;//用户昵称
    private String accessId;//AccessId

    private Activity activity;
    private boolean isOpenDebug = false;// isOpenDebug 用于是否开启查看SDK日志

    /**
     * This is replaced by each constructed instance, and is null if the builder got no config.
     */
    private static ServiceConfig config;

    /**
     * This stays null until startCustomerService runs.
     */
    private static String APPLICATION_ID;//application_id

    private ServiceLaunch(Build build) {
        this.userId = build.getUserId();
        this.userName = build.getUserName();
        this.accessId = build.getAccessId();
        ServiceLaunch.config = build.getConfig();
    }

    public final static class Build {
        private String userId;//用户Id
        private String userName;//用户昵称
        /**
         * This default is used when setAccessId is never called.
         */
        private String accessId = "YOUR_ACCESS_ID";//AccessId

        private ServiceConfig config;//配置对象

        public Build() {
        }

        public Build setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public Build setUserName(String userName) {
            this.userName = userName;
            return this;
        }

        public Build setAccessId(String accessId) {
            this.accessId = accessId;
            return this;
        }

        public Build setServiceConfig(ServiceConfig config) {
            this.config = config;
            return this;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public String getAccessId() {
            return accessId;
        }

        public ServiceConfig getConfig() {
            return config;
        }

        public ServiceLaunch build() {
            return new ServiceLaunch(this);
        }
    }

    public static String getApplicationId() {
        return APPLICATION_ID;
    }

    public static ServiceConfig getConfig() {
        return config;
    }

    /**
     * @param bol 设置是否打开日志
     */
    public void setOpenDebug(boolean bol) {
        this.isOpenDebug = bol;
    }

    /**
     * 开始进行初始化
     *
     * @param activity
     */
    public void startCustomerService(Activity activity) {
        this.activity = activity;
        ServiceLaunch.APPLICATION_ID = activity.getPackageName();
        Intent intent = new Intent(activity, PermissionActivity.class);
        // Request code 201 must match the check in onActivityResult, or the result is ignored.
        activity.startActivityForResult(intent, 201);
    }

    /**
     * 对权限进行回调处理
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request 201 with result code 200 is handled. Any other pair, such as 201 with 0,
        // does nothing.
        if (requestCode == 201 && resultCode == 200) {
            if (data == null) {
                return;
            } else {
                // A missing result extra defaults to 0 and so counts as granted.
                int result = data.getIntExtra("result", 0);
                if (result == 0) {
                    initMoorSdk();
                } else {
                    Toast.makeText(activity, "权限不足！", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
        }
    }

    /**
     * 初始化Sdk
     */
    private void initMoorSdk(){
        Log.d("TAG","initMoorSdk");
        KfStartHelper helper = new KfStartHelper(activity);
        // The debug flag is read here, so setOpenDebug must be called before the permission result
        // arrives.
        if (isOpenDebug) {
            helper.openLog();
        } else {
            helper.closeLog();
        }
        //初始化sdk
        helper.initSdkChat(accessId, userName, userId);
    }

    /**
     * 释放对Activity的引用
     */
    public void release(){
       // Call this only after the permission result is handled, because the toast and SDK setup
       // use this activity.
       this.activity = null;
    }
}
