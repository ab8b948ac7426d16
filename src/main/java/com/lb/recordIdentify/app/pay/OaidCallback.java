package com.lb.recordIdentify.app.pay;

import com.lb.recordIdentify.api.OaidHelper;

/** Keeps the fetched OAID in the holder the delayed order runnable of the third buy page reads. */
public class OaidCallback implements OaidHelper.IdsListener {
    private final BuyActivityV3 activity;
    private final String[] holder;

    public OaidCallback(BuyActivityV3 activity, String[] holder) {
        this.activity = activity;
        this.holder = holder;
    }

    @Override
    public void OnIdsAvalid(String oaid) {
        holder[0] = oaid;
    }
}
