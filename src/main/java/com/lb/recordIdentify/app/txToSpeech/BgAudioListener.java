package com.lb.recordIdentify.app.txToSpeech;

import com.lb.recordIdentify.app.txToSpeech.dialog.SpeechBgAudioListener;
import com.lb.recordIdentify.db.entity.SpeechBgAudioEntity;

/**
 * Background-music dialog: "choose" opens the music list, confirm stores the music and its
 * settings in the CompoundModel.
 */
public class BgAudioListener implements SpeechBgAudioListener {
    private final TxToSpeechActivity activity;

    public BgAudioListener(TxToSpeechActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUse(SpeechBgAudioEntity entity) {
        activity.showBgListDialog(entity);
    }

    @Override
    public void onConfirm(SpeechBgAudioEntity entity, int startTime, int endTime, int volume) {
        activity.binding.getCompoundModel().setBgAudio(entity, startTime, endTime, volume);
    }
}
