/*
 * Declares one callback, backHome, which receives the clicked View.
 */
package com.lb.recordIdentify.app.pay.inter;

import android.view.View;

import com.lb.recordIdentify.app.base.event.BaseEventListener;

public interface PaySuccessEventListener extends BaseEventListener {

    void backHome(View view);
}
