package com.lb.recordIdentify.dialog.base;

import android.view.View;

/** Button handler of the hint dialogs built on the pay-confirm layout: action and dismiss. */
public interface PayConfirmListener {
    void onActionClick(View view);

    void onDismissClick(View view);
}
