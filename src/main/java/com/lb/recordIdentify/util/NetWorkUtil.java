package com.lb.recordIdentify.util;

import com.android.volley.VolleyError;
import com.lb.recordIdentify.KeyConstant;
import com.lb.recordIdentify.api.UserNetHelper;
import com.lb.recordIdentify.volley.VolleyListenerInterface;

import org.json.JSONObject;

import java.util.Iterator;

/**
 * Background refresh of the server's app settings: each switch of the answer is kept in the
 * settings store under its own name (numbers, flags and texts with their JSON type), so screens
 * read them with SpUtil / SPUtils.
 */
public class NetWorkUtil {

    public static void getAppConfigList() {
        UserNetHelper.updateAppConfigList(new VolleyListenerInterface() {
            @Override
            public void onMySuccess(JSONObject result) {
                JSONObject data = result.optInt("code") == 200 ? result.optJSONObject("data") : null;
                if (data == null) {
                    return;
                }
                Iterator<String> keys = data.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    Object value = data.opt(key);
                    if (value instanceof Integer || value instanceof Long || value instanceof Boolean
                            || value instanceof String || value instanceof Double) {
                        SpUtil.put(AppContextUtils.getContext(), key,
                                value instanceof Double ? Float.valueOf(((Double) value).floatValue()) : value);
                    }
                }
            }

            @Override
            public void onMyError(VolleyError error) {
                LogUtil2.log("app config: " + error);
            }
        });
    }

    /** Keeps the customer-service number of the settings answer, when it has one. */
    public static void getKefuNumber() {
        UserNetHelper.updateAppConfigList(new VolleyListenerInterface() {
            @Override
            public void onMySuccess(JSONObject result) {
                JSONObject data = result.optInt("code") == 200 ? result.optJSONObject("data") : null;
                String number = data == null ? "" : data.optString(KeyConstant.KEFU_NUMBER, "");
                if (!number.isEmpty()) {
                    PreferenceUtil.put(AppContextUtils.getContext(), KeyConstant.KEFU_NUMBER, number);
                }
            }

            @Override
            public void onMyError(VolleyError error) {
                LogUtil2.log("kefu number: " + error);
            }
        });
    }
}
