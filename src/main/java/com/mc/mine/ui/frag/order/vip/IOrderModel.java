/*
 * Loads one page of VIP order records as an OrderBean.
 */
package com.mc.mine.ui.frag.order.vip;

import androidx.lifecycle.LifecycleOwner;

import com.mb.net.net.response.ICallback;
import com.mc.mine.bean.OrderBean;

public interface IOrderModel {

    void getOrderList(int page, LifecycleOwner lifecycleOwner, ICallback<OrderBean> callback);
}
