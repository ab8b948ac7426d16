package com.lb.recordIdentify.app.pay.v1;

import com.lb.recordIdentify.app.pay.BuyActivity;
import com.lb.recordIdentify.app.pay.VIPTipDialog;

/** The VIP user read the tip on the first buy page: the order for the chosen plan goes ahead. */
public class VipTipListener implements VIPTipDialog.ConfirmListener {
    private final BuyActivity activity;

    public VipTipListener(BuyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void confirm() {
        activity.createOrder(activity.getSelectedPlan(), activity.getVipPlanType());
    }
}
