/*
 * Inflates popup_notification_msg in a position popup as wide as the screen; it wires no views and
 * has no behaviour beyond its layout and width.
 */
package com.mp.common.dialog;

import android.annotation.SuppressLint;
import android.content.Context;

import com.blankj.utilcode.util.ScreenUtils;
import com.lxj.xpopup.core.PositionPopupView;
import com.mp.common.R;

/**
 * Suppresses the lint check about custom views lacking the standard view constructors, since this
 * one only takes a Context.
 */
@SuppressLint("ViewConstructor")
public class NotificationMsgPopup extends PositionPopupView {

    public NotificationMsgPopup(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_notification_msg;
    }

    @Override
    protected int getPopupWidth() {
        return ScreenUtils.getScreenWidth();
    }
}
