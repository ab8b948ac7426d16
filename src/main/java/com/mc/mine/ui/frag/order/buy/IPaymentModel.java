/*
 * Loads one page of payment records as an OrderBean.
 */
package com.mc.mine.ui.frag.order.buy;

import androidx.lifecycle.LifecycleOwner;

import com.mb.net.net.response.ICallback;
import com.mc.mine.bean.OrderBean;

public interface IPaymentModel {

    void getPaymentList(int page, LifecycleOwner lifecycleOwner, ICallback<OrderBean> callback);
}
