package com.lb.recordIdentify.app.h5;

import com.lb.recordIdentify.api.OaidHelper;

/** Keeps the OAID in the holder the delayed order runnable of {@link H5Activity} reads. */
public class UserTokenCallback implements OaidHelper.IdsListener {
    private final H5Activity activity;
    private final String[] holder;

    public UserTokenCallback(H5Activity activity, String[] holder) {
        this.activity = activity;
        this.holder = holder;
    }

    @Override
    public void OnIdsAvalid(String oaid) {
        holder[0] = oaid;
    }
}
