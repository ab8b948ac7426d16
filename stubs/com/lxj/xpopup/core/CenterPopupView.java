// Stand-in for the XPopup library (com.lxj.xpopup): popup whose content sits in the middle of the
// window. A content root asking for MATCH_PARENT width gets 85% of the screen width.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

import androidx.annotation.NonNull;

public class CenterPopupView extends BasePopupView {

    public CenterPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getContentGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int getMatchParentWidth() {
        return (int) (getResources().getDisplayMetrics().widthPixels * 0.85f);
    }
}
