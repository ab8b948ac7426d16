/*
 * Presenter that turns BindVipActivity's actions into model calls and maps their results back onto
 * the view. Each call passes getView() to the model as the LifecycleOwner. Success sends the view
 * a fixed message, and failure passes the ApiException to the view's onFailure.
 */
package com.mc.mine.ui.act.bind.vip;

import android.util.Log;

import com.mb.net.net.exception.ApiException;
import com.mb.net.net.response.ICallback;
import com.mp.common.base.BasePresenter;

import org.json.JSONObject;

public class BindVipPresenter extends BasePresenter<IBindVipView> {
    private final IBindVipModel iModel;

    public BindVipPresenter() {
        this.iModel = new BindVipModelImpl();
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
                // The response is only logged; the view receives a fixed text, not the data.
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
                // The returned object is ignored; any success triggers the same bindSuccess call.
                getView().bindSuccess("绑定成功");
            }

            @Override
            public void onFailure(ApiException e) {
                getView().onFailure(e);
            }
        });

    }
}
