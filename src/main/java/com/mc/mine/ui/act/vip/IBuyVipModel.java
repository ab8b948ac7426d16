/*
 * Model contract for the VIP screen: each method starts one asynchronous request bound to a
 * LifecycleOwner and answers through an ICallback typed to its response bean. buyVip takes six
 * integer order options and returns a BuyVipBena, and findOrder looks an order up by its out-trade
 * number.
 */
package com.mc.mine.ui.act.vip;

import androidx.lifecycle.LifecycleOwner;

import com.mb.net.net.response.ICallback;
import com.mc.mine.bean.BuyVipBena;
import com.mc.mine.bean.FindOrderBean;
import com.mc.mine.bean.LyConfigBean;
import com.mc.mine.bean.VipPricePackage;

public interface IBuyVipModel {

    void getPlanInfo(LifecycleOwner lifecycleOwner, ICallback<VipPricePackage> callback);

    void buyVip(int appPay, int payType, int category, int is_det, int is_renew, int is_only_with, LifecycleOwner lifecycleOwner, ICallback<BuyVipBena> callback);

    void tg(LifecycleOwner lifecycleOwner, ICallback<Object> callback);

    void getLyConfig(LifecycleOwner lifecycleOwner, ICallback<LyConfigBean> callback);

    void findOrder(String outTradeNo, LifecycleOwner lifecycleOwner, ICallback<FindOrderBean> callback);
}
