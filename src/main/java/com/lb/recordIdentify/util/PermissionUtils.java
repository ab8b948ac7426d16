package com.lb.recordIdentify.util;

import android.app.Activity;

import com.lb.recordIdentify.app.main.model.IPermissionCallBack;
import com.mp.common.utils.PermissionsHelper;

/**
 * Recording needs the microphone and storage: checks them, or asks for them and tells the callback
 * once they are granted (a refusal is not reported).
 */
public class PermissionUtils {
    public static boolean checkPermission() {
        return PermissionsHelper.isGranted(AppContextUtils.getContext(), PermissionsHelper.GROUP_RECORD_AUDIO);
    }

    public static void requestPermission(Activity activity, final IPermissionCallBack callBack) {
        PermissionsHelper.permission(activity, new com.mp.common.utils.IPermissionCallBack() {
            @Override
            public void onGranted() {
                if (callBack != null) {
                    callBack.hasPermission();
                }
            }

            @Override
            public void onDenied() {
                LogUtil2.log("record permission denied");
            }
        }, PermissionsHelper.GROUP_RECORD_AUDIO);
    }
}
