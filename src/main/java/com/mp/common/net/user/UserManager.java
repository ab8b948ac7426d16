/*
 * Wraps each UserService endpoint in one method so callers can send user, login, configuration,
 * quota, channel-activation, upload and task requests with one call. Each method builds an
 * Observable from the service proxy and passes it, with the LifecycleOwner and ICallback, to
 * RequestModel.request. Results reach the caller only through that callback, since no method
 * returns a value. Many requests also send the markId held in the mark field, and several send the
 * fixed productNum "0001".
 */
package com.mp.common.net.user;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mb.net.net.di.RequestModel;
import com.mb.net.net.response.ICallback;
import com.mp.common.bean.ClubConfig;
import com.mp.common.bean.Config;
import com.mp.common.bean.FrequencyBean;
import com.mp.common.bean.SelNum;
import com.mp.common.bean.SwitchConfig;
import com.mp.common.bean.SysConfigBean;
import com.mp.common.bean.User;
import com.mp.common.utils.AppUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UserManager {
    /**
     * Set once when the manager is constructed and reused as markId by the requests below, so a
     * later change in AppUtils.getMark() is not picked up by an existing instance.
     */
    String mark = AppUtils.getMark();
    /**
     * Retrofit proxy created once per manager from RequestModel's shared Retrofit instance; every
     * request in this class goes through it.
     */
    private final UserService api = RequestModel.get().getRetrofit().create(UserService.class);

    /**
     * The request sends productNum "0001" and the stored mark as markId.
     */
    public void getMe(LifecycleOwner owner, ICallback<User> back) {
        Map<String, String> map = new HashMap();
        map.put("markId", AppUtils.getMark());
        RequestModel.request(api.getMe("0001", mark), owner, back);
    }


    //临时用户登录
    public void temporaryLogin(LifecycleOwner owner, ICallback<User> back) {
        RequestModel.request(api.temporaryLogin("0001", mark), owner, back);
    }


    //微信登录
    public void wxLogin(int type, String code, LifecycleOwner owner, ICallback<User> back) {
        RequestModel.request(api.wxLogin(type, code, mark), owner, back);
    }


    //手机登录
    public void phoneLogin(int type, String phone, String code, LifecycleOwner owner, ICallback<User> back) {
        RequestModel.request(api.phoneLogin(type, phone, code, mark), owner, back);
    }

    //用户老版本vip转换为新版
    public void userVipTransfer(int oldUid, String loginType, LifecycleOwner owner, ICallback<User> back) {
        // The device's Android ID is sent as deviceNo, together with productNum "0001", the old
        // uid, the login type and the mark.
        RequestModel.request(api.userVipTransfer(AppUtils.getAndroidId(), "0001", oldUid, loginType, mark), owner, back);
    }

    //登出
    public void logout(LifecycleOwner owner, ICallback<String> back) {
        RequestModel.request(api.logout(mark), owner, back);
    }

    /**
     * Uses a different endpoint from logout, but in the same form: only markId is sent and a
     * String is expected back.
     */
    public void logoff(LifecycleOwner owner, ICallback<String> back) {
        RequestModel.request(api.logoff(mark), owner, back);
    }

    /**
     * Posts to the start endpoint and parses the payload as Config.
     */
    public void config(LifecycleOwner owner, ICallback<Config> back) {
        RequestModel.request(api.config(mark), owner, back);
    }

    /**
     * 获取开关状态
     */
    public void lySwitchConfig(LifecycleOwner owner, ICallback<SwitchConfig> back) {
        RequestModel.request(api.lySwitchConfig("0001", mark), owner, back);
    }

    public void uploadedFileNum(LifecycleOwner owner, ICallback<String> back) {
        RequestModel.request(api.uploadedFileNum(mark), owner, back);
    }

    /**
     * The audio file type is sent as an int along with markId, and the answer is expected as a
     * String.
     */
    public void get_free_num(int audio_file_type, LifecycleOwner owner, ICallback<String> back) {
        RequestModel.request(api.get_free_num(audio_file_type, mark), owner, back);
    }

    /**
     * Reads a count for the given type string through the lan_get_count endpoint.
     */
    public void select_num(String type, LifecycleOwner owner, ICallback<SelNum> back) {
        RequestModel.request(api.select_num(type, mark), owner, back);
    }

    /**
     * Reports use for the given type through the lan_use_report endpoint and ignores the payload
     * type.
     */
    public void up_num(String type, LifecycleOwner owner, ICallback<Object> back) {
        RequestModel.request(api.up_num(type, mark), owner, back);
    }


    /**
     * 按渠道上报激活参数
     */
    public void oppoactivation(LifecycleOwner owner, ICallback<Object> back) {
        // Collects the device identifiers and the channel once; the user agent comes from the JVM
        // property http.agent, and dataType is always sent empty.
        String imei = AppUtils.getIMEI();
        String oaid = AppUtils.getOAID();
        String android = AppUtils.getAndroidId();
        String mac = AppUtils.getMacAddress();
        String userAgent = System.getProperty("http.agent");
        String channel = AppUtils.getChannel();
        String dataType = "";
        // Only four channel values lead to a request, and each goes to its own endpoint with the
        // same fields. For example, "4436" posts to vivoactivation. Any other channel returns
        // without a request, so the callback is not called.
        if (AppUtils.getChannel().equals("4435")) {
            RequestModel.request(api.oppoactivation(imei, oaid, android, mac, userAgent, channel, dataType, mark), owner, back);
        } else if (AppUtils.getChannel().equals("4436")) {
            RequestModel.request(api.vivoactivation(imei, oaid, android, mac, userAgent, channel, dataType, mark), owner, back);
        } else if (AppUtils.getChannel().equals("4434")) {
            RequestModel.request(api.honouractivation(imei, oaid, android, mac, userAgent, channel, dataType, mark), owner, back);
        } else if (AppUtils.getChannel().equals("4438")) {
            RequestModel.request(api.huaweiactivation(imei, oaid, android, mac, userAgent, channel, dataType, mark), owner, back);
        }

    }

    /**
     * 控制频率：use_type 为 1 时上报秒数，为 2 时上报字数
     */
    public void frequency(int use_type, int second, LifecycleOwner owner, ICallback<Object> back) {
        // Only one of the two counts carries the value. With second = 30, use_type 1 sends second
        // = 30 and word = 0, and use_type 2 sends second = 0 and word = 30. Any other use_type
        // sends both as 0.
        int time = 0;
        int wort = 0;
        if (use_type == 1) {
            time = second;
        } else if (use_type == 2) {
            wort = second;
        }
        RequestModel.request(api.frequency(use_type, time, wort), owner, back);
    }


    public void getFrequency(int use_type, LifecycleOwner owner, ICallback<FrequencyBean> back) {
        RequestModel.request(api.getFrequency(use_type), owner, back);
    }


    /**
     * The app name from AppUtils is added as product_name to the form fields the caller gives.
     */
    public void sendClub(String name, String mobile, String learn_plan, int gender, LifecycleOwner owner, ICallback<Object> back) {
        RequestModel.request(api.sendClub(name, mobile, learn_plan, gender, AppUtils.getAppName()), owner, back);
    }

    public void getClubConfig(LifecycleOwner owner, ICallback<ClubConfig> back) {
        RequestModel.request(api.getClubConfig(), owner, back);
    }


    /**
     * Wraps the file as a multipart/form-data body in a part named "file[]" that keeps the file's
     * own name. OkHttp reads the file content when the request is written, not here.
     */
    public void getupload(LifecycleOwner owner, ICallback<JsonArray> back, File file) {
        RequestBody requestBody = (
                RequestBody.create(MediaType.parse("multipart/form-data"), file));
        MultipartBody.Part part = MultipartBody.Part.
                createFormData("file[]", file.getName(), requestBody);
        RequestModel.request(api.upload(part), owner, back);
    }


    /**
     * Task ids travel as strings, and the raw JsonObject is passed to the callback, so the caller
     * does its own parsing.
     */
    public void sendTask(LifecycleOwner owner, ICallback<JsonObject> back, String file_id) {
        RequestModel.request(api.sendTask(file_id), owner, back);
    }

    public void getTask(LifecycleOwner owner, ICallback<JsonObject> back, String task_id) {
        RequestModel.request(api.getTask(task_id), owner, back);
    }

    /**
     * Posts only the file name to the task_switch endpoint.
     */
    public void isUseAli(LifecycleOwner owner, ICallback<JsonObject> back, String file_name){
        RequestModel.request(api.isUseAli(file_name), owner, back);
    }

    /**
     * Takes no arguments and returns the raw JsonObject from the real-time record switch endpoint.
     */
    public void getIsLocRec(LifecycleOwner owner, ICallback<JsonObject> back){
        RequestModel.request(api.getIsLocRec(), owner, back);
    }
    

    public void  checkFile(LifecycleOwner owner, ICallback<JsonObject> back,String file_name){
        RequestModel.request(api.checkFile(file_name), owner, back);
    }


    /**
     * The three strings are sent as the page, activity and desc form fields.
     */
    public void userAction(LifecycleOwner owner, ICallback<JsonObject> back,String page, String activity , String desc){
        RequestModel.request(api.userAction(page,activity,desc), owner, back);
    }

    public void sysconfig(LifecycleOwner owner, ICallback<SysConfigBean> back) {
        RequestModel.request(api.sysconfig(), owner, back);
    }

}
