package com.lb.recordIdentify.app.h5;

import com.lb.recordIdentify.api.OaidHelper;
import com.lb.recordIdentify.util.AppContextUtils;

/** Keeps the OAID in the holder the order runnable of {@link H5Activity} reads, then sends the order. */
public class UserTokenCallback implements OaidHelper.IdsListener {
    private final H5Activity activity;
    private final String[] holder;
    private final Runnable send;

    public UserTokenCallback(H5Activity activity, String[] holder, Runnable send) {
        this.activity = activity;
        this.holder = holder;
        this.send = send;
    }

    @Override
    public void OnIdsAvalid(String oaid) {
        holder[0] = oaid;
        AppContextUtils.post(send);
    }
}
