package com.lb.recordIdentify.app.login;

import android.app.Activity;

import com.lb.recordIdentify.IApplication;
import com.lb.recordIdentify.api.UserNetHelper;
import com.lb.recordIdentify.bean.response.LoginResonse;
import com.lb.recordIdentify.db.dao.UserDao;
import com.lb.recordIdentify.eventBus.EventMessage;
import com.lb.recordIdentify.json.JsonHelper;
import com.lb.recordIdentify.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * What the login screens do with a login answer: a code-200 answer's account is stored (database
 * and application), the login type is remembered (1 phone, 2 WeChat, 6 one-click), the device
 * (guest) flag is cleared and the screens are told to refresh the user state.
 */
final class LoginResults {
    private LoginResults() {
    }

    /** @return the stored account's id, or -1 when the answer was not a successful login */
    static long apply(JSONObject result, int loginType) {
        LoginResonse response;
        try {
            response = JsonHelper.fromJson(result.toString(), LoginResonse.class);
        } catch (RuntimeException e) {
            response = null;
        }
        if (response == null || response.getCode() != 200 || response.getData() == null) {
            String message = response == null ? null : response.message;
            ToastUtils.showToastSafe(message == null || message.isEmpty() ? "登录失败" : message);
            return -1;
        }
        UserDao.saveUserInfor(response.getData());
        IApplication.getiApplication().setUserInfor(response.getData());
        UserNetHelper.setLoginType(loginType);
        UserNetHelper.setDeviceLogin(false);
        EventBus.getDefault().post(new EventMessage(EventMessage.REFRESH_USER_STATUS));
        Long id = response.getData().getId();
        return id == null ? 0 : id;
    }

    /** Closes the login screen with "OK" for a caller waiting for the result. */
    static void finishOk(Activity activity) {
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
