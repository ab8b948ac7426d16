package com.lb.recordIdentify.app.pay;

import com.lb.recordIdentify.bean.request.BuyVipResquest;

/** Sends the second buy page's order once the OAID had time to arrive (it may still be null). */
public class SubmitOrderRunnable implements Runnable {
    private final BuyActivityV2 activity;
    private final BuyVipResquest request;
    private final String[] oaid;

    public SubmitOrderRunnable(BuyActivityV2 activity, BuyVipResquest request, String[] oaid) {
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
        BuyActivityV2.createVipOrder(activity, request);
    }
}
