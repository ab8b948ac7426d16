/*
 * Each constant pairs a tab title with the page that getFragment returns for it.
 */
package com.mc.mine.ui.act.order;

import androidx.fragment.app.Fragment;

import com.mc.mine.ui.frag.order.buy.PaymentFragment;
import com.mc.mine.ui.frag.order.vip.OrderFragment;

/**
 * The tabs of "我的订单", in display order.
 */
public enum OrderTab {
    BUY("购买记录"),
    VIP("会员记录");

    private final String title;

    OrderTab(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    /**
     * A new page for this tab.
     */
    public Fragment getFragment() {
        switch (this) {
            case VIP:
                return OrderFragment.getInstance();
            case BUY:
            // Any constant other than VIP, including BUY, gets the payment page.
            default:
                return PaymentFragment.getInstance();
        }
    }
}
