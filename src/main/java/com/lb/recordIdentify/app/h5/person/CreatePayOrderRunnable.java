package com.lb.recordIdentify.app.h5.person;

import com.google.gson.Gson;
import com.lb.recordIdentify.app.h5.PayOrderInfo;
import com.lb.recordIdentify.app.h5.PersonH5Activity;
import com.lb.recordIdentify.util.ToastUtils;

/** The person web page asked to buy (JSON with VIP level and pay type): the order is created. */
public class CreatePayOrderRunnable implements Runnable {
    private final PersonH5Activity activity;
    private final String json;

    public CreatePayOrderRunnable(PersonH5Activity activity, String json) {
        this.activity = activity;
        this.json = json;
    }

    @Override
    public void run() {
        PayOrderInfo info;
        try {
            info = new Gson().fromJson(json, PayOrderInfo.class);
        } catch (RuntimeException e) {
            info = null;
        }
        if (info == null) {
            ToastUtils.showToastSafe("订单信息有误");
            return;
        }
        PersonH5Activity.invokeCreateOrder(activity, info);
    }
}
