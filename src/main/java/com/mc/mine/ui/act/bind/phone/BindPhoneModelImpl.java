/*
 * Model for the phone-binding screen that passes each call to a backend helper. Sending a code and
 * binding the phone go to its own MineManager instance, and the VIP transfer goes to the shared
 * UserBiz. The LifecycleOwner and callback are passed through unchanged.
 */
package com.mc.mine.ui.act.bind.phone;

import androidx.lifecycle.LifecycleOwner;

import com.mb.net.net.response.ICallback;
import com.mc.mine.net.MineManager;
import com.mp.common.bean.User;
import com.mp.common.biz.UserBiz;

import org.json.JSONObject;

public class BindPhoneModelImpl implements IBindPhoneModel {
    private final MineManager api = new MineManager();
    /**
     * 会员绑定-发送验证码
     *
     * @param type
     * @param phone
     */
    @Override
    public void sendCode(int type, String phone, LifecycleOwner owner, ICallback<JSONObject> callback) {

        // The type value chosen by the presenter is passed on as it is.
        api.sendCode(type, phone, owner, callback);
    }

    /**
     * 会员绑定-绑定手机号
     * @param phone
     * @param code
     * @param callback
     */
    @Override
    public void bindPhone(String phone, String code, LifecycleOwner owner, ICallback<Object> callback) {
       api.bindPhone(phone, code,owner,callback);
    }

    @Override
    public void userVipTransfer(int oldUid, String loginType, LifecycleOwner owner, ICallback<User> callback) {
        UserBiz.get().userVipTransfer(oldUid,loginType,owner,callback);
    }
}
