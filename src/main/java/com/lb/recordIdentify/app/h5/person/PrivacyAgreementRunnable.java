/*
 * Runs when the page's privacy agreement link is used. It calls PersonH5Activity.start with type
 * 3, passing the current activity.
 */
package com.lb.recordIdentify.app.h5.person;

import com.lb.recordIdentify.app.h5.PersonH5Activity;

/** The page's 《隐私协议》 link: opens that page (type 3). */
public class PrivacyAgreementRunnable implements Runnable {
    private final PersonH5Activity activity;

    public PrivacyAgreementRunnable(PersonH5Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        PersonH5Activity.start(activity, 3);
    }
}
