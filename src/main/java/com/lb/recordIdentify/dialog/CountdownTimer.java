package com.lb.recordIdentify.dialog;

import com.lb.recordIdentify.app.pay.CouponTimeTick;

/**
 * Hands the running coupon countdown ("HH:MM:SS.mmm" strings from {@link CouponTimeTick}) to the
 * one listener registered last.
 */
public final class CountdownTimer {
    private CountdownTimer() {
    }

    public interface CountdownListener {
        void onTick(String time);
    }

    public static void register(CountdownListener listener) {
        CouponTimeTick.startTick(listener::onTick);
    }
}
