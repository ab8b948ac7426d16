/*
 * WeChat starts this activity with an intent. handleIntent dispatches it to onReq or onResp here,
 * and the activity finishes at once without showing anything. Responses go to WXHelper; requests
 * are ignored.
 */
package com.lb.recordIdentify.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.mp.common.utils.WXHelper;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * The screen WeChat calls back after a login or a share: hands the answer to WXHelper and closes.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXHelper.get().getWXApi().handleIntent(getIntent(), this);
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent, so later getIntent calls see this delivery rather than the
        // first one.
        setIntent(intent);
        WXHelper.get().getWXApi().handleIntent(intent, this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        WXHelper.get().onResp(resp);
    }
}
