package com.lb.recordIdentify.app.pay;

import com.lb.recordIdentify.api.OaidHelper;

/** Keeps the OAID in the holder the first buy page's delayed order task reads. */
public class IpInfoCallback implements OaidHelper.IdsListener {
    private final BuyActivity activity;
    private final String[] holder;

    public IpInfoCallback(BuyActivity activity, String[] holder) {
        this.activity = activity;
        this.holder = holder;
    }

    @Override
    public void OnIdsAvalid(String oaid) {
        holder[0] = oaid;
    }
}
