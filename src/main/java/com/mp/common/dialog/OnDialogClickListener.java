package com.mp.common.dialog;

/**
 * The two buttons of a confirm dialog.
 */
public interface OnDialogClickListener {
    void onConfirm();

    void onCancel();
}
