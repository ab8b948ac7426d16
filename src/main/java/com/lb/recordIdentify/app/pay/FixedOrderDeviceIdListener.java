package com.lb.recordIdentify.app.pay;

import com.lb.recordIdentify.api.OaidHelper;

/** Keeps the OAID in the holder the second buy page's delayed order runnable reads. */
public class FixedOrderDeviceIdListener implements OaidHelper.IdsListener {
    private final BuyActivityV2 activity;
    private final String[] holder;

    public FixedOrderDeviceIdListener(BuyActivityV2 activity, String[] holder) {
        this.activity = activity;
        this.holder = holder;
    }

    @Override
    public void OnIdsAvalid(String oaid) {
        holder[0] = oaid;
    }
}
