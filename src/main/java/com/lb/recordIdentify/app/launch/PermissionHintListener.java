package com.lb.recordIdentify.app.launch;

import com.lb.recordIdentify.dialog.DialogActionListener;

/**
 * Answer of the permission explanation on the launch screen: "OK" asks for the permissions again;
 * closing it goes on without them (the screens that need storage ask again themselves).
 */
public class PermissionHintListener implements DialogActionListener {
    private final LaunchActivity activity;

    public PermissionHintListener(LaunchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(Object value) {
        LaunchActivity.callRequestPermissions(activity);
    }

    @Override
    public void onCancel(Object value) {
        LaunchActivity.callPrepareAssets(activity);
    }
}
