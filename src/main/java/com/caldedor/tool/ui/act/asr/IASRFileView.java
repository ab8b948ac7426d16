/*
 * Callbacks the presenter uses to hand loaded records, rename results, recognised text and
 * translation status back to the screen.
 */
package com.caldedor.tool.ui.act.asr;

import com.mp.common.base.BaseView;
import com.mp.common.db.bean.AudioFile;

public interface IASRFileView extends BaseView {
    void getAudioFile(AudioFile audioFile);
    void updateAudioFile(String autoFile);
    void TranscriberSuccess(String result);
    void showTranferView(int status, String msg);
}
