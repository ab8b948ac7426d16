/*
 * Receives the message from a device unbind request.
 */
package com.mc.mine.ui.act.unbinddev;

import com.mp.common.base.BaseView;

public interface IUnbindDeviceView extends BaseView {

    void unbindDevice(String msg);
}
