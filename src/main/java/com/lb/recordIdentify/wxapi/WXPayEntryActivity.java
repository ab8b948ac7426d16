/*
 * Receives the intent WeChat sends after a payment, hands it to the API object held by WXPay with
 * this activity as handler, and finishes at once. The payment answer reaches WXPay through onResp.
 */
package com.lb.recordIdentify.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.mb.pay.wxpay.WXPay;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * The screen WeChat calls back after a payment: hands the answer to WXPay and closes.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXPay.get().getWXApi().handleIntent(getIntent(), this);
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so a later getIntent returns this one rather than the intent
        // that first started the activity.
        setIntent(intent);
        WXPay.get().getWXApi().handleIntent(intent, this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        WXPay.get().onResp(resp);
    }
}
