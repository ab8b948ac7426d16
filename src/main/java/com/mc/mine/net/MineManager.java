/*
 * Wraps each MineService endpoint in a method that builds the Retrofit Observable and passes it to
 * RequestModel.request, together with the caller's LifecycleOwner and ICallback. Every request
 * carries the markId value that the instance reads once from AppUtils.getMark() when it is
 * created. The other fields come from the caller or from fixed values set here: page size 10,
 * deviceType 1, orderType 1 and a fixed productNum. A few methods read extra values at call time,
 * such as the channel, version name, Android ID or user token.
 */
package com.mc.mine.net;

import androidx.lifecycle.LifecycleOwner;

import com.mb.net.net.di.RequestModel;
import com.mb.net.net.response.ICallback;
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
import com.mp.common.biz.UserBiz;
import com.mp.common.utils.AppUtils;

import java.util.List;

import org.json.JSONObject;

/**
 * MineManager
 *
 */
public class MineManager {

    /**
     * Read once per MineManager instance, so a mark that changes later is only picked up by a new
     * instance; every call below sends it as markId.
     */
    String mark = AppUtils.getMark();

    /**
     * Retrofit proxy for MineService, built from RequestModel's shared Retrofit instance when the
     * manager is constructed.
     */
    private final MineService api = RequestModel.get().getRetrofit().create(MineService.class);

    /**
     * 解绑设备
     *
     * @param deviceNo
     * @param owner
     * @param callback
     */
    public void unbindDevice(String deviceNo, LifecycleOwner owner, ICallback<Object> callback) {
        RequestModel.request(api.unbindDevice(deviceNo, mark), owner, callback);
    }

    /**
     * 更换手机号
     *
     * @param phone
     * @param code
     * @param owner
     * @param callback
     */
    public void bindPhone(String phone, String code, LifecycleOwner owner, ICallback<Object> callback) {
        RequestModel.request(api.bindPhone(phone, code, mark), owner, callback);
    }

    public void getKefuConfig(LifecycleOwner owner, ICallback<CustomerBean> callback) {
        // Sends the same fixed productNum value as getNotice.
        RequestModel.request(api.getKefuConfig("0001", mark), owner, callback);
    }

    /**
     * 获取验证码
     *
     * @param type
     * @param phone
     * @param owner
     * @param callback
     */
    public void sendCode(int type, String phone, LifecycleOwner owner, ICallback<JSONObject> callback) {
        RequestModel.request(api.sendSode(type, phone, mark), owner, callback);
    }

    public void feedBack(String content, String wish_content, LifecycleOwner owner, ICallback<Object> callback) {
        RequestModel.request(api.feedBack(content, wish_content, mark), owner, callback);
    }

    /**
     * 获取兑换记录
     *
     * @param owner
     * @param callback
     */
    public void getPaymentList(int page,LifecycleOwner owner, ICallback<OrderBean> callback) {
        // Requests pages of 10 entries from the same endpoint as getOrderList, but sends no
        // orderType field.
        RequestModel.request(api.getPaymentList(page,10, mark), owner, callback);
    }

    /**
     * 获取购买订单记录
     *
     * @param owner
     * @param callback
     */
    public void getOrderList(int page,LifecycleOwner owner, ICallback<OrderBean> callback) {
        // Sends orderType 1 and a page size of 10 together with the caller's page number.
        RequestModel.request(api.getOrderList(1,page,10, mark), owner, callback);
    }

    /**
     * 获取会员价格套餐
     *
     * @param owner
     * @param callback
     */
    public void getPlanInfo(LifecycleOwner owner, ICallback<VipPricePackage> callback) {
        // Channel, version name and Android ID are read on every call rather than cached like
        // mark, and are sent as channel, versionName and deviceNo.
        String channel = AppUtils.getChannel();
        String version = AppUtils.getVersionName();
        String androidId = AppUtils.getAndroidId();
        RequestModel.request(api.getPlanInfo(channel, version, androidId, mark), owner, callback);
    }

    /**
     * 查询订单
     *
     * @param orderNo
     * @param owner
     * @param callback
     */
    public void findOrder(String orderNo, LifecycleOwner owner, ICallback<FindOrderBean> callback) {
        RequestModel.request(api.findOrder(orderNo, mark), owner, callback);
    }

    /**
     * 获取兑换配置项
     *
     * @param owner
     * @param callback
     */
    public void getLyConfig(LifecycleOwner owner, ICallback<LyConfigBean> callback) {
        RequestModel.request(api.getLyConfig(mark), owner, callback);
    }

    /**
     * 获取API支付订单
     *
     * @param owner
     * @param callback
     */
    public void findKeyOrder(LifecycleOwner owner, ICallback<ApikeyOrderBean> callback) {
        // The current user token is read from UserBiz at call time and sent as the token form
        // field.
        String token = UserBiz.get().getToken();
        RequestModel.request(api.findKeyOrder(token, mark), owner, callback);
    }

    /**
     * 获取公告列表
     *
     * @param owner
     * @param callback
     */
    public void getNotice(LifecycleOwner owner, ICallback<List<NoticeBean>> callback) {
        RequestModel.request(api.getNotice("0001", mark), owner, callback);
    }

    /**
     * 购买vip
     *
     * @param owner
     * @param callback
     */
    public void buyVip(int appPay, int payType, int vipLevel, int is_det, int is_renew, int is_only_with, LifecycleOwner owner, ICallback<BuyVipBena> callback) {
        // deviceType is always 1 here; the six int flags pass through unchanged, in the order
        // appPay, payType, vipLevel, is_det, is_renew, is_only_with.
        RequestModel.request(api.buyVip(1, appPay, payType, vipLevel, is_det, is_renew, is_only_with, mark), owner, callback);
    }

    /**
     * 获取key列表
     *
     * @param owner
     * @param callback
     */
    public void getKeyList(LifecycleOwner owner, ICallback<List<ApiKeyBean>> callback) {
        RequestModel.request(api.getKeyList(mark), owner, callback);
    }

    /**
     * 购买key
     *
     * @param vipId    ApiKey VipId
     * @param owner
     * @param callback
     */
    public void buyKey(int appPay, int payType, int vipLevel, int vipId, LifecycleOwner owner, ICallback<BuyKeyBean> callback) {
        UserBiz.get().getToken();
        // Also sends deviceType 1; vipId is sent in its own vipId field next to vipLevel.
        RequestModel.request(api.buyKey(1, appPay, payType, vipLevel, vipId, mark), owner, callback);
    }


}
