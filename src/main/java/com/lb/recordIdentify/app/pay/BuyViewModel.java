/*
 * Holds observable fields that bound layouts read and the buy pages write; each getter returns the
 * same instance every time, so attached listeners keep seeing its changes.
 */
package com.lb.recordIdentify.app.pay;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

/**
 * State of the first and second buy pages: chosen period and account kind, pay option, prices
 * and texts.
 */
public class BuyViewModel {
    /**
     * Starting state: the month period is chosen, the main account rather than the child one, no
     * primary pay option, original price shown and VIP price hidden.
     */
    private final ObservableBoolean monthSelected = new ObservableBoolean(true);
    private final ObservableBoolean childAccountSelected = new ObservableBoolean(false);
    private final ObservableBoolean primaryPaySelected = new ObservableBoolean(false);
    private final ObservableBoolean showOriginalPrice = new ObservableBoolean(true);
    private final ObservableBoolean showVipPrice = new ObservableBoolean(false);
    /**
     * Prices stay 0 until something sets them; the three text fields start as empty strings, not
     * null.
     */
    private final ObservableInt childPrice = new ObservableInt(0);
    private final ObservableInt parentPrice = new ObservableInt(0);
    private final ObservableField<String> payPriceText = new ObservableField<>("");
    private final ObservableField<String> couponPriceText = new ObservableField<>("");
    private final ObservableField<String> expireText = new ObservableField<>("");

    /**
     * There are no setters: callers change state by calling set on the returned observable.
     */
    public ObservableBoolean getMonthSelected() {
        return monthSelected;
    }

    public ObservableBoolean getChildAccountSelected() {
        return childAccountSelected;
    }

    /** The first pay option (Alipay) is chosen. */
    public ObservableBoolean getPrimaryPaySelected() {
        return primaryPaySelected;
    }

    public ObservableBoolean getShowOriginalPrice() {
        return showOriginalPrice;
    }

    public ObservableBoolean getShowVipPrice() {
        return showVipPrice;
    }

    public ObservableInt getChildPrice() {
        return childPrice;
    }

    public ObservableInt getParentPrice() {
        return parentPrice;
    }

    public ObservableField<String> getPayPriceText() {
        return payPriceText;
    }

    public ObservableField<String> getCouponPriceText() {
        return couponPriceText;
    }

    public ObservableField<String> getExpireText() {
        return expireText;
    }
}
