/*
 * Runs WeChat Pay for a WXPayImpl payload through one shared WXPay. pay() stores the caller's
 * callback, checks the payload and the installed WeChat, then sends a PayReq; any early failure is
 * reported through fail() at once. The real outcome arrives later through onResp(), which maps the
 * WeChat error code to success, cancel or failed. Both fail() and onResp() take the stored
 * callback and clear it, so each pay() gets at most one answer.
 */
package com.mb.pay.wxpay;

import android.app.Activity;
import android.text.TextUtils;

import com.mb.pay.IPayStrategy;
import com.mb.pay.callback.IPayCallback;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat Pay through the OpenSDK. The result comes back to the app's WXPayEntryActivity, which
 * hands the response to {@link #onResp(BaseResp)}.
 */
public class WXPay implements IPayStrategy<WXPayImpl> {

    /** Not installed, or too old to pay. */
    public static final int NO_OR_LOW_WX = 1;
    /** The payload lacks a field. */
    public static final int ERROR_PAY_PARAM = 2;
    /** The request could not be handed to WeChat. */
    public static final int ERROR_PAY = 3;

    /**
     * Lazily created shared instance; volatile for the double-checked lock in get().
     */
    private static volatile WXPay mWXPay;

    /**
     * Created fresh in every pay() that passes the payload check, so it stays null until then.
     */
    private IWXAPI mWXApi;
    /**
     * Only one payment can be pending; a second pay() replaces the first callback before it is
     * answered.
     */
    private IPayCallback mCallback;

    private WXPay() {
    }

    public static WXPay get() {
        if (mWXPay == null) {
            synchronized (WXPay.class) {
                if (mWXPay == null) {
                    mWXPay = new WXPay();
                }
            }
        }
        return mWXPay;
    }

    public IWXAPI getWXApi() {
        return mWXApi;
    }

    @Override
    public void pay(Activity activity, WXPayImpl payInfo, IPayCallback payCallback) {
        // Stored before validation so that fail() below can report the bad payload to this caller.
        mCallback = payCallback;
        // All seven fields must be non-empty; a missing sign alone ends with ERROR_PAY_PARAM.
        if (payInfo == null || TextUtils.isEmpty(payInfo.getAppid()) || TextUtils.isEmpty(payInfo.getPartnerid())
                || TextUtils.isEmpty(payInfo.getPrepayid()) || TextUtils.isEmpty(payInfo.getPackageValue())
                || TextUtils.isEmpty(payInfo.getNoncestr()) || TextUtils.isEmpty(payInfo.getTimestamp())
                || TextUtils.isEmpty(payInfo.getSign())) {
            fail(ERROR_PAY_PARAM, "支付参数错误");
            return;
        }
        mWXApi = WXAPIFactory.createWXAPI(activity.getApplicationContext(), payInfo.getAppid());
        mWXApi.registerApp(payInfo.getAppid());
        // A WeChat whose supported API level is below the SDK's pay level is treated like one not
        // installed.
        if (!mWXApi.isWXAppInstalled() || mWXApi.getWXAppSupportAPI() < com.tencent.mm.opensdk.constants.Build.PAY_SUPPORTED_SDK_INT) {
            fail(NO_OR_LOW_WX, "未安装微信或微信版本过低");
            return;
        }
        PayReq req = new PayReq();
        req.appId = payInfo.getAppid();
        req.partnerId = payInfo.getPartnerid();
        req.prepayId = payInfo.getPrepayid();
        req.packageValue = payInfo.getPackageValue();
        req.nonceStr = payInfo.getNoncestr();
        req.timeStamp = payInfo.getTimestamp();
        req.sign = payInfo.getSign();
        // True only means the request reached WeChat; the result still comes through onResp().
        if (!mWXApi.sendReq(req)) {
            fail(ERROR_PAY, "微信支付请求发送失败");
        }
    }

    /**
     * The pay result WeChat delivered: errCode 0 paid, -2 cancelled, anything else failed. The
     * callback is served once.
     */
    public void onResp(BaseResp resp) {
        if (resp == null) {
            return;
        }
        onResp(resp.errCode, resp.errStr);
    }

    public void onResp(int errCode, String errStr) {
        IPayCallback callback = mCallback;
        // Cleared before delivering so a duplicate response, or one after fail(), finds null and
        // is ignored.
        mCallback = null;
        if (callback == null) {
            return;
        }
        if (errCode == BaseResp.ErrCode.ERR_OK) {
            callback.success();
        } else if (errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            callback.cancel();
        } else {
            // An empty errStr from WeChat is replaced by a general failure message.
            callback.failed(errCode, TextUtils.isEmpty(errStr) ? "支付失败" : errStr);
        }
    }

    private void fail(int code, String msg) {
        IPayCallback callback = mCallback;
        mCallback = null;
        if (callback != null) {
            callback.failed(code, msg);
        }
    }
}
