/*
 * Handles the result of the storage permission request for importing. Only when all requested
 * permissions are granted does it open the file picker through the activity's requestPick
 * launcher. A partial grant and a denial show the same centred toast.
 */
package com.lb.recordIdentify.app.audio.cut;

import com.hjq.permissions.OnPermission;
import com.lb.recordIdentify.util.ToastUtils;

import java.util.List;

/**
 * Storage permission for importing from the system files: granted opens the file picker.
 */
public class PermissionCallback implements OnPermission {

    private final AudioCutListActivity activity;

    public PermissionCallback(AudioCutListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void hasPermission(List<String> granted, boolean all) {
        if (all) {
            AudioCutListActivity.launchFilePicker(activity, activity.requestPick, "选择音频");
        } else {
            ToastUtils.showLongToastCenter("权限被拒绝！");
        }
    }

    @Override
    public void noPermission(List<String> denied, boolean never) {
        // The never flag (permanent denial) is not used here, so no route to the settings is
        // offered.
        ToastUtils.showLongToastCenter("权限被拒绝！");
    }
}
