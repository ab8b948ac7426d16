/*
 * Handles the login screen's code request answer: the loading view closes; code 200 stores 60 in
 * the activity's countdown and shows it, while other answers show the server message or a default
 * text, and network errors show their own text.
 */
package com.lb.recordIdentify.app.login;

import com.android.volley.VolleyError;
import com.lb.recordIdentify.util.ToastUtils;
import com.lb.recordIdentify.volley.VolleyListenerInterface;

import org.json.JSONObject;

/** Answer of "send SMS code" on the login screen: on success the 60-second countdown starts. */
public class SendCodeCallback extends VolleyListenerInterface {
    /**
     * Package-visible because the binding screen's code callback also starts its countdown from
     * this value.
     */
    static final int COUNTDOWN_SECONDS = 60;
    private final LoginActivityV2 activity;

    public SendCodeCallback(LoginActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public void onMySuccess(JSONObject result) {
        activity.dismissLoading();
        if (result != null && result.optInt("code") == 200) {
            ToastUtils.showToastSafe("验证码已发送");
            LoginActivityV2.setCountdownSeconds(activity, COUNTDOWN_SECONDS);
            LoginActivityV2.updateCountdown(activity, COUNTDOWN_SECONDS);
        } else {
            // A missing message yields an empty string via optString, and both that and a null
            // body fall back to the default text.
            String msg = result == null ? "" : result.optString("message");
            ToastUtils.showToastSafe(msg.isEmpty() ? "验证码发送失败" : msg);
        }
    }

    @Override
    public void onMyError(VolleyError error) {
        activity.dismissLoading();
        ToastUtils.showToastSafe("验证码发送失败，请检查网络");
    }
}
