package com.lb.recordIdentify.app.pay;

import android.os.Message;

import androidx.viewpager.widget.ViewPager;

/**
 * Keeps the first buy page's banner timer in step with the user: a selected page becomes the
 * timer's index (message 4), dragging pauses the auto-advance, letting go restarts it (message 3).
 */
public class BannerPageChangeListener implements ViewPager.OnPageChangeListener {
    private final BuyActivity activity;

    public BannerPageChangeListener(BuyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        BuyActivity.BannerHandler handler = BuyActivity.getBannerHandler(activity);
        if (handler != null) {
            handler.sendMessage(Message.obtain(handler, 4, position, 0));
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        BuyActivity.BannerHandler handler = BuyActivity.getBannerHandler(activity);
        if (handler == null) {
            return;
        }
        if (state == ViewPager.SCROLL_STATE_DRAGGING) {
            handler.removeMessages(1);
        } else if (state == ViewPager.SCROLL_STATE_IDLE) {
            handler.sendEmptyMessage(3);
        }
    }
}
