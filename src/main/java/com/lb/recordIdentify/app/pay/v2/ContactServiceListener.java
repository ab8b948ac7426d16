/*
 * Answers the second buy page's contact-customer-service dialog. Confirm passes the page to
 * LegacyPay.contactService; cancel has no effect, and the page stays as it is.
 */
package com.lb.recordIdentify.app.pay.v2;

import com.lb.recordIdentify.app.pay.BuyActivityV2;
import com.lb.recordIdentify.app.pay.LegacyPay;
import com.lb.recordIdentify.dialog.DialogActionListener;

/** "Query timed out, contact customer service?" on the second buy page. */
public class ContactServiceListener implements DialogActionListener {
    private final BuyActivityV2 activity;

    public ContactServiceListener(BuyActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(Object value) {
        LegacyPay.contactService(activity);
    }

    @Override
    public void onCancel(Object value) {
    }
}
