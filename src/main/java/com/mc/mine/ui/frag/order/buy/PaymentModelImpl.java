/*
 * Passes payment-list page requests straight to a MineManager, handing the lifecycle owner and the
 * result callback through unchanged.
 */
package com.mc.mine.ui.frag.order.buy;

import androidx.lifecycle.LifecycleOwner;

import com.mb.net.net.response.ICallback;
import com.mc.mine.bean.OrderBean;
import com.mc.mine.net.MineManager;

public class PaymentModelImpl implements IPaymentModel {
    private final MineManager api = new MineManager();
    @Override
    public void getPaymentList(int page, LifecycleOwner lifecycleOwner, ICallback<OrderBean> callback) {
        api.getPaymentList(page, lifecycleOwner, callback);
    }
}
