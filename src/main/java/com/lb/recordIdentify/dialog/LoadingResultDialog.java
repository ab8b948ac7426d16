/*
 * Declares an AppDialog subclass whose protected no-argument constructor passes null to the
 * parent.
 */
package com.lb.recordIdentify.dialog;

import com.lb.recordIdentify.app.base.dialog.AppDialog;

public class LoadingResultDialog extends AppDialog {
    protected LoadingResultDialog() {
        super(null);
    }
}
