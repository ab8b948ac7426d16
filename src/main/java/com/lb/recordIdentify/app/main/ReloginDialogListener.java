package com.lb.recordIdentify.app.main;

import com.lb.recordIdentify.api.UserNetHelper;
import com.lb.recordIdentify.app.login.LoginActivityV2;
import com.lb.recordIdentify.dialog.DialogActionListener;

/**
 * Answer of the "your VIP account was signed out" dialog: "log in" opens the login screen with
 * the previous login type, so the VIP account can be restored.
 */
public class ReloginDialogListener implements DialogActionListener {
    private final MainActivity activity;

    public ReloginDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(Object value) {
        LoginActivityV2.startWithHistory(activity, UserNetHelper.getLoginType(), true);
    }

    @Override
    public void onCancel(Object value) {
    }
}
