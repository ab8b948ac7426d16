package com.mb.pay;

import android.app.Activity;

import com.mb.pay.callback.IPayCallback;

/**
 * One way of paying (Alipay, WeChat Pay); T is the payload that way takes.
 */
public interface IPayStrategy<T extends IPay> {

    void pay(Activity activity, T payInfo, IPayCallback payCallback);
}
