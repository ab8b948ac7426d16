package com.lb.recordIdentify.app.pay;

import com.lb.recordIdentify.app.pay.inter.CouponChoiceDialog;

/** The user chose whether to use the coupon on the first buy page: price and coupon row follow. */
public class CouponChoiceListener implements CouponChoiceDialog.CouponChoiceListener {
    private final BuyActivity activity;

    public CouponChoiceListener(BuyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(boolean useCoupon) {
        BuyActivity.updateCouponStatus(activity, useCoupon ? 3 : 2);
    }
}
