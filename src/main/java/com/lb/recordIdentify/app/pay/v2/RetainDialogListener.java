package com.lb.recordIdentify.app.pay.v2;

import com.lb.recordIdentify.app.pay.BuyActivityV2;
import com.lb.recordIdentify.app.soundRecorder.RenameListener;
import com.lb.recordIdentify.dialog.RetainDialog;

/**
 * Answer of the "before you go" offer on the second buy page: taking it orders the offered plan;
 * closing it leaves the page.
 */
public class RetainDialogListener extends RenameListener {
    private final BuyActivityV2 activity;
    private final RetainDialog dialog;

    public RetainDialogListener(BuyActivityV2 activity, RetainDialog dialog) {
        super();
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onResult(String name, int type) {
        BuyActivityV2.callCreateOrderFixedLevel(activity);
    }

    @Override
    public void onCancel(Object value) {
        BuyActivityV2.callFinishPage(activity);
    }
}
