/*
 * Callbacks through which the login presenter reports success, a sent code, or a redirect to the
 * bind-phone or unbind-device screen.
 */
package com.mc.mine.ui.act.login;

import androidx.lifecycle.LifecycleOwner;

import com.mb.net.net.response.ICallback;
import com.mp.common.base.BaseView;

public interface ILoginView extends BaseView {

    void loginSuccess(String msg);

    void sendCode(String msg);

    void bindPhone();

    void unbindDevice();

    void tg(LifecycleOwner mLifecycleOwner, ICallback<Object> callback);
}
