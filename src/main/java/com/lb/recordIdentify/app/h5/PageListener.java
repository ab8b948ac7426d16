package com.lb.recordIdentify.app.h5;

import android.view.View;

import com.lb.recordIdentify.app.base.toolbar.PlayerCallback;

/** Title bar clicks of the VIP web page: back, right action and the second right action. */
public interface PageListener extends PlayerCallback {
    void toolbarRightClick2(View view);
}
