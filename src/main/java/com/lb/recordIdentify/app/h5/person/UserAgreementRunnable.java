/*
 * Runs when the page's user agreement link is used. It calls PersonH5Activity.start with type 4,
 * passing the current activity.
 */
package com.lb.recordIdentify.app.h5.person;

import com.lb.recordIdentify.app.h5.PersonH5Activity;

/** The page's 《用户协议》 link: opens that page (type 4). */
public class UserAgreementRunnable implements Runnable {
    private final PersonH5Activity activity;

    public UserAgreementRunnable(PersonH5Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        PersonH5Activity.start(activity, 4);
    }
}
