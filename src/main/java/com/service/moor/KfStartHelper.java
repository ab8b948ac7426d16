/*
 * Checks the customer-service ids a caller passes in, stores them on the helper and starts one of
 * two screens: the FAQ list when the launch config exists and asks for FAQ, otherwise the chat.
 * Logging is switched by a static flag, so openLog or closeLog on any helper changes it for every
 * helper and for isLogEnabled.
 */
package com.service.moor;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.lb.recordIdentify.R;
import com.service.moor.chat.ChatActivity;
import com.service.moor.chat.CommonQuestionsActivity;
import com.service.moor.constant.ServiceConfig;
import com.service.moor.launch.ServiceLaunch;

/**
 * Opens the customer service for a user: the FAQ screen when the launch config asks for it, else
 * the chat.
 */
public class KfStartHelper {

    private static final String TAG = "KfStartHelper";

    /**
     * Static and shared by all instances; false until openLog is called.
     */
    private static boolean logEnabled;

    private final Activity activity;
    private String accessId;
    private String userName;
    private String userId;

    public KfStartHelper(Activity activity) {
        this.activity = activity;
    }

    public void openLog() {
        logEnabled = true;
    }

    public void closeLog() {
        logEnabled = false;
    }

    public static boolean isLogEnabled() {
        return logEnabled;
    }

    public String getAccessId() {
        return accessId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserId() {
        return userId;
    }

    public void initSdkChat(String accessId, String userName, String userId) {
        // An empty or null access id or user id stops here with a toast, leaving the stored ids as
        // they were; the user name may be empty.
        if (TextUtils.isEmpty(accessId) || TextUtils.isEmpty(userId)) {
            Toast.makeText(activity, R.string.kf_init_failed, Toast.LENGTH_SHORT).show();
            return;
        }
        this.accessId = accessId;
        this.userName = userName;
        this.userId = userId;
        if (logEnabled) {
            Log.d(TAG, "customer service for user " + userId + " (" + userName + ")");
        }
        ServiceConfig config = ServiceLaunch.getConfig();
        // A missing config counts as no FAQ, so the chat opens.
        boolean faq = config != null && config.isShowFAQ();
        activity.startActivity(new Intent(activity, faq ? CommonQuestionsActivity.class : ChatActivity.class));
    }
}
