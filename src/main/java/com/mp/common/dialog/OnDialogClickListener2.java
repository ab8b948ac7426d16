/*
 * Two-button callback whose confirm carries an int choice; ClubNmaeDialog passes 1 or 2.
 */
package com.mp.common.dialog;

public interface OnDialogClickListener2 {
    void onConfirm(int sex);
    void onCancel();
}
