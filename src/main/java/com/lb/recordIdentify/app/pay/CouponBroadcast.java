/*
 * Receives a broadcast and, whatever the intent carries, asks RecordFragment to show its coupon
 * dialog.
 */
package com.lb.recordIdentify.app.pay;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lb.recordIdentify.app.main.fragment.RecordFragment;

public class CouponBroadcast extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        RecordFragment.showCounpouDialog(context);
    }
}
