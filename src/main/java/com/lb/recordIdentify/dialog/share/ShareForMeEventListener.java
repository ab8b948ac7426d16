/*
 * View click callbacks for four share targets plus dimissDialog, each given the clicked View.
 */
package com.lb.recordIdentify.dialog.share;

import android.view.View;

public interface ShareForMeEventListener {
    //分享给我
    void shareQQ(View view);
    void shareQQZore(View view);
    void shareWx(View view);
    void shareWxPyq(View view);

    void dimissDialog(View view);

}
