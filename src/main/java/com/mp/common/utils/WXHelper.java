/*
 * Lazily created singleton around the WeChat SDK's IWXAPI, used for authorisation login. wxLogin
 * stores the caller's callback and a fresh random state in static fields, then sends a SendAuth
 * request. onResp must be given the response that WeChat returns. It checks the state and maps the
 * error code to one callback method, then clears the callback so that each login gets at most one
 * result.
 */
package com.mp.common.utils;

import android.text.TextUtils;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.UUID;

public class WXHelper {

    private static WXHelper mWXHelper;
    private static IWxLoginCallback callback;

    private IWXAPI mWXApi;

    public IWXAPI getWXApi() {
        return mWXApi;
    }

    private WXHelper() {
        if (mWXApi == null) {
            // The API object is created and registered with the app id only here, once per
            // singleton.
            mWXApi = WXAPIFactory.createWXAPI(AppUtils.getContext(), "YOUR_WX_APP_ID");
            mWXApi.registerApp("YOUR_WX_APP_ID");
        }
    }

    //获取单例
    public static WXHelper get() {
        if (mWXHelper == null) {
            synchronized (WXHelper.class) {
                // Checked again inside the lock, so two threads racing on the first call create
                // only one instance.
                if (mWXHelper == null) {
                    mWXHelper = new WXHelper();
                }
            }
        }
        return mWXHelper;
    }

    /* 登录回调 */
    public void onResp(BaseResp resp) {
        // A null callback means no login is pending, so the response is ignored.
        if (callback == null) return;
        SendAuth.Resp authResp = (SendAuth.Resp) resp;
        //判断 state 是否正确
        if (TextUtils.equals(state, authResp.state)) {
            // 0 delivers the auth code, -4 means authorisation was refused, and -2 means the user
            // cancelled. Any other code is passed on with its error text.
            if (authResp.errCode == 0) {
                callback.success(authResp.code);
            } else if (authResp.errCode == -4) {
                callback.failed(-4, "用户拒绝授权");
            } else if (authResp.errCode == -2) {
                callback.cancel();
            } else {
                callback.failed(authResp.errCode, authResp.errStr);
            }
        }
        // The callback is cleared even when the state does not match, so such a response ends the
        // pending login with no callback at all.
        callback = null;
    }

    private static String state;

    /**
     * 微信登录
     */
    public boolean wxLogin(IWxLoginCallback callback) {
        // Replaces any callback still waiting from an earlier login.
        WXHelper.callback = callback;
        // 生成随机 state，回调时校验
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        state = UUID.randomUUID().toString();
        req.state = state;
        // Returns whether the SDK accepted the request. When it returns false, no response is
        // expected.
        return mWXApi.sendReq(req);

    }


}
