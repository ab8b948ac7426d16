/*
 * Holds four observable text fields for the pay success page. Bound views update whenever a value
 * is set through the returned field.
 */
package com.lb.recordIdentify.app.pay;

import androidx.databinding.ObservableField;

/** What the pay success page shows: account number, VIP level, paid amount and VIP period. */
public class PayStateModel {
    /**
     * Every field starts as an empty string, so bound views show blank text rather than "null"
     * until a value is set.
     */
    private final ObservableField<String> userId = new ObservableField<>("");
    private final ObservableField<String> vipLevel = new ObservableField<>("");
    private final ObservableField<String> orderPriceText = new ObservableField<>("");
    private final ObservableField<String> vipPeriod = new ObservableField<>("");

    public ObservableField<String> getUserId() {
        return userId;
    }

    public ObservableField<String> vipLevel() {
        return vipLevel;
    }

    public ObservableField<String> orderPriceText() {
        return orderPriceText;
    }

    public ObservableField<String> vipPeriod() {
        return vipPeriod;
    }
}
