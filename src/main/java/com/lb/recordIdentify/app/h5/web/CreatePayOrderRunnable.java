package com.lb.recordIdentify.app.h5.web;

import com.google.gson.Gson;
import com.lb.recordIdentify.app.h5.H5Activity;
import com.lb.recordIdentify.app.h5.OrderInfo;
import com.lb.recordIdentify.util.ToastUtils;

/** The VIP web page asked to buy (JSON with plan and pay type): the order is created. */
public class CreatePayOrderRunnable implements Runnable {
    private final H5Activity activity;
    private final String json;

    public CreatePayOrderRunnable(H5Activity activity, String json) {
        this.activity = activity;
        this.json = json;
    }

    @Override
    public void run() {
        OrderInfo info;
        try {
            info = new Gson().fromJson(json, OrderInfo.class);
        } catch (RuntimeException e) {
            info = null;
        }
        if (info == null) {
            ToastUtils.showToastSafe("订单信息有误");
            return;
        }
        activity.createOrderRequest(info);
    }
}
