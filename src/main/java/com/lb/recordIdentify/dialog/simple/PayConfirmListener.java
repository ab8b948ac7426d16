package com.lb.recordIdentify.dialog.simple;

import android.view.View;

/** Button handler of the single-confirm layout: the action button and the dismiss control. */
public interface PayConfirmListener {
    void onDismissClick(View view);

    void onActionClick(View view);
}
