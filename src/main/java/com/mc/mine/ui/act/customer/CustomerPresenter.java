/*
 * Forwards the customer-service config request to CustomerModelImpl, passing the view along. It
 * then hands the resulting CustomerBean to the view's getKefuConfig, or the ApiException to its
 * onFailure.
 */
package com.mc.mine.ui.act.customer;

import com.mb.net.net.exception.ApiException;
import com.mb.net.net.response.ICallback;
import com.mc.mine.bean.CustomerBean;
import com.mp.common.base.BasePresenter;

public class CustomerPresenter extends BasePresenter<ICustomerView> {

    private final ICustomerModel iModel = new CustomerModelImpl();

    public void getKefuConfig(){
        iModel.getKefuConfig(getView(), new ICallback<CustomerBean>() {
            @Override
            public void onSuccess(CustomerBean data) {
                getView().getKefuConfig(data);
            }

            @Override
            public void onFailure(ApiException msg) {
                getView().onFailure(msg);
            }
        });
    }
}
