/*
 * Declares the mine module's server endpoints for Retrofit. Each method is an HTTP POST to a fixed
 * path with a form-urlencoded body, and each @Field annotation names one field. Every method
 * returns an RxJava Observable of BaseResponse wrapping the typed payload, and every method ends
 * with a markId field. MineManager creates the proxy and supplies the fixed values. getPaymentList
 * and getOrderList both post to get_order_list and differ only in whether orderType is sent.
 */
package com.mc.mine.net;

import com.mc.mine.bean.ApiKeyBean;
import com.mc.mine.bean.ApikeyOrderBean;
import com.mc.mine.bean.BuyKeyBean;
import com.mc.mine.bean.BuyVipBena;
import com.mc.mine.bean.CustomerBean;
import com.mc.mine.bean.FindOrderBean;
import com.mc.mine.bean.LyConfigBean;
import com.mc.mine.bean.NoticeBean;
import com.mc.mine.bean.OrderBean;
import com.mc.mine.bean.VipPricePackage;
import com.mp.common.net.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import org.json.JSONObject;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface MineService {


    /**
     * 解绑设备
     */
    @FormUrlEncoded
    @POST("/api/v1/unbind_device")
    Observable<BaseResponse<Object>> unbindDevice(@Field("deviceNo") String deviceNo, @Field("markId") String markId);

    /**
     * 更换绑定手机号
     */
    @POST("/api/v1/change_bind_phone")
    @FormUrlEncoded
    Observable<BaseResponse<Object>> bindPhone(@Field("phone") String phone, @Field("code") String code, @Field("markId") String markId);

    /**
     * 获取兑换记录
     */
    @POST("/api/v1/get_order_list")
    @FormUrlEncoded
    Observable<BaseResponse<OrderBean>> getPaymentList(@Field("page") int page, @Field("pageSize") int pageSize, @Field("markId") String markId);

    /**
     * 获取购买订单记录
     */
    @POST("/api/v1/get_order_list")
    @FormUrlEncoded
    Observable<BaseResponse<OrderBean>> getOrderList(@Field("orderType") int orderType,@Field("page") int page, @Field("pageSize") int pageSize, @Field("markId") String markId);
    /**
     * 获取会员价格套餐
     */
    @POST("/api/v1/get_plan_info_new")
    @FormUrlEncoded
    Observable<BaseResponse<VipPricePackage>> getPlanInfo(@Field("channel") String channel, @Field("versionName") String version, @Field("deviceNo") String androidId, @Field("markId") String markId);

    /**
     * 查询订单
     */
    @POST("/api/v1/find_order")
    @FormUrlEncoded
    Observable<BaseResponse<FindOrderBean>> findOrder(@Field("orderNo") String orderNo, @Field("markId") String markId);


    /**
     * 获取兑换配置项
     */
    @POST("/api/v1/get_ly_config")
    @FormUrlEncoded
    Observable<BaseResponse<LyConfigBean>> getLyConfig(@Field("markId") String markId);

    /**
     * 获取API支付订单
     */
    @POST("/api/v2/find_key_order")
    @FormUrlEncoded
    Observable<BaseResponse<ApikeyOrderBean>> findKeyOrder(@Field("token") String token, @Field("markId") String markId);

    /**
     * 获取公告列表
     */
    @POST("/api/v1/notice")
    @FormUrlEncoded
    Observable<BaseResponse<List<NoticeBean>>> getNotice(@Field("productNum") String productNum, @Field("markId") String markId);

    /**
     * 购买vip
     */
    @POST("/api/v1/buy_vip_blue")
    @FormUrlEncoded
    Observable<BaseResponse<BuyVipBena>> buyVip(@Field("deviceType") int deviceType, @Field("appPay") int appPay, @Field("payType") int payType,
                                                @Field("vipLevel") int vipLevel, @Field("is_det") int is_det, @Field("is_renew") int is_renew,
                                                @Field("is_only_with") int is_only_with, @Field("markId") String markId);

    /**
     * 获取key列表
     */
    @POST("/api/v2/get_key_list")
    @FormUrlEncoded
    Observable<BaseResponse<List<ApiKeyBean>>> getKeyList(@Field("markId") String markId);

    /**
     * 获取客服信息
     */
    @POST("/api/v1/get_kefu_config")
    @FormUrlEncoded
    Observable<BaseResponse<CustomerBean>> getKefuConfig(@Field("productNum") String productNum, @Field("markId") String markId);

    /**
     * 购买key
     */
    @POST("/api/v1/buy_key")
    @FormUrlEncoded
    Observable<BaseResponse<BuyKeyBean>> buyKey(@Field("deviceType") int deviceType, @Field("appPay") int appPay, @Field("payType") int payType,
                                                @Field("vipLevel") int vipLevel, @Field("vipId") int vipId, @Field("markId") String markId);

    /**
     * 获取验证码
     */
    @POST("/api/v1/send_code")
    @FormUrlEncoded
    Observable<BaseResponse<JSONObject>> sendSode(@Field("type") int type, @Field("phone") String phone, @Field("markId") String markId);


    /**
     * 意见反馈
     */
    @POST("/api/v2/feed_back")
    @FormUrlEncoded
    Observable<BaseResponse<Object>> feedBack(@Field("content") String content, @Field("wishResult") String wishResult, @Field("markId") String markId);


}
