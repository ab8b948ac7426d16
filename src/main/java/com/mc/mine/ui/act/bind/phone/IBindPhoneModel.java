/*
 * Requests behind the phone-binding screen. Each takes a LifecycleOwner and reports through an
 * ICallback typed to the expected payload.
 */
package com.mc.mine.ui.act.bind.phone;

import androidx.lifecycle.LifecycleOwner;

import com.mb.net.net.response.ICallback;
import com.mp.common.bean.User;

import org.json.JSONObject;

public interface IBindPhoneModel {

    void sendCode(int type, String phone, LifecycleOwner owner, ICallback<JSONObject> callback);

    void bindPhone(String phone, String code, LifecycleOwner owner, ICallback<Object> callback);

    void userVipTransfer(int oldUid, String loginType, LifecycleOwner owner, ICallback<User> callback);
}
