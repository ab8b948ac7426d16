package com.lb.recordIdentify.app.launch;

import com.lb.recordIdentify.IApplication;
import com.lb.recordIdentify.util.SpUtils;
import com.mp.common.dialog.OnDialogClickListener;

/**
 * Answer of the privacy popup on the second launch screen. Agreeing stores "firstLaunch" = false,
 * starts the 3-second timer and continues the start-up; refusing closes the app.
 */
public class PrivacyCallbackV2 implements OnDialogClickListener {
    private final LaunchActivityV2 activity;

    public PrivacyCallbackV2(LaunchActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        SpUtils.put(activity, "firstLaunch", false);
        IApplication.getInstance().initAfterPrivacy();
        LaunchActivityV2.setStartTime(activity, System.currentTimeMillis());
        LaunchActivityV2.callStartInit(activity);
    }

    @Override
    public void onCancel() {
        activity.finish();
    }
}
