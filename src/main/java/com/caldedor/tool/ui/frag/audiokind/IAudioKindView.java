package com.caldedor.tool.ui.frag.audiokind;

import com.lb.recordIdentify.bean.common.LocalAudio;
import com.mp.common.base.BaseView;
import com.mp.common.db.bean.AudioFile;

import java.util.List;

/**
 * Receives the audio list of one source and the record saved for a processed file.
 */
public interface IAudioKindView extends BaseView {

    void findLocalAudioData(List<LocalAudio> data);

    void saveNewAudioFile(AudioFile data);
}
