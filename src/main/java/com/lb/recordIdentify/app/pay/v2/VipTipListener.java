package com.lb.recordIdentify.app.pay.v2;

import com.lb.recordIdentify.app.pay.BuyActivityV2;
import com.lb.recordIdentify.app.pay.VIPTipDialog;

/** The VIP user read the tip on the second buy page: the order for the chosen plan goes ahead. */
public class VipTipListener implements VIPTipDialog.ConfirmListener {
    private final BuyActivityV2 activity;

    public VipTipListener(BuyActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public void confirm() {
        activity.createOrderByLevel();
    }
}
