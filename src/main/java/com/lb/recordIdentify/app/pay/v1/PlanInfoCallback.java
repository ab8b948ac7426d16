package com.lb.recordIdentify.app.pay.v1;

import com.android.volley.VolleyError;
import com.lb.recordIdentify.app.pay.BuyActivity;
import com.lb.recordIdentify.app.pay.PlanStore;
import com.lb.recordIdentify.util.ToastUtils;
import com.lb.recordIdentify.volley.VolleyListenerInterface;

import org.json.JSONObject;

/**
 * Answer of the plan request of the first buy page: a received plan is stored (see
 * {@link PlanStore}); the listener is told either way (the page then shows the stored prices).
 */
public class PlanInfoCallback extends VolleyListenerInterface {
    private final BuyActivity.OnPlanInfoListener listener;

    public PlanInfoCallback(BuyActivity.OnPlanInfoListener listener) {
        this.listener = listener;
    }

    @Override
    public void onMySuccess(JSONObject result) {
        if (result != null && result.optInt("code") == 200 && result.optJSONObject("data") != null) {
            PlanStore.save(result.optJSONObject("data"));
        } else {
            ToastUtils.showToastSafe("更新价格信息失败!");
        }
        if (listener != null) {
            listener.onPlanInfoLoaded();
        }
    }

    @Override
    public void onMyError(VolleyError error) {
        ToastUtils.showToastSafe("更新价格信息失败!");
        if (listener != null) {
            listener.onPlanInfoLoaded();
        }
    }
}
