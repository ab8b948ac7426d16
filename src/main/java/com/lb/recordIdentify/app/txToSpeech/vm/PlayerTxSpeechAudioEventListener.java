package com.lb.recordIdentify.app.txToSpeech.vm;

import android.view.View;

/**
 * Buttons of activity_player_tx_speech_audio (bound as "event").
 */
public interface PlayerTxSpeechAudioEventListener {

    void outAct(View view);

    void audioAction(View view);

    void saveAudio(View view);
}
