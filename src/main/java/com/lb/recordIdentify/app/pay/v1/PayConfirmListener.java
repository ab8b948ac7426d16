package com.lb.recordIdentify.app.pay.v1;

import com.lb.recordIdentify.app.pay.BuyActivity;
import com.lb.recordIdentify.dialog.DialogActionListener;

/** "Did the payment go through?" on the first buy page: "paid" starts the order query. */
public class PayConfirmListener implements DialogActionListener {
    private final BuyActivity activity;

    public PayConfirmListener(BuyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(Object value) {
        BuyActivity.queryOrder(activity);
    }

    @Override
    public void onCancel(Object value) {
    }
}
