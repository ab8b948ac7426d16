/*
 * Passes the customer-service config request straight to one MineManager per model object, with
 * owner and callback unchanged.
 */
package com.mc.mine.ui.act.customer;

import androidx.lifecycle.LifecycleOwner;

import com.mb.net.net.response.ICallback;
import com.mc.mine.bean.CustomerBean;
import com.mc.mine.net.MineManager;

public class CustomerModelImpl implements ICustomerModel {

    private final MineManager api = new MineManager();

    @Override
    public void getKefuConfig(LifecycleOwner owner, ICallback<CustomerBean> callback) {
        api.getKefuConfig(owner, callback);
    }
}
