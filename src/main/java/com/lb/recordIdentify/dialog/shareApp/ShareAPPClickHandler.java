package com.lb.recordIdentify.dialog.shareApp;

import android.view.View;

/** Row clicks of the share sheet (layout share_amr_or_app). */
public interface ShareAPPClickHandler {
    void onPrimaryClick(View v);

    void onSecondaryClick(View v);

    void canel(View v);
}
