/*
 * Backs the login calls. Phone and wx login go to UserBiz, with their results relayed to the
 * caller's callback. Code sending goes to MineManager. tg makes five "register" calls on a fresh
 * TGManager.
 */
package com.mc.mine.ui.act.login;

import androidx.lifecycle.LifecycleOwner;

import com.mb.net.net.exception.ApiException;
import com.mb.net.net.response.ICallback;
import com.mc.mine.net.MineManager;
import com.mp.common.bean.User;
import com.mp.common.biz.UserBiz;
import com.mp.common.net.tg.TGManager;

import org.json.JSONObject;

public class LoginModelImpl implements ILoginModel {

    /**
     * One MineManager per model instance, used only by sendCode.
     */
    private final MineManager api = new MineManager();

    /**
     * 手机号登录
     */
    @Override
    public void phoneLogin(String mobile, String code, LifecycleOwner owner, ICallback<User> callback) {
        // The wrapper lets the caller pass a null callback: results are then dropped instead of
        // being forwarded.
        UserBiz.get().phoneLogin(mobile, code, owner, new ICallback<User>() {
            @Override
            public void onSuccess(User data) {
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onFailure(ApiException msg) {
                if (callback != null) {
                    callback.onFailure(msg);
                }
            }
        });
    }

    /**
     * 微信登录
     */
    @Override
    public void wxLogin(String code, LifecycleOwner owner, ICallback<User> callback) {
        // Same null-tolerant relay as phoneLogin.
        UserBiz.get().wxLogin(code, owner, new ICallback<User>() {
            @Override
            public void onSuccess(User data) {
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onFailure(ApiException msg) {
                if (callback != null) {
                    callback.onFailure(msg);
                }
            }
        });
    }

    /**
     * 发送验证码
     */
    @Override
    public void sendCode(int codeType, String phone, LifecycleOwner owner, ICallback<JSONObject> callback) {
        // The callback is passed as is, without the null check the login wrappers apply.
        api.sendCode(codeType, phone, owner, callback);
    }

    /**
     * 绑定推广
     *
     * @param mLifecycleOwner 生命周期管理者
     */
    @Override
    public void tg(LifecycleOwner mLifecycleOwner, ICallback<Object> callback) {
        // A new TGManager is created on each call. All five calls use the event "register" and
        // receive the same callback object.
        TGManager tgManager = new TGManager();
        tgManager.tuiGuang("register",mLifecycleOwner,callback);
        tgManager.vivoads("register",mLifecycleOwner,callback);
        tgManager.jlads("register",mLifecycleOwner,callback);
        tgManager.honour_ads("register",mLifecycleOwner,callback);
        tgManager.oppoads("register",mLifecycleOwner,callback);
    }

}
