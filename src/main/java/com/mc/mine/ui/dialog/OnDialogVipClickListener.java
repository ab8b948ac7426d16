/*
 * Confirm and cancel callbacks for a VIP dialog.
 */
package com.mc.mine.ui.dialog;

public interface OnDialogVipClickListener {

    void onConfirm();

    void onCancel();
}
