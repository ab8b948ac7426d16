package com.lb.recordIdentify.app.launch;

import android.os.Bundle;

import com.android.volley.VolleyError;
import com.lb.recordIdentify.volley.VolleyListenerInterface;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Answer of the launch screen's ad list request. With at least one splash ad the splash screen
 * is shown (adState 1); with none the app enters the main screen (adState 2). A failed request
 * is retried once, then the app enters the main screen as well.
 */
public class AdListCallback extends VolleyListenerInterface {
    private static final int MAX_RETRY = 1;
    private final LaunchActivity activity;

    public AdListCallback(LaunchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMySuccess(JSONObject result) {
        if (activity.isFinishing()) {
            return;
        }
        JSONArray ads = result == null ? null : result.optJSONArray("data");
        if (ads != null && ads.length() > 0) {
            LaunchActivity.setAdState(activity, 1);
            Bundle extras = new Bundle();
            extras.putString("target", activity.getIntent().getStringExtra("target"));
            extras.putInt("shortcutType", activity.getIntent().getIntExtra("shortcutType", 0));
            activity.navigateTo(SplashActivity.class, extras);
            activity.finish();
        } else {
            LaunchActivity.setAdState(activity, 2);
            LaunchActivity.callEnterMain(activity);
        }
    }

    @Override
    public void onMyError(VolleyError error) {
        if (activity.isFinishing()) {
            return;
        }
        int retry = LaunchActivity.getRetryCount(activity);
        if (retry < MAX_RETRY) {
            LaunchActivity.setRetryCount(activity, retry + 1);
            activity.loadAdList();
        } else {
            LaunchActivity.setAdState(activity, 2);
            LaunchActivity.callEnterMain(activity);
        }
    }
}
