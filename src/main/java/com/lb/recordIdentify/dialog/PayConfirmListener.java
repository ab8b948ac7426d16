package com.lb.recordIdentify.dialog;

import android.view.View;

/** Button handler of the pay-confirm layout: confirm and cancel. */
public interface PayConfirmListener {
    void onConfirmClick(View view);

    void onCancelClick(View view);
}
