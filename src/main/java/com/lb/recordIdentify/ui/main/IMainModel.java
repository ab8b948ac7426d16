/*
 * Contract for the main screen's model: login and system-config requests, each answered through an
 * ICallback tied to a LifecycleOwner.
 */
package com.lb.recordIdentify.ui.main;

import androidx.lifecycle.LifecycleOwner;

import com.mb.net.net.response.ICallback;
import com.mp.common.bean.SysConfigBean;
import com.mp.common.bean.User;

public interface IMainModel{

    void login(LifecycleOwner lifecycleOwner, ICallback<User> callback);

    void getSysConfig(LifecycleOwner lifecycleOwner,ICallback<SysConfigBean> callback);

}
