/*
 * Turns the plan-config answer into the person page's content. The pay URL stored by PlanStore is
 * used only when the request succeeded and the URL is not empty; it is then saved on the activity
 * and loaded.
 */
package com.lb.recordIdentify.app.h5;

import android.text.TextUtils;

import com.lb.recordIdentify.app.pay.BuyActivityV3;
import com.lb.recordIdentify.app.pay.PlanStore;
import com.lb.recordIdentify.util.ToastUtils;

/** The plan arrived for {@link PersonH5Activity}: its VIP pay page is loaded into the page's WebView. */
public class VipUrlCallback implements BuyActivityV3.ConfigCallback {
    private final PersonH5Activity activity;

    public VipUrlCallback(PersonH5Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean success) {
        activity.dismissLoading();
        // A failed request is mapped to "", so the empty check below handles both failure cases at
        // once.
        String url = success ? PlanStore.getPayUrl() : "";
        if (TextUtils.isEmpty(url)) {
            ToastUtils.showToastSafe("获取会员信息失败");
            return;
        }
        activity.url = url;
        // The load is skipped while the activity has no WebView, but the url field is still
        // updated.
        if (activity.webView != null) {
            activity.webView.loadUrl(url);
        }
    }
}
