package com.lb.recordIdentify.app.h5.web;

import com.lb.recordIdentify.app.h5.H5Activity;

/** The page's 《隐私协议》 link: opens that page (type 3). */
public class PrivacyAgreementRunnable implements Runnable {
    private final H5Activity activity;

    public PrivacyAgreementRunnable(H5Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        H5Activity.launchType(activity, 3);
    }
}
