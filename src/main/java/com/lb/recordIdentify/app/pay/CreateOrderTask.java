package com.lb.recordIdentify.app.pay;

import com.lb.recordIdentify.bean.request.BuyVipResquest;

/** Sends the first buy page's order once the OAID had time to arrive (it may still be null). */
public class CreateOrderTask implements Runnable {
    private final BuyActivity activity;
    private final BuyVipResquest request;
    private final String[] oaid;

    public CreateOrderTask(BuyActivity activity, BuyVipResquest request, String[] oaid) {
        this.activity = activity;
        this.request = request;
        this.oaid = oaid;
    }

    @Override
    public void run() {
        if (activity.isFinishing()) {
            return;
        }
        request.setOaid(oaid[0]);
        BuyActivity.buyVipWithCoupon(activity, request);
    }
}
