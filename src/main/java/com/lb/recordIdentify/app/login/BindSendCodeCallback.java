/*
 * Handles the answer to the binding screen's code request: the loading view closes, and a code-200
 * answer sets the activity's countdown to the login screen's 60 seconds and shows it, while other
 * answers and network errors show a failure toast.
 */
package com.lb.recordIdentify.app.login;

import com.android.volley.VolleyError;
import com.lb.recordIdentify.util.ToastUtils;
import com.lb.recordIdentify.volley.VolleyListenerInterface;

import org.json.JSONObject;

/** Answer of "send SMS code" on the phone-binding screen: on success the countdown starts. */
public class BindSendCodeCallback extends VolleyListenerInterface {
    private final BandingPhoneActivity activity;

    public BindSendCodeCallback(BandingPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMySuccess(JSONObject result) {
        activity.dismissLoading();
        if (result != null && result.optInt("code") == 200) {
            ToastUtils.showToastSafe("验证码已发送");
            // Shares the login screen's constant, so both countdowns start at 60; the binding
            // screen's tick runnable lowers this same field.
            activity.countdown = SendCodeCallback.COUNTDOWN_SECONDS;
            activity.updateCountdownText(activity.countdown);
        } else {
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
