/*
 * Handles the microphone permission request's answer: a full grant hides the recorder's permission
 * hint, and a denial shows the hint again with a toast saying recording is impossible.
 */
package com.lb.recordIdentify.appV2.soundRecorder;

import android.view.View;

import com.hjq.permissions.OnPermission;
import com.lb.recordIdentify.util.ToastUtils;

import java.util.List;

/**
 * Microphone permission answered: granted hides the permission hint.
 */
public class PermissionCallback implements OnPermission {

    private final RecorderActivityV2 activity;

    public PermissionCallback(RecorderActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public void hasPermission(List<String> granted, boolean all) {
        // Acts only when every requested permission was granted; a partial grant leaves the hint
        // as it was.
        if (all) {
            activity.recorderBinding.permissionLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void noPermission(List<String> denied, boolean never) {
        // This runs whatever the never flag says.
        activity.recorderBinding.permissionLayout.setVisibility(View.VISIBLE);
        ToastUtils.showToast("未获得录音权限，无法录音");
    }
}
