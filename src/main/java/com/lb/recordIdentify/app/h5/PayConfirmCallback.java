package com.lb.recordIdentify.app.h5;

import com.lb.recordIdentify.dialog.DialogActionListener;

/** "Did the payment go through?" on {@link H5Activity}: "paid" starts the order query. */
public class PayConfirmCallback implements DialogActionListener {
    private final H5Activity activity;

    public PayConfirmCallback(H5Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(Object value) {
        activity.queryOrderInfo();
    }

    @Override
    public void onCancel(Object value) {
    }
}
