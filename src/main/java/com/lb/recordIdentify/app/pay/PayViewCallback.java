package com.lb.recordIdentify.app.pay;

import android.view.View;

/** The pay success page's button: back to where the purchase started. */
public interface PayViewCallback {
    void backHome(View view);
}
