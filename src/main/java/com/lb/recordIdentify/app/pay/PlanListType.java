package com.lb.recordIdentify.app.pay;

import com.google.gson.reflect.TypeToken;
import com.lb.recordIdentify.app.pay.plan.PricePackage;

import java.lang.reflect.Type;
import java.util.List;

/** The list-of-{@link PricePackage} type the {@link BuyActivityV2} page reads its plan JSON into. */
public class PlanListType extends TypeToken<List<PricePackage>> {
    private final BuyActivityV2 activity;

    public PlanListType(BuyActivityV2 activity) {
        this.activity = activity;
    }
}
