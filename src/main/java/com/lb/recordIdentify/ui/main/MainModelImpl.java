/*
 * Serves the main screen's model by delegating both requests to the UserBiz singleton with the
 * caller's LifecycleOwner. getSysConfig wraps the caller's callback and relays UserBiz's data or
 * ApiException unchanged, so the caller sees exactly what UserBiz reports.
 */
package com.lb.recordIdentify.ui.main;

import androidx.lifecycle.LifecycleOwner;

import com.mb.net.net.exception.ApiException;
import com.mb.net.net.response.ICallback;
import com.mp.common.bean.SysConfigBean;
import com.mp.common.bean.User;
import com.mp.common.biz.UserBiz;

public class MainModelImpl implements IMainModel {

    @Override
    public void login(LifecycleOwner lifecycleOwner,ICallback<User> callback) {
        UserBiz.get().login(lifecycleOwner,new ICallback<User>() {
            @Override
            public void onSuccess(User data) {

            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }

    @Override
    public void getSysConfig(LifecycleOwner lifecycleOwner,ICallback<SysConfigBean> callback) {
        UserBiz.get().getSysConfig(lifecycleOwner, new ICallback<SysConfigBean>() {
            @Override
            public void onSuccess(SysConfigBean data) {
                callback.onSuccess(data);
            }

            @Override
            public void onFailure(ApiException e) {
                // The same ApiException instance passes through, keeping UserBiz's code and
                // message.
                callback.onFailure(e);
            }
        });
    }


}
