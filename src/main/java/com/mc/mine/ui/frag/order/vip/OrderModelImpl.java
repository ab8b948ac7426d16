/*
 * Passes membership-order page requests straight to a MineManager, handing the lifecycle owner and
 * the result callback through unchanged.
 */
package com.mc.mine.ui.frag.order.vip;

import androidx.lifecycle.LifecycleOwner;

import com.mb.net.net.response.ICallback;
import com.mc.mine.bean.OrderBean;
import com.mc.mine.net.MineManager;

public class OrderModelImpl implements IOrderModel {
    private final MineManager api = new MineManager();
    @Override
    public void getOrderList(int page, LifecycleOwner lifecycleOwner, ICallback<OrderBean> callback) {
        api.getOrderList(page, lifecycleOwner, callback);
    }
}
