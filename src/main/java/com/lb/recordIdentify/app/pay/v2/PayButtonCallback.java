package com.lb.recordIdentify.app.pay.v2;

import android.view.View;

import com.android.volley.VolleyError;
import com.lb.recordIdentify.app.pay.BuyActivityV2;
import com.lb.recordIdentify.databinding.legacy.ActivityBuyV2Binding;
import com.lb.recordIdentify.volley.VolleyListenerInterface;

import org.json.JSONObject;

/**
 * Answer of the pay-button switches ("wx", "ali": 1 shown, 0 hidden) on the second buy page; when
 * only one pay option is left it is chosen.
 */
public class PayButtonCallback extends VolleyListenerInterface {
    private final BuyActivityV2 activity;

    public PayButtonCallback(BuyActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public void onMySuccess(JSONObject result) {
        JSONObject data = result == null ? null : result.optJSONObject("data");
        ActivityBuyV2Binding binding = BuyActivityV2.getBinding(activity);
        if (data == null || binding == null) {
            return;
        }
        boolean wx = data.optInt("wx", 1) == 1;
        boolean ali = data.optInt("ali", 1) == 1;
        binding.wechatOptionView.setVisibility(wx ? View.VISIBLE : View.GONE);
        binding.alipayOptionView.setVisibility(ali ? View.VISIBLE : View.GONE);
        if (binding.getViewModel() != null) {
            if (ali && !wx) {
                binding.getViewModel().getPrimaryPaySelected().set(true);
            } else if (wx && !ali) {
                binding.getViewModel().getPrimaryPaySelected().set(false);
            }
        }
    }

    @Override
    public void onMyError(VolleyError error) {
        // both options stay as laid out
    }
}
