/*
 * Declares the login data calls: phone and wx login yielding a User, code sending yielding JSON,
 * and tg. Each takes a LifecycleOwner and reports through an ICallback.
 */
package com.mc.mine.ui.act.login;

import androidx.lifecycle.LifecycleOwner;

import com.mb.net.net.response.ICallback;
import com.mp.common.bean.User;

import org.json.JSONObject;

public interface ILoginModel {

    void phoneLogin(String mobile,String code, LifecycleOwner owner, ICallback<User> callback);

    void wxLogin(String code, LifecycleOwner owner, ICallback<User> callback);

    void sendCode(int codeType, String phone, LifecycleOwner owner, ICallback<JSONObject> callback);

    void tg(LifecycleOwner mLifecycleOwner, ICallback<Object> callback);
}
