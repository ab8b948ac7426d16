/*
 * Deprecated dialog with only a protected no-argument constructor and no behaviour of its own.
 */
package com.lb.recordIdentify.dialog;

import android.app.Dialog;

@Deprecated
public class SelectTranferLanguagesDialog extends Dialog {

    protected SelectTranferLanguagesDialog() {
        super(null);
    }
}
