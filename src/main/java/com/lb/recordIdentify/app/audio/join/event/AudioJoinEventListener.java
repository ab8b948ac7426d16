/*
 * Click handlers for the join screen, toRecord and startJoin, added to the toolbar events.
 */
package com.lb.recordIdentify.app.audio.join.event;

import android.view.View;

import com.lb.recordIdentify.app.base.toolbar.ToolbarEventListener;

public interface AudioJoinEventListener extends ToolbarEventListener {
    void toRecord(View v);
    void startJoin(View v);
}
