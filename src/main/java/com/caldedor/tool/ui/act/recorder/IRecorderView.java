/*
 * Calls the presenter makes into the screen: the button image, live audio and the saved file's id.
 */
package com.caldedor.tool.ui.act.recorder;

import com.mp.common.base.BaseView;

public interface IRecorderView extends BaseView {

    void setResIds(int resIds);

    void audioData(byte[] data, long recordTime);

    void saveAudioFile(long id);
}
