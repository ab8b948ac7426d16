/*
 * Shows the open-settings layout in the app's dialog style and gives each of its two tappable
 * views a listener object that holds this dialog and the caller's SettingCallback, so those
 * listeners, not the dialog, decide what a tap does.
 */
package com.lb.recordIdentify.dialog;

import android.content.Context;

import com.lb.recordIdentify.R;
import com.lb.recordIdentify.app.base.dialog.AppDialog;

import com.lb.recordIdentify.dialog.SettingCallback;
import com.lb.recordIdentify.dialog.CancelSettingClickListener;
import com.lb.recordIdentify.dialog.OpenSettingClickListener;

public class OpenSettingDialog1 extends AppDialog {

    public OpenSettingDialog1(Context context, SettingCallback settingCallback) {
        super(context, R.style.dialog_style);
        setContentView(R.layout.open_setting_layout);
        // Both listeners share the same dialog and callback; the listener class a view gets
        // decides which path its tap takes.
        findViewById(R.id.cancal_tv).setOnClickListener(new OpenSettingClickListener(this, settingCallback));
        findViewById(R.id.dialog_cancel_v).setOnClickListener(new CancelSettingClickListener(this, settingCallback));
    }
}
