package com.lb.recordIdentify.app.h5.web;

import com.lb.recordIdentify.app.h5.H5Activity;

/** The page's 《用户协议》 link: opens that page (type 4). */
public class UserAgreementRunnable implements Runnable {
    private final H5Activity activity;

    public UserAgreementRunnable(H5Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        H5Activity.launchType(activity, 4);
    }
}
