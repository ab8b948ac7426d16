/*
 * Click callbacks a login layout binds to: the qqLogin, wxLogin and phoneLogin choices, sending a
 * code, and submitting the login.
 */
package com.lb.recordIdentify.app.login.model;

import android.view.View;

import com.lb.recordIdentify.app.base.event.BaseEventListener;

public interface LoginEventListener extends BaseEventListener {

    public void qqLogin(View view);

    public void wxLogin(View view);

    public void phoneLogin(View view);

    void sendCode(View view);

    void login(View view);


}
