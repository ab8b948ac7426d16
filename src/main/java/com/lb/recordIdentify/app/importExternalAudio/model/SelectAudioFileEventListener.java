/*
 * Click handlers, each given the tapped view, for openSystemFileSelect and exportFile.
 */
package com.lb.recordIdentify.app.importExternalAudio.model;

import android.view.View;

import com.lb.recordIdentify.app.base.event.BaseEventListener;

public interface SelectAudioFileEventListener extends BaseEventListener {

    void openSystemFileSelect(View view);


    void exportFile(View view);
}
