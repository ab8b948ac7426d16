/*
 * Click handlers for the split screen, audioAction, canel and confirm, added to the toolbar
 * events.
 */
package com.lb.recordIdentify.app.audio.split;

import android.view.View;

import com.lb.recordIdentify.app.base.toolbar.ToolbarEventListener;

public interface AudioSplitEventListener extends ToolbarEventListener {
    void audioAction(View v);
    void canel(View v);
    void confirm(View v);
}
