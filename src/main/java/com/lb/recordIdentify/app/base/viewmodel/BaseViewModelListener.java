/*
 * Callbacks asking a view to show a loading dialog, with or without a message, or to hide it.
 */
package com.lb.recordIdentify.app.base.viewmodel;

public interface BaseViewModelListener {

    void showVmLoadingDialog(String msg);
    void showVmLoadingDialog();
    void hideVmLoadingDialog();
}
