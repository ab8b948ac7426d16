package com.mc.mine.ui.act.customer;

import com.mc.mine.bean.CustomerBean;
import com.mp.common.base.BaseView;

/**
 * Receives the customer-service config once it has loaded.
 */
public interface ICustomerView extends BaseView {

    void getKefuConfig(CustomerBean data);
}
