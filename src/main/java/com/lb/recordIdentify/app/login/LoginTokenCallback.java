/*
 * Handles the one-click login answer with login type 1, sharing the storing step with the other
 * login callbacks; a positive device_uid extra leads to a VIP transfer, otherwise the screen
 * closes.
 */
package com.lb.recordIdentify.app.login;

import com.android.volley.VolleyError;
import com.lb.recordIdentify.util.ToastUtils;
import com.lb.recordIdentify.volley.VolleyListenerInterface;

import org.json.JSONObject;

/** Answer of the one-click (operator token) login: stored like a phone login, then the screen closes. */
public class LoginTokenCallback extends VolleyListenerInterface {
    private final LoginActivityV2 activity;

    public LoginTokenCallback(LoginActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public void onMySuccess(JSONObject result) {
        activity.dismissLoading();
        // apply returns -1 for a rejected answer and has already shown its toast; an accepted
        // account with no id returns 0, which still goes on.
        if (LoginResults.apply(result, 1) < 0) {
            return;
        }
        long deviceUid = activity.getIntent().getLongExtra("device_uid", 0);
        // The extra defaults to 0 when absent, which takes the closing branch.
        if (deviceUid > 0) {
            activity.requestVipTransfer(deviceUid, 1);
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
