/*
 * Holds observable login-screen state for data binding: whether phone login is active (false at
 * first), error texts for the phone and code inputs (null until set), and two hint texts that
 * start as the login and other-login-methods labels. Each getter returns the same field object, so
 * views bound to it redraw when it is set.
 */
package com.lb.recordIdentify.app.login.vm;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

/**
 *  定义 ViebMOdel 绑定 View 对象
 */
public class LoginViewBean {

    ObservableBoolean isPhoneLogin = new ObservableBoolean(false); //设置是否为手机登录
    ObservableField<String> phoneError = new ObservableField<>(); // 手机号 判断为空
    ObservableField<String>  codeError = new ObservableField<>(); // 验证码 判断为空
    ObservableField<String> textTelephoneHint = new ObservableField<>("登录"); //电话登录，or 登录
    ObservableField<String> textChangeTypeHint = new ObservableField<>("其他登录方式");// 第三种合作商登录方式


    public ObservableBoolean getIsPhoneLogin() {
        return isPhoneLogin;
    }

    public ObservableField<String> getPhoneError() {
        return phoneError;
    }

    public ObservableField<String> getCodeError() {
        return codeError;
    }

    public ObservableField<String> getTextTelephoneHint() {
        return textTelephoneHint;
    }

    public ObservableField<String> getTextChangeTypeHint() {
        return textChangeTypeHint;
    }
}
