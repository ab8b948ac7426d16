/*
 * Declares the Retrofit endpoints that TGManager calls. Every method except sigMobAD is a
 * form-encoded POST, with each parameter sent as one field under its @Field name. Each returns an
 * RxJava Observable of BaseResponse whose payload is an untyped Object, a MarkBean or a
 * SigMonBean. The paths begin with a slash, so Retrofit resolves them against the root of the base
 * URL's host and drops any path the base URL carries.
 */
package com.mp.common.net.tg;

import com.mp.common.bean.MarkBean;
import com.mp.common.bean.SigMonBean;
import com.mp.common.net.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface TGService {


    /**
     * Only this endpoint sends an os field and leaves out mac. TGManager passes "2" for os.
     */
    @FormUrlEncoded
    @POST("/api/v1/tui_guang")
    Observable<BaseResponse<Object>> tuiGuang(
            @Field("os") String os,
            @Field("imei") String imei,
            @Field("oaid") String oaid,
            @Field("androidid") String androidid,
            @Field("ua") String ua,
            @Field("atype") String atype,
            @Field("channel") String channel,
            @Field("markId") String markId
    );

    @FormUrlEncoded
    @POST("/api/v1/vivoads")
    Observable<BaseResponse<Object>> vivoads(
            @Field("imei") String imei,
            @Field("oaid") String oaid,
            @Field("androidid") String androidid,
            @Field("mac") String mac,
            @Field("ua") String ua,
            @Field("cvType") String cvType,
            @Field("channel") String channel,
            @Field("markId") String markId
    );

    /**
     * Here channel precedes dataType, the reverse of the cvType endpoints. Callers must pass
     * arguments in this declared order because Retrofit binds them by position.
     */
    @FormUrlEncoded
    @POST("/api/v1/oppoads")
    Observable<BaseResponse<Object>> oppoads(
            @Field("imei") String imei,
            @Field("oaid") String oaid,
            @Field("androidid") String androidid,
            @Field("mac") String mac,
            @Field("ua") String ua,
            @Field("channel") String channel,
            @Field("dataType") String dataType,
            @Field("markId") String markId
    );

    /**
     * It has the same fields in the same order as vivoads and pile_ads, and only the path differs.
     */
    @FormUrlEncoded
    @POST("/api/v1/honour_ads")
    Observable<BaseResponse<Object>> honour_ads(
            @Field("imei") String imei,
            @Field("oaid") String oaid,
            @Field("androidid") String androidid,
            @Field("mac") String mac,
            @Field("ua") String ua,
            @Field("cvType") String cvType,
            @Field("channel") String channel,
            @Field("markId") String markId
    );

    /**
     * TGManager.jlads is the only shown caller of this endpoint.
     */
    @FormUrlEncoded
    @POST("/api/v1/pile_ads")
    Observable<BaseResponse<Object>> pile_ads(
            @Field("imei") String imei,
            @Field("oaid") String oaid,
            @Field("androidid") String androidid,
            @Field("mac") String mac,
            @Field("ua") String ua,
            @Field("cvType") String cvType,
            @Field("channel") String channel,
            @Field("markId") String markId
    );


    /**
     * The four mark endpoints share one parameter list and differ only in path. Each response
     * payload is parsed into a MarkBean.
     */
    @FormUrlEncoded
    @POST("/api/v1/oppomark")
    Observable<BaseResponse<MarkBean>> oppomark(
            @Field("imei") String imei,
            @Field("oaid") String oaid,
            @Field("androidid") String androidid,
            @Field("mac") String mac,
            @Field("ua") String ua,
            @Field("channel") String channel,
            @Field("dataType") String dataType,
            @Field("markId") String markId
    );

    @FormUrlEncoded
    @POST("/api/v1/vivomark")
    Observable<BaseResponse<MarkBean>> vivomark(
            @Field("imei") String imei,
            @Field("oaid") String oaid,
            @Field("androidid") String androidid,
            @Field("mac") String mac,
            @Field("ua") String ua,
            @Field("channel") String channel,
            @Field("dataType") String dataType,
            @Field("markId") String markId
    );

    @FormUrlEncoded
    @POST("/api/v1/honourmark")
    Observable<BaseResponse<MarkBean>> honourmark(
            @Field("imei") String imei,
            @Field("oaid") String oaid,
            @Field("androidid") String androidid,
            @Field("mac") String mac,
            @Field("ua") String ua,
            @Field("channel") String channel,
            @Field("dataType") String dataType,
            @Field("markId") String markId
    );
    
    /**
     * It is identical to honourmark apart from the path.
     */
    @FormUrlEncoded
    @POST("/api/v1/huaweimark")
    Observable<BaseResponse<MarkBean>> huaweimark(
            @Field("imei") String imei,
            @Field("oaid") String oaid,
            @Field("androidid") String androidid,
            @Field("mac") String mac,
            @Field("ua") String ua,
            @Field("channel") String channel,
            @Field("dataType") String dataType,
            @Field("markId") String markId
    );
    @POST("/api/v8/get_ad_config")
    Observable<BaseResponse<SigMonBean>> sigMobAD();
}
