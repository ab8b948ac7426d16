package com.mc.mine.ui.act.bind.vip;

import com.mp.common.base.BaseView;

/**
 * Callbacks the VIP-binding screen receives with result messages.
 */
public interface IBindVipView extends BaseView {

    void sendCode(String msg);

    void bindSuccess(String msg);
}
