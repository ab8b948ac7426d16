package com.lb.recordIdentify.app.launch;

import com.lb.recordIdentify.IApplication;
import com.lb.recordIdentify.util.SpUtils;
import com.mp.common.dialog.OnDialogClickListener;

/**
 * Answer of the privacy popup on the launch screen. Agreeing stores "firstLaunch" = false (so the
 * popup is not shown again) and continues with the permissions; refusing closes the app.
 */
public class PrivacyCallback implements OnDialogClickListener {
    private final LaunchActivity activity;

    public PrivacyCallback(LaunchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        SpUtils.put(activity, "firstLaunch", false);
        IApplication.getInstance().initAfterPrivacy();
        LaunchActivity.callRequestPermissions(activity);
    }

    @Override
    public void onCancel() {
        activity.finish();
    }
}
