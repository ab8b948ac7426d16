package com.lb.recordIdentify.app.h5;

import com.lb.recordIdentify.app.pay.PlanStore;

/** The stored VIP plan's id for the VIP web pages (see {@link PlanStore}). */
public final class PlanPrefs {
    private PlanPrefs() {
    }

    public static int getPlanId() {
        return PlanStore.getPlanId();
    }
}
