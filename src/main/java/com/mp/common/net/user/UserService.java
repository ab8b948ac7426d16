/*
 * Declares the Retrofit HTTP endpoints that UserManager calls, each returning an RxJava Observable
 * of BaseResponse wrapped around the parsed payload. Most are form-encoded POSTs, where each
 * @Field parameter becomes one name=value pair in the body; upload is multipart, and getClubConfig
 * and sysconfig are GETs. Paths with a leading slash resolve from the host root, and those without
 * resolve against the base URL's path. sendClub gives an absolute URL and so goes to another host.
 */
package com.mp.common.net.user;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mp.common.bean.ClubConfig;
import com.mp.common.bean.Config;
import com.mp.common.bean.FrequencyBean;
import com.mp.common.bean.SelNum;
import com.mp.common.bean.SwitchConfig;
import com.mp.common.bean.SysConfigBean;
import com.mp.common.bean.User;
import com.mp.common.net.BaseResponse;
import com.mp.common.utils.AppUtils;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Retrofit builds the implementation at runtime when UserManager calls create(UserService.class).
 */
public interface UserService {
    /**
     * As an interface field it is implicitly public static final and set once when the interface
     * is initialized; the methods take markId as a parameter instead.
     */
    String mark = AppUtils.getMark();

    //获取用户信息
    @FormUrlEncoded
    @POST("/api/v1/me")
    Observable<BaseResponse<User>> getMe(
            @Field("productNum") String productNum, //产品标识
            @Field("markId") String markId
    );

    //临时用户登录
    @FormUrlEncoded
    @POST("/api/v1/temporary_login")
    Observable<BaseResponse<User>> temporaryLogin(
            @Field("productNum") String productNum, //产品标识
            @Field("markId") String markId
    );

    //微信登录
    @FormUrlEncoded
    @POST("/api/v1/login")
    Observable<BaseResponse<User>> wxLogin(
            @Field("type") int type,
            @Field("thirdCode") String thirdCode,
            @Field("markId") String markId
    );

    //手机登录
    @FormUrlEncoded
    @POST("/api/v1/login")
    Observable<BaseResponse<User>> phoneLogin(
            @Field("type") int type,
            @Field("phone") String phone,
            @Field("code") String code,
            @Field("markId") String markId
    );

    //用户老版本vip转换为新版
    @FormUrlEncoded
    @POST("/api/v1/user_vip_transfer")
    Observable<BaseResponse<User>> userVipTransfer(
            @Field("deviceNo") String android_id, //设备唯一标识(android_id)
            @Field("productNum") String productNum, //产品标识
            @Field("oldUid") int oldUid, //老版用户id
            @Field("loginType") String loginType,
            @Field("markId") String markId
    );

    //登出
    @FormUrlEncoded
    @POST("/api/v1/logout")
    Observable<BaseResponse<String>> logout(@Field("markId") String markId);

    /**
     * Same shape as logout but on its own endpoint: only markId is sent.
     */
    @FormUrlEncoded
    @POST("/api/v1/logoff")
    Observable<BaseResponse<String>> logoff(@Field("markId") String markId);

    /**
     * The start endpoint answers with the Config used by UserManager.config.
     */
    @FormUrlEncoded
    @POST("/api/v1/start")
    Observable<BaseResponse<Config>> config(@Field("markId") String markId);

    /**
     * 获取开关状态
     */
    @FormUrlEncoded
    @POST("/api/v1/ly_switch_config")
    Observable<BaseResponse<SwitchConfig>> lySwitchConfig(@Field("productNum") String productNum, //产品标识
                                                          @Field("markId") String markId
    );

    /**
     * Only markId is sent, and the answer is parsed as a plain String.
     */
    @FormUrlEncoded
    @POST("/api/v1/uploaded_file_num")
    Observable<BaseResponse<String>> uploadedFileNum(@Field("markId") String markId
    );

    /**
     * Without a leading slash this path is appended to the base URL's path, unlike the /api/v1
     * paths above.
     */
    @FormUrlEncoded
    @POST("api/v1/get_free_num")
    Observable<BaseResponse<String>> get_free_num(@Field("audio_file_type") int audio_file_type,
                                                  @Field("markId") String markId
    );


    /**
     * pro_type is a string field; the count comes back parsed as SelNum.
     */
    @FormUrlEncoded
    @POST("api/v1/lan_get_count")
    Observable<BaseResponse<SelNum>> select_num(
            @Field("pro_type") String pro_type,
            @Field("markId") String markId);


    /**
     * The usage report for pro_type; the payload is read as a generic Object.
     */
    @FormUrlEncoded
    @POST("api/v1/lan_use_report")
    Observable<BaseResponse<Object>> up_num(
            @Field("pro_type") String pro_type,
            @Field("markId") String markId);


    /**
     * The four activation endpoints share one field list, and UserManager fills them with the same
     * values, choosing which one to call by channel.
     */
    @FormUrlEncoded
    @POST("api/v1/oppoactivation")
    Observable<BaseResponse<Object>> oppoactivation(
            @Field("imei") String imei,
            @Field("oaid") String oaid,
            @Field("androidid") String androidid,
            @Field("mac") String mac,
            @Field("ua") String ua,
            @Field("channel") String channel,
            @Field("dataType") String dataType,
            @Field("markId") String markId);

    @FormUrlEncoded
    @POST("api/v1/vivoactivation")
    Observable<BaseResponse<Object>> vivoactivation(
            @Field("imei") String imei,
            @Field("oaid") String oaid,
            @Field("androidid") String androidid,
            @Field("mac") String mac,
            @Field("ua") String ua,
            @Field("channel") String channel,
            @Field("dataType") String dataType,
            @Field("markId") String markId);

    @FormUrlEncoded
    @POST("api/v1/honouractivation")
    Observable<BaseResponse<Object>> honouractivation(
            @Field("imei") String imei,
            @Field("oaid") String oaid,
            @Field("androidid") String androidid,
            @Field("mac") String mac,
            @Field("ua") String ua,
            @Field("channel") String channel,
            @Field("dataType") String dataType,
            @Field("markId") String markId);

    @FormUrlEncoded
    @POST("api/v1/huaweiactivation")
    Observable<BaseResponse<Object>> huaweiactivation(
            @Field("imei") String imei,
            @Field("oaid") String oaid,
            @Field("androidid") String androidid,
            @Field("mac") String mac,
            @Field("ua") String ua,
            @Field("channel") String channel,
            @Field("dataType") String dataType,
            @Field("markId") String markId);


    /**
     * UserManager puts the value in only one of second and word and sends 0 in the other,
     * depending on use_type.
     */
    @FormUrlEncoded
    @POST("api/v1/ly_control_frequency")
    Observable<BaseResponse<Object>> frequency(@Field("use_type") int use_type,
                                               @Field("second") int second,
                                               @Field("word") int word);


    /**
     * use_type is the only field, and the reply is parsed as FrequencyBean.
     */
    @FormUrlEncoded
    @POST("api/v1/ly_get_control_frequency")
    Observable<BaseResponse<FrequencyBean>> getFrequency(@Field("use_type") int use_type);


    /**
     * An absolute URL, so Retrofit sends this request to that host instead of the base URL, while
     * still parsing the reply as BaseResponse.
     */
    @FormUrlEncoded
    @POST("https://club-host.example/api/club/create")
    Observable<BaseResponse<Object>> sendClub(
            @Field("name") String name,
            @Field("mobile") String mobile,
            @Field("learn_plan") String learn_plan,
            @Field("gender") int gender,
            @Field("product_name") String product_name
    );

    /**
     * A GET of a JSON file relative to the base URL, with no parameters.
     */
    @GET("club_config.json")
    Observable<BaseResponse<ClubConfig>> getClubConfig();


    @Multipart
    @POST("api/v8/upload")
    Observable<BaseResponse<JsonArray>> upload(@Part MultipartBody.Part... requestBody);


    /**
     * file_id is posted to the task_add endpoint, and the raw JsonObject is returned.
     */
    @FormUrlEncoded
    @POST("api/v8/task_add")
    Observable<BaseResponse<JsonObject>> sendTask(
            @Field("file_id") String file_id
    );

    /**
     * Progress is looked up by task_id, and the answer is left as a raw JsonObject.
     */
    @FormUrlEncoded
    @POST("api/v8/task_progress")
    Observable<BaseResponse<JsonObject>> getTask(
            @Field("task_id") String task_id
    );

    /**
     * Posts file_name to the task_switch endpoint and returns the raw JsonObject.
     */
    @FormUrlEncoded
    @POST("api/v8/task_switch")
    Observable<BaseResponse<JsonObject>> isUseAli(
            @Field("file_name") String file_name
    );

    @POST("/api/v8/real_time_record_switch")
    Observable<BaseResponse<JsonObject>> getIsLocRec(
    );

    /**
     * Looks up a task job by file_name, with the reply left as a JsonObject.
     */
    @FormUrlEncoded
    @POST("/api/v8/task_job_search")
    Observable<BaseResponse<JsonObject>> checkFile(
            @Field("file_name") String file_name
    );

    /**
     * Three free-text fields describe the user action being reported.
     */
    @FormUrlEncoded
    @POST("/api/v8/user_action_report")
    Observable<BaseResponse<JsonObject>> userAction(
            @Field("page") String page,
            @Field("activity") String activity,
            @Field("desc") String desc
    );

    /**
     * A GET with no parameters, resolved from the host root, that parses the reply as
     * SysConfigBean.
     */
    @GET("/api/v8/sys-config")
    Observable<BaseResponse<SysConfigBean>> sysconfig();


}
