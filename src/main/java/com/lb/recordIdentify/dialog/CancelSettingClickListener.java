/*
 * On click it dismisses the settings dialog first and then reports the cancel, so the callback
 * runs with the dialog already closed.
 */
package com.lb.recordIdentify.dialog;

import android.view.View;

/** Closes the {@link OpenSettingDialog1} and reports {@code onCancel} to its callback. */
public class CancelSettingClickListener implements View.OnClickListener {
    private final OpenSettingDialog1 dialog;
    private final SettingCallback callback;

    public CancelSettingClickListener(OpenSettingDialog1 dialog, SettingCallback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // A null callback is allowed; the dialog still closes.
        if (callback != null) {
            callback.onCancel();
        }
    }
}
