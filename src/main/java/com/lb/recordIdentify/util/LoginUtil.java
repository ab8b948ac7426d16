package com.lb.recordIdentify.util;

import android.app.Activity;

import com.lb.recordIdentify.IApplication;
import com.lb.recordIdentify.api.ApiUrl;
import com.lb.recordIdentify.api.NetworkManager;
import com.lb.recordIdentify.api.UserNetHelper;
import com.lb.recordIdentify.volley.VolleyListenerInterface;

import java.util.HashMap;
import java.util.Map;

/**
 * Sign-in state of the older screens. login signs the device in (temporary account) and
 * showVipDialog asks the server which VIP offer to show; both answer through the listener.
 */
public class LoginUtil {
    public static boolean isLoggedIn() {
        return IApplication.getInstance().getUserInfor() != null;
    }

    /** Signed in and VIP by the server's level list. */
    public static boolean isVipUser() {
        return isLoggedIn() && IApplication.isVipUser();
    }

    public static void login(Activity activity, VolleyListenerInterface listener) {
        UserNetHelper.updateTempLogin(listener);
    }

    public static void showVipDialog(Activity activity, VolleyListenerInterface listener) {
        Map<String, Object> body = new HashMap<>();
        body.put("device_type", 1);
        body.put("page", activity.getClass().getSimpleName());
        NetworkManager.getInstance().cancelRequest("diaOpen");
        NetworkManager.getInstance().request(ApiUrl.dia_open, body, listener, "diaOpen");
    }
}
