/*
 * Click callbacks for a phone-binding layout: one sends a code, the other submits the binding.
 */
package com.lb.recordIdentify.app.login.vm;

import android.view.View;

import com.lb.recordIdentify.app.base.event.BaseEventListener;

public interface BandingPhoneEventListener extends BaseEventListener {
    public void sendCode(View view);

    void bindPhone(View view);
}
