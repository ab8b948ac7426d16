/*
 * Drives login for the login screen. It starts phone, wx and code-sending requests on
 * LoginModelImpl with the view as lifecycle owner, and maps their results onto ILoginView calls.
 * wx login has two steps: wxLogin() asks WXHelper for a code, then wxLogin(code) sends that code
 * to the model. Errors reach the view as ApiException, including ones built here from WXHelper
 * failures and cancellation.
 */
package com.mc.mine.ui.act.login;

import com.mb.net.net.exception.ApiException;
import com.mb.net.net.response.ICallback;
import com.mp.common.base.BasePresenter;
import com.mp.common.bean.User;
import com.mp.common.utils.IWxLoginCallback;
import com.mp.common.utils.WXHelper;

import org.json.JSONObject;

public class LoginPresenter extends BasePresenter<ILoginView> {

    private final ILoginModel iModel;

    public LoginPresenter() {
        iModel = new LoginModelImpl();
    }

    public void phoneLogin(String mobile, String code){
        iModel.phoneLogin(mobile, code, getView(), new ICallback<User>() {
            @Override
            public void onSuccess(User data) {
                getView().loginSuccess("登录成功");
            }

            @Override
            public void onFailure(ApiException msg) {
                // Code "12006" opens bind-phone and "12005" opens unbind-device. In every case,
                // these included, onFailure also runs afterwards.
                if (msg.getCode().equals("12006")) {
                    getView().bindPhone();
                }else if (msg.getCode().equals("12005")) {
                    getView().unbindDevice();
                }
                getView().onFailure(msg);
            }
        });
    }

    public void wxLogin(String code){
        iModel.wxLogin(code, getView(), new ICallback<User>() {
            @Override
            public void onSuccess(User data) {
                getView().loginSuccess("登录成功");
            }

            @Override
            public void onFailure(ApiException msg) {
                getView().onFailure(msg);
            }
        });
    }


    public void userVipTransfer(String thirdCode) {
        // Same model call and result handling as wxLogin(String), with thirdCode passed as the
        // code.
        iModel.wxLogin(thirdCode,getView(),new ICallback<User>(){
            @Override
            public void onSuccess(User data) {
                getView().loginSuccess("登录成功");
            }

            @Override
            public void onFailure(ApiException msg) {
                getView().onFailure(msg);
            }
        });
    }

    public void sendCode(String phone){
        // Always sends code type 2. On success the view gets a fixed message, not data from the
        // reply.
        iModel.sendCode(2,phone, getView(), new ICallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                getView().sendCode("发送成功");
            }

            @Override
            public void onFailure(ApiException msg) {
                getView().onFailure(msg);
            }
        });
    }

    public void wxLogin(){
        // A success code is fed into wxLogin(String). A failure becomes an ApiException whose code
        // is the helper's int as text, for example -2 becomes "-2". Cancel becomes code "404" with
        // a fixed message.
        WXHelper.get().wxLogin(new IWxLoginCallback() {
            @Override
            public void success(String code) {
                wxLogin(code);
            }

            @Override
            public void failed(int code, String msg) {
                getView().onFailure(new ApiException(code + "", msg));
            }

            @Override
            public void cancel() {
                getView().onFailure(new ApiException("404", "登录取消"));
            }
        });
    }

    public void tg() {
        // Both callbacks are empty, so tg results and errors are ignored.
        iModel.tg(getView(), new ICallback<Object>() {
            @Override
            public void onFailure(ApiException e) {

            }

            @Override
            public void onSuccess(Object data) {

            }
        });
    }

}
