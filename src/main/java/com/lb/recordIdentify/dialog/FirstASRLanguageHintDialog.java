/*
 * Empty AppDialog subclass whose protected constructor passes null to AppDialog.
 */
package com.lb.recordIdentify.dialog;

import com.lb.recordIdentify.app.base.dialog.AppDialog;

public class FirstASRLanguageHintDialog extends AppDialog {
    protected FirstASRLanguageHintDialog() {
        super(null);
    }
}
