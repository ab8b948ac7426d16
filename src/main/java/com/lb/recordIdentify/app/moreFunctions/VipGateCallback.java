package com.lb.recordIdentify.app.moreFunctions;

import android.view.View;

import com.android.volley.VolleyError;
import com.lb.recordIdentify.app.pay.BuyActivityV3;
import com.lb.recordIdentify.dialog.DialogActionListener;
import com.lb.recordIdentify.dialog.simple.SimpleConfirmDialog;
import com.lb.recordIdentify.util.ToastUtils;
import com.lb.recordIdentify.volley.VolleyListenerInterface;

import org.json.JSONObject;

/**
 * Answer of the VIP offer question for a member-only entry of the "more functions" screen (the
 * user is not VIP): with the offer switched on ("status" 1) the user is asked first, otherwise the
 * buy page opens at once. The feature itself stays closed until the user is VIP.
 */
public abstract class VipGateCallback extends VolleyListenerInterface {
    protected final MoreFunctionsActivity activity;
    private final String feature;

    protected VipGateCallback(MoreFunctionsActivity activity, String feature) {
        this.activity = activity;
        this.feature = feature;
    }

    @Override
    public void onMySuccess(JSONObject result) {
        hideLoading();
        JSONObject data = result == null ? null : result.optJSONObject("data");
        boolean askFirst = data != null && data.optInt("status") == 1;
        if (!askFirst) {
            openBuyPage();
            return;
        }
        SimpleConfirmDialog dialog = new SimpleConfirmDialog(activity);
        dialog.setHint("「" + feature + "」为会员专享功能，开通会员后即可使用");
        dialog.setConfirmText("开通会员");
        dialog.setListener(new DialogActionListener() {
            @Override
            public void onConfirm(Object value) {
                openBuyPage();
            }

            @Override
            public void onCancel(Object value) {
            }
        });
        dialog.show();
    }

    @Override
    public void onMyError(VolleyError error) {
        hideLoading();
        ToastUtils.showToastSafe("网络异常，请稍后重试");
    }

    private void hideLoading() {
        if (activity.binding != null) {
            activity.binding.loadingView.setVisibility(View.GONE);
        }
    }

    private void openBuyPage() {
        if (!activity.isFinishing()) {
            BuyActivityV3.startWithPoint(activity, "MoreFunctionsActivity", feature);
        }
    }
}
