/*
 * Answers the timeout dialog of PersonH5Activity: confirming opens customer service through
 * LegacyPay, and cancelling leaves the page as it is.
 */
package com.lb.recordIdentify.app.h5;

import com.lb.recordIdentify.app.pay.LegacyPay;
import com.lb.recordIdentify.dialog.DialogActionListener;

/** "Query timed out, contact customer service?" on {@link PersonH5Activity}. */
public class ContactServiceListener implements DialogActionListener {
    private final PersonH5Activity activity;

    public ContactServiceListener(PersonH5Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(Object value) {
        // The activity is passed as the context from which customer service is opened.
        LegacyPay.contactService(activity);
    }

    @Override
    public void onCancel(Object value) {
    }
}
