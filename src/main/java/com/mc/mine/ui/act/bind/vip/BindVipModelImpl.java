/*
 * Model for the VIP binding screen that passes code sending and phone binding, along with their
 * LifecycleOwner and callback, unchanged to its own MineManager instance.
 */
package com.mc.mine.ui.act.bind.vip;

import androidx.lifecycle.LifecycleOwner;

import com.mb.net.net.response.ICallback;
import com.mc.mine.net.MineManager;

import org.json.JSONObject;

public class BindVipModelImpl implements IBindVipModel {
    private final MineManager api = new MineManager();

    @Override
    public void sendCode(int type, String phone, LifecycleOwner owner, ICallback<JSONObject> callback) {

        api.sendCode(type, phone, owner, callback);
    }

    @Override
    public void bindPhone(String phone, String code, LifecycleOwner owner, ICallback<Object> callback) {
       api.bindPhone(phone, code,owner,callback);
    }
}
