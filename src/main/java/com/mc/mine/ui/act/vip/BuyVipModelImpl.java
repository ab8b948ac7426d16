/*
 * Model for the VIP purchase screen. It forwards plan, purchase, config and order-lookup requests
 * to one MineManager, each with the caller's LifecycleOwner and callback. tg is the exception: it
 * builds a new TGManager and fires five reports tagged "orders".
 */
package com.mc.mine.ui.act.vip;

import androidx.lifecycle.LifecycleOwner;

import com.mb.net.net.response.ICallback;
import com.mc.mine.bean.BuyVipBena;
import com.mc.mine.bean.FindOrderBean;
import com.mc.mine.bean.LyConfigBean;
import com.mc.mine.bean.VipPricePackage;
import com.mc.mine.net.MineManager;
import com.mp.common.net.tg.TGManager;

public class BuyVipModelImpl implements IBuyVipModel {

    private final MineManager api;

    public BuyVipModelImpl() {
        api = new MineManager();
    }

    @Override
    public void getPlanInfo(LifecycleOwner lifecycleOwner, ICallback<VipPricePackage> callback) {
        api.getPlanInfo(lifecycleOwner, callback);
    }

    @Override
    public void buyVip(int type, int pay_type, int level, int is_det, int is_renew, int is_only_with, LifecycleOwner lifecycleOwner, ICallback<BuyVipBena> callback) {
        api.buyVip(type, pay_type, level, is_det, is_renew, is_only_with,lifecycleOwner, callback);
    }

    @Override
    public void tg(LifecycleOwner lifecycleOwner, ICallback<Object> callback) {
        // A new TGManager is made for each call. The five reports are issued one after another
        // with the same tag and the same callback object.
        TGManager tgManager = new TGManager();
        tgManager.tuiGuang("orders",lifecycleOwner, callback);
        tgManager.vivoads("orders",lifecycleOwner, callback);
        tgManager.jlads("orders",lifecycleOwner, callback);
        tgManager.honour_ads("orders",lifecycleOwner, callback);
        tgManager.oppoads("orders",lifecycleOwner, callback);
    }


    @Override
    public void getLyConfig(LifecycleOwner lifecycleOwner, ICallback<LyConfigBean> callback) {
        api.getLyConfig(lifecycleOwner, callback);
    }

    @Override
    public void findOrder(String orderId, LifecycleOwner lifecycleOwner, ICallback<FindOrderBean> callback) {
        api.findOrder(orderId, lifecycleOwner, callback);
    }
}
