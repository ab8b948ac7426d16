/*
 * Sets up the Toaster library once and shows short messages through it. init must run before any
 * show call, because it sets the custom layout and places toasts at the bottom centre, 125 dp up
 * from the bottom.
 */
package com.mp.common.utils;

import android.app.Application;
import android.text.TextUtils;
import android.view.Gravity;

import com.hjq.toast.Toaster;
import com.mp.common.R;

/*描述：toast工具类*/
public class ToastUtil {

    public static void init(Application application) {
        Toaster.init(application);
        Toaster.setView(R.layout.view_toast);
        Toaster.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, DisplayUtil.dp2px(125f));
    }

    /*显示Toast*/
    public static void showToast(int resource) {
        // The resource is resolved through the AppUtils context, and getText keeps any styled
        // spans.
        Toaster.show(AppUtils.getContext().getResources().getText(resource));
    }

    /*显示Toast*/
    public static void showToast(String msg) {
        // Null or empty text shows nothing.
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        Toaster.show(msg);
    }

    /*显示Toast*/
    public static void show(String msg) {
        showToast(msg);
    }

}
