/*
 * Answers the timeout dialog of H5Activity: confirming opens customer service through LegacyPay,
 * and cancelling does nothing.
 */
package com.lb.recordIdentify.app.h5;

import com.lb.recordIdentify.app.pay.LegacyPay;
import com.lb.recordIdentify.dialog.DialogActionListener;

/** "Query timed out, contact customer service?" on {@link H5Activity}. */
public class ContactServiceCallback implements DialogActionListener {
    private final H5Activity activity;

    public ContactServiceCallback(H5Activity activity) {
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
