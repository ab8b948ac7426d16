package com.lb.recordIdentify.app.pay;

import com.google.gson.reflect.TypeToken;
import com.lb.recordIdentify.app.pay.plan.PricePackage;

import java.lang.reflect.Type;
import java.util.List;

/** The list-of-{@link PricePackage} type the {@link BuyActivityV3} page reads its plan JSON into. */
public class PricePackageListType extends TypeToken<List<PricePackage>> {
    private final BuyActivityV3 activity;

    public PricePackageListType(BuyActivityV3 activity) {
        this.activity = activity;
    }
}
