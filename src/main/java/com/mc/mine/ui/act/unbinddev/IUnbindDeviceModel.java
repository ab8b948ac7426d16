/*
 * Contract for the one request that unbinds a device by its OAID and reports the result through a
 * callback.
 */
package com.mc.mine.ui.act.unbinddev;

import androidx.lifecycle.LifecycleOwner;

import com.mb.net.net.response.ICallback;

public interface IUnbindDeviceModel {

    void unbindDevice(String oaid, LifecycleOwner lifecycleOwner, ICallback<Object> callback);
}
