/*
 * Callbacks a host gives the adapter to receive a row's delete, long-press and play requests.
 */
package com.lb.recordIdentify.app.voiceTranslator.adapter;

import android.view.View;

public interface VoiceTranAdapterListener {
    public void delVoiceTranBean(int pos);
    public void longPressClick(View view);
    public void playerAudio(String utteranceID);
}
