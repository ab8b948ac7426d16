/*
 * Requests behind the VIP-binding screen, each reporting through a typed ICallback.
 */
package com.mc.mine.ui.act.bind.vip;

import androidx.lifecycle.LifecycleOwner;

import com.mb.net.net.response.ICallback;

import org.json.JSONObject;

public interface IBindVipModel {

    void sendCode(int type, String phone, LifecycleOwner owner, ICallback<JSONObject> callback);

    void bindPhone(String phone, String code, LifecycleOwner owner, ICallback<Object> callback);
}
