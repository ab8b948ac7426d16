/*
 * Handles the answer to the permission request: a full grant toggles recording through the
 * presenter, and a refusal shows a toast.
 */
package com.lb.recordIdentify.app.soundRecorder;

import com.hjq.permissions.OnPermission;
import com.lb.recordIdentify.util.ToastUtils;

import java.util.List;

/**
 * Microphone permission answered: once granted, recording starts; refused, the screen says it
 * cannot record.
 */
public class PermissionCallback implements OnPermission {

    private final SoundRecorderActivity activity;

    public PermissionCallback(SoundRecorderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void hasPermission(List<String> granted, boolean all) {
        // Recording starts only when every requested permission was granted and the presenter
        // exists. A partial grant does nothing.
        if (all && activity.presenter != null) {
            activity.presenter.toggleRecord();
        }
    }

    @Override
    public void noPermission(List<String> denied, boolean never) {
        // The same message is shown whether or not the user chose never to be asked again.
        ToastUtils.showToast("未获得录音权限，无法录音");
    }
}
