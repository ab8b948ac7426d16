/*
 * Declares one click handler per button, each taking the clicked view so the layout can call it
 * directly.
 */
package com.lb.recordIdentify.app.txToSpeech.vm;

import android.view.View;

/**
 * Buttons of activity_tx_to_speech (bound as "event").
 */
public interface TxToSpeechEventListener {

    void outAct(View view);

    void speechSetting(View view);

    void speechBgAudio(View view);

    void selectMaterial(View view);

    void exportType(View view);

    void startCompound(View view);
}
