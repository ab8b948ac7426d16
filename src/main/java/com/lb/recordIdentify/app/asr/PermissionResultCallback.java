package com.lb.recordIdentify.app.asr;

import android.view.View;

import com.hjq.permissions.OnPermission;

import java.util.List;

/**
 * Result of the recording permission request: all granted attaches the presenter, a denial shows
 * the settings dialog (permanent) or closes the screen.
 */
public class PermissionResultCallback implements OnPermission {
    private final ASRActivity activity;

    public PermissionResultCallback(ASRActivity activity) {
        this.activity = activity;
    }

    @Override
    public void hasPermission(List<String> granted, boolean all) {
        activity.asrBinding.permissionHint.setVisibility(View.GONE);
        if (all) {
            activity.attachPresenter();
        } else {
            activity.showPermissionDialog(false);
        }
    }

    @Override
    public void noPermission(List<String> denied, boolean never) {
        activity.asrBinding.permissionHint.setVisibility(View.GONE);
        activity.showPermissionDialog(never);
    }
}
