/*
 * Two no-argument callbacks that report whether a permission request ended in success or failure.
 */
package com.lb.recordIdentify.app.asrFile;

public interface PermissionListener {
    /**
     * 权限请求成功
     */
    void onSuccess();

    /**
     * 权限请求失败
     */
    void onFail();
}
