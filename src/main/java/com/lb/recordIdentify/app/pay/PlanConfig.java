package com.lb.recordIdentify.app.pay;

/** The stored VIP plan as the third buy page reads it (see {@link PlanStore}). */
public final class PlanConfig {
    private PlanConfig() {
    }

    public static int getPlanId() {
        return PlanStore.getPlanId();
    }

    public static String getPricePackagesJson() {
        return PlanStore.getPlanListJson();
    }
}
