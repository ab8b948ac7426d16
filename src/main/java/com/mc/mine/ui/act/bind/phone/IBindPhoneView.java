package com.mc.mine.ui.act.bind.phone;

import com.mp.common.base.BaseView;

/**
 * Callbacks the phone-binding screen receives with result messages.
 */
public interface IBindPhoneView extends BaseView {

    void sendCode(String msg);

    void bindSuccess(String msg);
}
