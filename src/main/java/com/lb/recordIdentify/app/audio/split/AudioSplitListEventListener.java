/*
 * Click handlers for the split list screen, exportFromPhone and toRecord, added to the base
 * events.
 */
package com.lb.recordIdentify.app.audio.split;

import android.view.View;

import com.lb.recordIdentify.app.base.event.BaseEventListener;

public interface AudioSplitListEventListener extends BaseEventListener {
    void exportFromPhone(View v);
    void toRecord(View v);
}
