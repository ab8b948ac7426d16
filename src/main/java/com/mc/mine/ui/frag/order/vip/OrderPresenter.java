/*
 * Requests a page of membership orders from OrderModelImpl, passing the view as the lifecycle
 * owner. It then sends a successful reply to the view's getOrderList and an error to the view's
 * onFailure.
 */
package com.mc.mine.ui.frag.order.vip;

import com.mb.net.net.exception.ApiException;
import com.mb.net.net.response.ICallback;
import com.mc.mine.bean.OrderBean;
import com.mp.common.base.BasePresenter;

public class OrderPresenter extends BasePresenter<IOrderView> {
    public void getOrderList(int page) {
        iModel.getOrderList(page, getView(), new ICallback<OrderBean>() {
            @Override
            public void onSuccess(OrderBean data) {
                getView().getOrderList(data);
            }

            @Override
            public void onFailure(ApiException e) {
                getView().onFailure(e);
            }
        });
    }
    /**
     * Although it is declared after the method, this field is set during construction, before
     * getOrderList can be called.
     */
    private final IOrderModel iModel = new OrderModelImpl();
}
