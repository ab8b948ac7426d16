package com.mp.common.utils;

/**
 * Outcome of a permission request: all granted, or not.
 */
public interface IPermissionCallBack {
    void onGranted();

    void onDenied();
}
