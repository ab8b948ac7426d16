/*
 * Answers the first buy page's contact-customer-service dialog. Confirming hands the page to
 * LegacyPay.contactService; cancelling does nothing, and the page stays as it is.
 */
package com.lb.recordIdentify.app.pay.v1;

import com.lb.recordIdentify.app.pay.BuyActivity;
import com.lb.recordIdentify.app.pay.LegacyPay;
import com.lb.recordIdentify.dialog.DialogActionListener;

/** "Query timed out, contact customer service?" on the first buy page. */
public class ContactServiceListener implements DialogActionListener {
    private final BuyActivity activity;

    public ContactServiceListener(BuyActivity activity) {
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
