/*
 * Holds the observable state of a purchase screen: two subscription slogans and prices, choice and
 * payment flags, choicePricen text and coupon fields. Each getter returns the same field object
 * every time. A caller changes the screen by calling set on that object, which notifies anything
 * observing it, rather than by replacing the field.
 */
package com.lb.recordIdentify.app.pay.bean;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.lb.recordIdentify.app.base.toolbar.ToolbarViewBean;

public class BuyVipBean extends ToolbarViewBean {

    private ObservableField<String> subscriptionMonthSlogan = new ObservableField<>();
    private ObservableField<String> subscriptionForeverSlogan = new ObservableField<>();
    /**
     * The Integer prices stay null until set, so unboxing one into an int before a value arrives
     * throws a NullPointerException.
     */
    private ObservableField<Integer> monthPrice = new ObservableField<>();
    private ObservableField<Integer> foreverPrice = new ObservableField<>();

    private ObservableBoolean detaulPriveType2 = new ObservableBoolean(true);
    private ObservableBoolean defaultPayType1 = new ObservableBoolean(true);

    private ObservableField<String> choicePricen = new ObservableField<>();


    /**
     * Coupon display starts on while coupon use starts off, so a caller sets the two flags
     * independently.
     */
    private ObservableBoolean defaultShowCoupon = new ObservableBoolean(true);
    private ObservableBoolean defaultUseCoupon = new ObservableBoolean(false);
    private ObservableField<String> couponValidTime = new ObservableField<>();

    /**
     * Both payment flags start true, like detaulPriveType2 and defaultPayType1.
     */
    private ObservableBoolean payWX = new ObservableBoolean(true);
    private ObservableBoolean payZFB = new ObservableBoolean(true);

    public ObservableBoolean getPayWX() {
        return payWX;
    }

    public ObservableBoolean getPayZFB() {
        return payZFB;
    }

    public ObservableBoolean getDetaulPriveType2() {
        return detaulPriveType2;
    }

    /**
     * Exposes defaultPayType1 under the getter name getDetaulPayType1.
     */
    public ObservableBoolean getDetaulPayType1() {
        return defaultPayType1;
    }

    public ObservableField<String> getChoicePricen() {
        return choicePricen;
    }

    public ObservableField<Integer> getMonthPrice() {
        return monthPrice;
    }

    public ObservableField<Integer> getForeverPrice() {
        return foreverPrice;
    }

    public ObservableField<String> getSubscriptionMonthSlogan() {
        return subscriptionMonthSlogan;
    }

    public ObservableField<String> getSubscriptionForeverSlogan() {
        return subscriptionForeverSlogan;
    }

    public ObservableBoolean getDefaultUseCoupon() {
        return defaultUseCoupon;
    }

    public ObservableBoolean getDefaultShowCoupon() {
        return defaultShowCoupon;
    }

    public ObservableField<String> getCouponValidTime() {
        return couponValidTime;
    }
}
