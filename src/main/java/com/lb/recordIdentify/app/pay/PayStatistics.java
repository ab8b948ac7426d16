package com.lb.recordIdentify.app.pay;

import com.lb.recordIdentify.util.Utils;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/** Purchase events of the older pay pages, sent to Umeng ("vipPurchase"). */
public final class PayStatistics {
    private static final PayStatistics INSTANCE = new PayStatistics();

    private PayStatistics() {
    }

    public static PayStatistics getInstance() {
        return INSTANCE;
    }

    /** A lifetime (or other untimed) VIP bought. */
    public void trackPay(String userNo, String vipType, String price) {
        send(userNo, vipType, null, price);
    }

    /** A timed VIP bought, with its period. */
    public void trackTimedPay(String userNo, String vipType, String period, String price) {
        send(userNo, vipType, period, price);
    }

    private void send(String userNo, String vipType, String period, String price) {
        Map<String, Object> map = new HashMap<>();
        map.put("userNo", userNo);
        map.put("vipType", vipType);
        map.put("price", price);
        if (period != null) {
            map.put("period", period);
        }
        MobclickAgent.onEventObject(Utils.getContext(), "vipPurchase", map);
    }
}
