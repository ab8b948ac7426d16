package com.lb.recordIdentify.app.pay;

import com.lb.recordIdentify.dialog.CouponDialog;

/** The coupon dialog of the first buy page closed: prices and coupon row are shown again. */
public class CouponReceiveListener implements CouponDialog.CouponDialogListener {
    private final BuyActivity activity;

    public CouponReceiveListener(BuyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPurchase() {
        BuyActivity.refreshPrice(activity);
    }

    @Override
    public void onClose() {
        BuyActivity.refreshPrice(activity);
    }
}
