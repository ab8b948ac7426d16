// Stand-in for the XPopup library (com.lxj.xpopup): popup placed at a fixed spot; its content
// sits at the top of the window, centred horizontally.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

import androidx.annotation.NonNull;

public class PositionPopupView extends BasePopupView {

    public PositionPopupView(@NonNull Context context) {
        super(context);
    }

    /** A notification-style popup: the page under it is not dimmed unless asked for. */
    @Override
    protected boolean hasShadowByDefault() {
        return false;
    }

    @Override
    protected int getContentGravity() {
        return Gravity.TOP | Gravity.CENTER_HORIZONTAL;
    }
}
