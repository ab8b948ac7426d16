package com.lb.recordIdentify.app.login;

import com.android.volley.VolleyError;
import com.lb.recordIdentify.bean.request.LoginRequest;
import com.lb.recordIdentify.util.ToastUtils;
import com.lb.recordIdentify.volley.VolleyListenerInterface;

import org.json.JSONObject;

/**
 * Answer of the phone / WeChat login. A successful login is stored; when the screen was opened to
 * bind a device account ("device_uid"), that account's VIP is moved to the new one, otherwise the
 * screen closes.
 */
public class LoginRequestCallback extends VolleyListenerInterface {
    private final LoginActivityV2 activity;
    private final LoginRequest body;

    public LoginRequestCallback(LoginActivityV2 activity, LoginRequest body) {
        this.activity = activity;
        this.body = body;
    }

    @Override
    public void onMySuccess(JSONObject result) {
        activity.dismissLoading();
        int loginType = body != null && body.getType() == 3 ? 2 : 1;
        if (LoginResults.apply(result, loginType) < 0) {
            return;
        }
        long deviceUid = activity.getIntent().getLongExtra("device_uid", 0);
        if (deviceUid > 0) {
            activity.requestVipTransfer(deviceUid, loginType);
        } else {
            LoginResults.finishOk(activity);
        }
    }

    @Override
    public void onMyError(VolleyError error) {
        activity.dismissLoading();
        ToastUtils.showToastSafe("登录失败，请检查网络");
    }
}
