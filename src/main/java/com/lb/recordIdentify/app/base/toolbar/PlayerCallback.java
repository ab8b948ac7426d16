package com.lb.recordIdentify.app.base.toolbar;

import android.view.View;

/**
 * Click handler of the older screens' title bar (bound as the toolbar handler): back and the right
 * action.
 */
public interface PlayerCallback {

    void outAct(View view);

    void toolbarRightClick(View view);
}
