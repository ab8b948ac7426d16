package com.lb.recordIdentify.app.h5;

import com.lb.recordIdentify.bean.request.BuyVipResquest;

/** Sends the {@link H5Activity} order once the OAID has arrived ("" when the device has none). */
public class PostBuyVipRunnable implements Runnable {
    private final H5Activity activity;
    private final BuyVipResquest request;
    private final String[] oaid;

    public PostBuyVipRunnable(H5Activity activity, BuyVipResquest request, String[] oaid) {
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
        activity.buyVipWithCoupon(request);
    }
}
