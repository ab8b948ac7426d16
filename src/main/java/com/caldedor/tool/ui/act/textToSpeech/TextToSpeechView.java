/*
 * Callbacks the presenter uses to report permission refusal, synthesis start, progress, errors,
 * the finished file and the end of preview playback.
 */
package com.caldedor.tool.ui.act.textToSpeech;

import com.mp.common.base.BaseView;
import com.mp.common.db.bean.AudioFile;

public interface TextToSpeechView extends BaseView {
    void noPermission();

    void startCompounding();

    void compoundError();

    void compoundComplete(AudioFile audioFile);

    void compoundpercent(int percent);

    void bgAudioPlayComplete();
}
