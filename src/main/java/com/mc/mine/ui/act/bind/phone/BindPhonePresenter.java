/*
 * Presenter that turns BindPhoneActivity's actions into model calls and maps their results back
 * onto the view. Each method passes getView() to the model as the LifecycleOwner, which ties the
 * request to the activity. On success the callbacks send the view a fixed message, and on failure
 * they pass the ApiException to the view's onFailure.
 */
package com.mc.mine.ui.act.bind.phone;

import android.util.Log;

import com.mb.net.net.exception.ApiException;
import com.mb.net.net.response.ICallback;
import com.mp.common.base.BasePresenter;
import com.mp.common.bean.User;

import org.json.JSONObject;

public class BindPhonePresenter extends BasePresenter<IBindPhoneView> {
    private final IBindPhoneModel iModel;

    public BindPhonePresenter() {
        // The presenter builds its own model here; no model is passed in.
        this.iModel = new BindPhoneModelImpl();
    }


    /**
     * 发送验证码
     *
     * @param phone
     */
    public void sendCode(String phone) {
        // The code type for this flow is always 4.
        iModel.sendCode(4, phone, getView(),new ICallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                // The response body is only written to the log; the view gets a fixed success text
                // and never sees the data.
                Log.e("LOGTAG:::", "BindPhonePresenter.onSuccess: "+data.toString());
               getView().sendCode("发送成功");
            }

            @Override
            public void onFailure(ApiException e) {
               getView().onFailure(e);
            }
        });

    }


    /**
     * 绑定手机号
     * @param phone
     * @param code
     */
    public void bindPhone(String phone, String code) {
        iModel.bindPhone(phone, code, getView(),new ICallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                // The server's returned object is ignored; any success leads to the same
                // bindSuccess call.
                getView().bindSuccess("绑定成功");
            }

            @Override
            public void onFailure(ApiException e) {
                getView().onFailure(e);
            }
        });

    }

    /**
     * A failed VIP transfer reaches the view's onFailure, while a success changes nothing on the
     * view.
     */
    public void userVipTransfer(int oldUid, String loginType) {
        iModel.userVipTransfer(oldUid, loginType, getView(), new ICallback<User>() {
            @Override
            public void onSuccess(User data) {

            }

            @Override
            public void onFailure(ApiException e) {
                getView().onFailure(e);
            }
        });
    }
}
