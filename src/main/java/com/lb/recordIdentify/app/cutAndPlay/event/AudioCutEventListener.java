/*
 * Cut-screen callbacks for audio action, confirm and cancel, plus the inherited toolbar right
 * click and outAct.
 */
package com.lb.recordIdentify.app.cutAndPlay.event;

import android.view.View;

import com.lb.recordIdentify.app.base.toolbar.ToolbarEventListener;

public interface AudioCutEventListener extends ToolbarEventListener {

    void audioAction(View view);
    void confirm(View view);
    void canel(View view);
}
