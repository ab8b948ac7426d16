package com.lb.recordIdentify.app.audio.join;

import com.android.volley.VolleyError;
import com.lb.recordIdentify.util.ToastUtils;
import com.lb.recordIdentify.volley.VolleyListenerInterface;

import org.json.JSONObject;

/**
 * Answer of the sign-in started from the merge screen: once signed in, the list is loaded.
 */
public class LoginResultListener extends VolleyListenerInterface {

    private final AudioJoinActivity activity;

    public LoginResultListener(AudioJoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMySuccess(JSONObject result) {
        if (activity.presenter != null) {
            activity.presenter.loadAudioFiles();
        }
    }

    @Override
    public void onMyError(VolleyError error) {
        ToastUtils.showWarning("登录失败，请稍后重试");
    }
}
