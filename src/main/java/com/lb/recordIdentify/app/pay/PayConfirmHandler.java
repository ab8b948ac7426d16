package com.lb.recordIdentify.app.pay;

import com.lb.recordIdentify.dialog.DialogActionListener;

/**
 * Answer of "did the payment go through?" on the third buy page: "paid" starts the order query;
 * otherwise nothing happens (the user can pay again).
 */
public class PayConfirmHandler implements DialogActionListener {
    private final BuyActivityV3 activity;

    public PayConfirmHandler(BuyActivityV3 activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(Object value) {
        BuyActivityV3.queryOrderFor(activity);
    }

    @Override
    public void onCancel(Object value) {
    }
}
