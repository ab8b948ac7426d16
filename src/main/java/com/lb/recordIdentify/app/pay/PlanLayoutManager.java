package com.lb.recordIdentify.app.pay;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/** Layout of the second buy page's plan list (horizontal there). */
public class PlanLayoutManager extends LinearLayoutManager {
    private final BuyActivityV2 activity;

    public PlanLayoutManager(Context context, BuyActivityV2 activity, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        this.activity = activity;
    }
}
