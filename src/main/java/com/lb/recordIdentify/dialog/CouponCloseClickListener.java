package com.lb.recordIdentify.dialog;

import android.view.View;

/** Close control of {@link CouponDialog}: tells its listener, then closes it. */
public class CouponCloseClickListener implements View.OnClickListener {
    private final CouponDialog dialog;

    public CouponCloseClickListener(CouponDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.listener != null) {
            dialog.listener.onClose();
        }
        dialog.dismiss();
    }
}
