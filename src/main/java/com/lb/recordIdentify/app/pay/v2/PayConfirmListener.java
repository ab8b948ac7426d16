package com.lb.recordIdentify.app.pay.v2;

import com.lb.recordIdentify.app.pay.BuyActivityV2;
import com.lb.recordIdentify.dialog.DialogActionListener;

/** "Did the payment go through?" on the second buy page: "paid" starts the order query. */
public class PayConfirmListener implements DialogActionListener {
    private final BuyActivityV2 activity;

    public PayConfirmListener(BuyActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(Object value) {
        BuyActivityV2.callQueryOrder(activity);
    }

    @Override
    public void onCancel(Object value) {
    }
}
