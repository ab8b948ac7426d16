package com.lb.recordIdentify.app.pay;

import android.os.Bundle;
import android.view.View;

/** What the second buy page offers to its helpers: extras, the price tip and plan row clicks. */
public interface ActivityCallbacks {
    void handleExtras(Bundle extras);

    void setPriceText(String price);

    void onItemClick(View view, int position);
}
