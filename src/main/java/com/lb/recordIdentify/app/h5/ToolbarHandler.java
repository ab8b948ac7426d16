package com.lb.recordIdentify.app.h5;

import android.view.View;

/** Title bar clicks of the person web page (back and the two right actions). */
public interface ToolbarHandler {
    void outAct(View view);

    void toolbarRightClick(View view);

    void toolbarRightClick2(View view);
}
