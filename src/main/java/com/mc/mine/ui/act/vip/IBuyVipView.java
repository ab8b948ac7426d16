/*
 * Callbacks that the VIP presenter drives: one for each finished request, three for payment
 * outcomes, and onFailure inherited from BaseView for errors.
 */
package com.mc.mine.ui.act.vip;

import com.mc.mine.bean.BuyVipBena;
import com.mc.mine.bean.LyConfigBean;
import com.mc.mine.bean.VipPricePackage;
import com.mp.common.base.BaseView;

public interface IBuyVipView extends BaseView {

    void getPlanInfo(VipPricePackage data);

    void buyVip(BuyVipBena data);

    void paySuccess();

    void payFailed(int i, String payMsg);

    void payCancel();

    void lyBean(LyConfigBean lyConfigBean);

    void findOrder();
}
