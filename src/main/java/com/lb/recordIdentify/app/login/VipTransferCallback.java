package com.lb.recordIdentify.app.login;

import com.android.volley.VolleyError;
import com.lb.recordIdentify.api.UserNetHelper;
import com.lb.recordIdentify.eventBus.EventMessage;
import com.lb.recordIdentify.util.ToastUtils;
import com.lb.recordIdentify.volley.VolleyListenerInterface;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Answer of moving the device account's VIP (oldUid) to the account just logged in: the account
 * is refreshed and the login screen closes either way; a failure is shown.
 */
public class VipTransferCallback extends VolleyListenerInterface {
    private final LoginActivityV2 activity;
    private final long oldUid;

    public VipTransferCallback(LoginActivityV2 activity, long oldUid) {
        this.activity = activity;
        this.oldUid = oldUid;
    }

    @Override
    public void onMySuccess(JSONObject result) {
        if (result != null && result.optInt("code") == 200) {
            UserNetHelper.getInstance().updateUserInfor();
            EventBus.getDefault().post(new EventMessage(EventMessage.VIP_CHANGE));
        } else {
            String msg = result == null ? "" : result.optString("message");
            ToastUtils.showToastSafe(msg.isEmpty() ? "会员转移失败" : msg);
        }
        LoginResults.finishOk(activity);
    }

    @Override
    public void onMyError(VolleyError error) {
        ToastUtils.showToastSafe("会员转移失败，请检查网络");
        LoginResults.finishOk(activity);
    }

    public long getOldUid() {
        return oldUid;
    }
}
