/*
 * Requests the customer-service config, delivered as a CustomerBean through the callback.
 */
package com.mc.mine.ui.act.customer;

import androidx.lifecycle.LifecycleOwner;

import com.mb.net.net.response.ICallback;
import com.mc.mine.bean.CustomerBean;

public interface ICustomerModel {

    void getKefuConfig(LifecycleOwner owner, ICallback<CustomerBean> callback);
}
