/*
 * Toolbar click callbacks: the inherited View callback plus one for the toolbar's right-hand item.
 */
package com.lb.recordIdentify.app.base.toolbar;

import android.view.View;

import com.lb.recordIdentify.app.base.event.BaseEventListener;

public interface ToolbarEventListener extends BaseEventListener {

    void toolbarRightClick(View view);
}
