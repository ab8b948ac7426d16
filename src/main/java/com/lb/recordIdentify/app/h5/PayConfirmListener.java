package com.lb.recordIdentify.app.h5;

import com.lb.recordIdentify.dialog.DialogActionListener;

/** "Did the payment go through?" on {@link PersonH5Activity}: "paid" starts the order query. */
public class PayConfirmListener implements DialogActionListener {
    private final PersonH5Activity activity;

    public PayConfirmListener(PersonH5Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(Object value) {
        PersonH5Activity.invokeQueryOrderInfo(activity);
    }

    @Override
    public void onCancel(Object value) {
    }
}
