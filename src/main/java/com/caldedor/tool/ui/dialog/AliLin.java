/*
 * Callback that receives the left and right list positions picked in a two-list selection popup.
 */
package com.caldedor.tool.ui.dialog;

public interface AliLin {
    void dialogDismiss(int left,int right);
}
