/*
 * Presenter that reads the device OAID and asks the model to unbind it, with the view acting as
 * the LifecycleOwner for the request. On success it gives the view a fixed message; on failure it
 * passes the ApiException to the view's onFailure.
 */
package com.mc.mine.ui.act.unbinddev;

import com.mb.net.net.exception.ApiException;
import com.mb.net.net.response.ICallback;
import com.mp.common.base.BasePresenter;
import com.mp.common.utils.AppUtils;

public class UnbindDevicePresenter extends BasePresenter<IUnbindDeviceView> {

    private final IUnbindDeviceModel iModel;

    public UnbindDevicePresenter() {
        this.iModel = new UnbindDeviceModelImpl();
    }

    public void unbindDevice() {
        iModel.unbindDevice(AppUtils.getOAID(), getView(), new ICallback<Object>() {
            @Override
            public void onSuccess(Object msg) {
                getView().unbindDevice("解绑成功");
            }

            @Override
            public void onFailure(ApiException e) {
                getView().onFailure(e);
            }
        });
    }
}
