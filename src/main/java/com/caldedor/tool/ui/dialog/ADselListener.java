/*
 * Callback pair that a popup uses to report which of its two options was tapped.
 */
package com.caldedor.tool.ui.dialog;

public interface ADselListener {
    void goAD();

    void goVip();
}
