/*
 * View callbacks for audio import, receiving the id of a saved file and the loaded list of local
 * audio.
 */
package com.caldedor.tool.ui.frag.audioimp;

import com.lb.recordIdentify.bean.common.LocalAudio;
import com.mp.common.base.BaseView;

import java.util.List;

public interface IAudioImpView extends BaseView {
    void saveNewAudioFile(long pkid);

    void findLocalAudioData(List<LocalAudio> data);
}
