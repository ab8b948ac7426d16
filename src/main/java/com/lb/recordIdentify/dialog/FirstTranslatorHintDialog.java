/*
 * AppDialog subclass whose show and dismiss callbacks do nothing. Its only constructor is
 * protected and passes null to AppDialog.
 */
package com.lb.recordIdentify.dialog;

import android.content.DialogInterface;

import com.lb.recordIdentify.app.base.dialog.AppDialog;

public class FirstTranslatorHintDialog extends AppDialog implements DialogInterface.OnShowListener, DialogInterface.OnDismissListener {

    @Override
    public void onDismiss(DialogInterface dialog) {

    }

    @Override
    public void onShow(DialogInterface dialog) {

    }

    protected FirstTranslatorHintDialog() {
        super(null);
    }
}
