package com.lb.recordIdentify.app.pay.v3;

import com.lb.recordIdentify.app.pay.BuyActivityV3;
import com.lb.recordIdentify.app.soundRecorder.RenameListener;
import com.lb.recordIdentify.dialog.RetainDialog;

/**
 * Answer of the "before you go" offer on the third buy page: the chosen offer type is kept and
 * its order created with the page's pay type; closing the offer leaves the page.
 */
public class RetainDialogListener extends RenameListener {
    private final BuyActivityV3 activity;
    private final RetainDialog dialog;

    public RetainDialogListener(BuyActivityV3 activity, RetainDialog dialog) {
        super();
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onResult(String name, int type) {
        BuyActivityV3.setRetainType(activity, type);
        BuyActivityV3.createOrderWithPlanFor(activity, activity.payType);
    }

    @Override
    public void onCancel(Object value) {
        BuyActivityV3.goBackFor(activity);
    }
}
