/*
 * Extends BaseEventListener with six View handlers: the background, two payment choices, order
 * submission and two order selections.
 */
package com.lb.recordIdentify.app.openVip.model;

import android.view.View;

import com.lb.recordIdentify.app.base.event.BaseEventListener;

public interface OpenVipEventListener extends BaseEventListener {
    void bgClick(View view);
    void selectWxPay(View view);
    void selectAliPay(View view);
    void toPayOrder(View view);
    void selectYearOrder(View view);
    void selectZsOrder(View view);
}
