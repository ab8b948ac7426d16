/*
 * Model that forwards the unbind request unchanged to a MineManager, which is created once for
 * each instance of this class.
 */
package com.mc.mine.ui.act.unbinddev;

import androidx.lifecycle.LifecycleOwner;

import com.mb.net.net.response.ICallback;
import com.mc.mine.net.MineManager;

public class UnbindDeviceModelImpl implements IUnbindDeviceModel {

    private final MineManager api = new MineManager();

    public UnbindDeviceModelImpl() {
    }

    @Override
    public void unbindDevice(String oaid, LifecycleOwner lifecycleOwner, ICallback<Object> callback) {
        api.unbindDevice(oaid, lifecycleOwner, callback);
    }
}
