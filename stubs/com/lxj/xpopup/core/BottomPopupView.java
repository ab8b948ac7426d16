// Stand-in for the XPopup library (com.lxj.xpopup): popup whose content sits along the bottom
// edge of the window, full width.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

public class BottomPopupView extends BasePopupView {

    public BottomPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getContentGravity() {
        return Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    }

    @Override
    protected int getMatchParentWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }
}
