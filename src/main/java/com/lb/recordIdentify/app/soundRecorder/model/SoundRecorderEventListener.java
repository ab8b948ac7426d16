/*
 * Click callbacks for the recorder screen: the toolbar events plus hiding the VIP hint, opening
 * VIP and pressing the record button.
 */
package com.lb.recordIdentify.app.soundRecorder.model;

import android.view.View;

import com.lb.recordIdentify.app.base.toolbar.ToolbarEventListener;

public interface SoundRecorderEventListener extends ToolbarEventListener {
    void hiddeVipHint(View view);

    void toOpenVip(View view);

    void recordAction(View view);
}
