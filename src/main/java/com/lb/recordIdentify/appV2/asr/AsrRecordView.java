package com.lb.recordIdentify.appV2.asr;

import com.lb.recordIdentify.db.entity.AudioFileEntity;

/**
 * What AsrRecordHelper reports to the recognition screen.
 */
public interface AsrRecordView {

    /**
     * @param finalText text of a finished utterance ("" when none)
     * @param tempText  the utterance still being recognised, or "tempTxt" when there is none
     */
    void showResult(String finalText, String tempText);

    void onTimeUpdate(Long times);

    void onAudioData(byte[] bytes);

    void onSaveFinished(boolean success, AudioFileEntity entity);
}
