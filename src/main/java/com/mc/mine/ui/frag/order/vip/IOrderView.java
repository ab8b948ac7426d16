/*
 * Receives a loaded page of VIP order records.
 */
package com.mc.mine.ui.frag.order.vip;

import com.mc.mine.bean.OrderBean;
import com.mp.common.base.BaseView;

public interface IOrderView extends BaseView {

    void getOrderList(OrderBean bean);
}
