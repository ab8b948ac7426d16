/*
 * Click handlers, each given the tapped view, for the hideVipHint, importFile and toOpenVip
 * actions.
 */
package com.lb.recordIdentify.app.importExternalAudio.model;

import android.view.View;

import com.lb.recordIdentify.app.base.event.BaseEventListener;

public interface ImportExternalAudioEventListener extends BaseEventListener {

    void hideVipHint(View view);
    void importFile(View view);

    void toOpenVip(View view);
}
