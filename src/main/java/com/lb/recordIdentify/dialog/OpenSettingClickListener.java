/*
 * Click handler for the open-settings button of OpenSettingDialog1. It closes the dialog and then
 * reports to the callback; a null callback only skips the report.
 */
package com.lb.recordIdentify.dialog;

import android.view.View;

/** Closes the {@link OpenSettingDialog1} and reports {@code onOpenSetting} to its callback. */
public class OpenSettingClickListener implements View.OnClickListener {
    private final OpenSettingDialog1 dialog;
    private final SettingCallback callback;

    public OpenSettingClickListener(OpenSettingDialog1 dialog, SettingCallback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed before the callback runs, so it is already closing when
        // onOpenSetting starts.
        dialog.dismiss();
        if (callback != null) {
            callback.onOpenSetting();
        }
    }
}
