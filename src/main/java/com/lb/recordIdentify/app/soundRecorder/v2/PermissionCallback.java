/*
 * Receives the outcome of the microphone permission request and shows or hides the permission hint
 * in the recorder layout to match.
 */
package com.lb.recordIdentify.app.soundRecorder.v2;

import android.view.View;

import com.hjq.permissions.OnPermission;
import com.lb.recordIdentify.util.ToastUtils;

import java.util.List;

/**
 * Microphone permission answered: granted hides the permission hint.
 */
public class PermissionCallback implements OnPermission {

    private final SoundRecorderV2Activity activity;

    public PermissionCallback(SoundRecorderV2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void hasPermission(List<String> granted, boolean all) {
        // Only a full grant hides the hint; a partial grant leaves it unchanged.
        if (all) {
            SoundRecorderV2Activity.getBinding(activity).permissionHint.setVisibility(View.GONE);
        }
    }

    @Override
    public void noPermission(List<String> denied, boolean never) {
        // Any denial, permanent or not, shows the hint again along with a toast saying recording
        // is impossible without the permission.
        SoundRecorderV2Activity.getBinding(activity).permissionHint.setVisibility(View.VISIBLE);
        ToastUtils.showToast("未获得录音权限，无法录音");
    }
}
