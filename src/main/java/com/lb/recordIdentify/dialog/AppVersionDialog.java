/*
 * Prompt about the app version with two buttons. The update button starts an update check through
 * AppUpdater with the application context and then closes the dialog; the second button, looked up
 * by a raw resource id, only closes it.
 */
package com.lb.recordIdentify.dialog;

import android.content.Context;
import android.view.View;

import com.lb.recordIdentify.R;
import com.lb.recordIdentify.app.base.dialog.AppDialog;

import com.lb.recordIdentify.util.AppContextUtils;
import com.lb.recordIdentify.dialog.AppUpdater;

public class AppVersionDialog extends AppDialog implements View.OnClickListener {
    public AppVersionDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_app_version);
        findViewById(R.id.update_button).setOnClickListener(this);
        findViewById(2131231118).setOnClickListener(this);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.update_button:{
                AppUpdater updater = new AppUpdater();
                updater.checkUpdate(AppContextUtils.getContext());
                dismiss();
                break;
            }
            // This raw id must match the one registered in the constructor, or clicks on that view
            // fall through the switch and do nothing.
            case 2131231118:{
                dismiss();
                break;
            }
        }
    }
}
