/*
 * Runs a payment by handing the activity, the payment info and the callback to the chosen
 * strategy.
 */
package com.mb.pay;

import android.app.Activity;

import com.mb.pay.callback.IPayCallback;

public class PayHelper {
    public static <T extends IPay> void pay(IPayStrategy<T> payWay, Activity activity, T payinfo, IPayCallback callback) {
        payWay.pay(activity, payinfo, callback);
    }
}
