package com.lb.recordIdentify.app.pay;

import android.os.Bundle;
import android.view.View;

import com.lb.recordIdentify.util.TimeUtil;

/** Gives the second buy page its price tip: the coupon price holds until the end of today. */
public final class PriceTextNotifier {
    private PriceTextNotifier() {
    }

    public interface Listener {
        void handleExtras(Bundle extras);

        void onItemClick(View view, int position);

        void setPriceText(String price);
    }

    public static void register(Listener listener) {
        if (listener != null) {
            listener.setPriceText("优惠价有效期至" + TimeUtil.getYearMonthDay(System.currentTimeMillis()) + " 23:59:59");
        }
    }
}
