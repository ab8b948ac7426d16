package com.lb.recordIdentify.app.txToSpeech;

import android.view.View;

/**
 * Clicks of the text-to-speech screen, bound as "speechViewListener" in tx_to_speech.
 */
public interface SpeechViewListener {

    void onBackAction();

    void speechBgAudio(View v);

    void startCompound(View v);

    void speechSetting(View v);

    void selectMaterial(View v);

    void exportType(View view);

    /** The background music was switched off: the list forgets its selection. */
    void clearBgSelection();
}
