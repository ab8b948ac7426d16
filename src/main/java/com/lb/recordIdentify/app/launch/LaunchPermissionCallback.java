package com.lb.recordIdentify.app.launch;

import com.hjq.permissions.OnPermission;

import java.util.List;

/**
 * Result of the launch permissions (channel 3656). Granted in full: the start-up goes on. Any
 * denial: the permission explanation is shown, whose answer decides.
 */
public class LaunchPermissionCallback implements OnPermission {
    private final LaunchActivity activity;

    public LaunchPermissionCallback(LaunchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void hasPermission(List<String> granted, boolean all) {
        if (all) {
            LaunchActivity.callPrepareAssets(activity);
        }
    }

    @Override
    public void noPermission(List<String> denied, boolean never) {
        LaunchActivity.callShowPermissionHint(activity);
    }
}
