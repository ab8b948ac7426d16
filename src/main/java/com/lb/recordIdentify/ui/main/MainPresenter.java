/*
 * Presenter for the main screen that forwards requests to a MainModelImpl it creates itself,
 * passing the attached view as the LifecycleOwner.
 */
package com.lb.recordIdentify.ui.main;

import com.mb.net.net.exception.ApiException;
import com.mb.net.net.response.ICallback;
import com.mp.common.base.BasePresenter;
import com.mp.common.bean.SysConfigBean;
import com.mp.common.bean.User;

public class MainPresenter extends BasePresenter<IMainView> {

    private final IMainModel iModel = new MainModelImpl();

    public void login() {
        iModel.login(getView(),new ICallback<User>() {
            @Override
            public void onSuccess(User data) {
            }

            @Override
            public void onFailure(ApiException e) {
            }
        });
    }

    public void getSysConfig(ICallback<SysConfigBean> callback){
        // The caller's callback goes to the model untouched, so the caller, not the view, handles
        // the config result.
        iModel.getSysConfig(getView(), callback);
    }

}
