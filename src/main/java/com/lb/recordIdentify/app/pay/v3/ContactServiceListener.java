/*
 * Answers the third buy page's contact-customer-service dialog. Confirming calls
 * LegacyPay.contactService with the page; cancelling is a no-op that leaves the page as it is.
 */
package com.lb.recordIdentify.app.pay.v3;

import com.lb.recordIdentify.app.pay.BuyActivityV3;
import com.lb.recordIdentify.app.pay.LegacyPay;
import com.lb.recordIdentify.dialog.DialogActionListener;

/** "Query timed out, contact customer service?" on the third buy page. */
public class ContactServiceListener implements DialogActionListener {
    private final BuyActivityV3 activity;

    public ContactServiceListener(BuyActivityV3 activity) {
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
