/*
 * Dialog base class that applies the app's light dialog theme by default, or a theme id the caller
 * supplies.
 */
package com.lb.recordIdentify.app.base.dialog;

import android.app.Dialog;
import android.content.Context;

import com.lb.recordIdentify.R;

/**
 *  dialog基类
 */
public class AppDialog extends Dialog {
    public AppDialog(Context context) {
        super(context, R.style.base_dialog_light_theme);
    }
    public AppDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
