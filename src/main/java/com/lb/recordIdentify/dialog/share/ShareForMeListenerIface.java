package com.lb.recordIdentify.dialog.share;

import android.view.View;

/** Clicks of the "share for free uses" sheet (layout_share). */
public interface ShareForMeListenerIface {
    void onWeChatClick(View v);

    void onWeiboClick(View v);

    void onQqClick(View v);

    void onMoreClick(View v);

    void onCloseClick(View v);
}
