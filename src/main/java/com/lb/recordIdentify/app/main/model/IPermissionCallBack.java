/*
 * Callback with one no-argument method, hasPermission, and no state of its own.
 */
package com.lb.recordIdentify.app.main.model;

public interface IPermissionCallBack {

    void hasPermission();
}
