package com.lb.recordIdentify.app.launch;

import android.view.View;

import com.hjq.permissions.OnPermission;
import com.lb.recordIdentify.databinding.LaunchBinding;

import java.util.List;

/**
 * Result of the storage permission request on the launch screen. The tip view is hidden again;
 * granted in full, the start-up goes on; otherwise the permission explanation is shown.
 */
public class StorageRequestCallback implements OnPermission {
    private final LaunchActivity activity;

    public StorageRequestCallback(LaunchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void hasPermission(List<String> granted, boolean all) {
        hideTip();
        if (all) {
            LaunchActivity.callPrepareAssets(activity);
        } else {
            LaunchActivity.callShowPermissionHint(activity);
        }
    }

    @Override
    public void noPermission(List<String> denied, boolean never) {
        hideTip();
        LaunchActivity.callShowPermissionHint(activity);
    }

    private void hideTip() {
        LaunchBinding binding = LaunchActivity.getBinding(activity);
        if (binding != null) {
            binding.permissionTipView.setVisibility(View.GONE);
        }
    }
}
