/*
 * Handles the server's answer to the phone-binding request, closing the loading view in every
 * case. Code 200 updates the user info, posts a refresh-user event on the default EventBus and
 * finishes with RESULT_OK; other answers show the server message or a generic failure text, and
 * network errors show their own text.
 */
package com.lb.recordIdentify.app.login;

import android.app.Activity;

import com.android.volley.VolleyError;
import com.lb.recordIdentify.api.UserNetHelper;
import com.lb.recordIdentify.eventBus.EventMessage;
import com.lb.recordIdentify.util.ToastUtils;
import com.lb.recordIdentify.volley.VolleyListenerInterface;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Answer of the phone binding: on success the account is refreshed, the screens are told, and the
 * binding screen closes with "OK"; otherwise the server's message is shown.
 */
public class BindPhoneCallback extends VolleyListenerInterface {
    private final BandingPhoneActivity activity;

    public BindPhoneCallback(BandingPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMySuccess(JSONObject result) {
        activity.dismissLoading();
        // A null body or a missing code counts as failure, since optInt yields 0 when the key is
        // absent.
        if (result != null && result.optInt("code") == 200) {
            ToastUtils.showToastSafe("绑定成功");
            UserNetHelper.getInstance().updateUserInfor();
            EventBus.getDefault().post(new EventMessage(EventMessage.REFRESH_USER_STATUS));
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        } else {
            // optString gives an empty string when message is missing, so that case and a null
            // body both fall back to the default text.
            String msg = result == null ? "" : result.optString("message");
            ToastUtils.showToastSafe(msg.isEmpty() ? "绑定失败" : msg);
        }
    }

    @Override
    public void onMyError(VolleyError error) {
        activity.dismissLoading();
        ToastUtils.showToastSafe("绑定失败，请检查网络");
    }
}
