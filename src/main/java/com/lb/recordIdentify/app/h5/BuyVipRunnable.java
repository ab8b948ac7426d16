package com.lb.recordIdentify.app.h5;

import com.lb.recordIdentify.bean.request.BuyVipResquest;

/** Sends the {@link PersonH5Activity} order once the OAID had time to arrive (it may still be null). */
public class BuyVipRunnable implements Runnable {
    private final PersonH5Activity activity;
    private final BuyVipResquest request;
    private final String[] oaid;

    public BuyVipRunnable(PersonH5Activity activity, BuyVipResquest request, String[] oaid) {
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
        PersonH5Activity.invokeBuyVipWithCoupon(activity, request);
    }
}
