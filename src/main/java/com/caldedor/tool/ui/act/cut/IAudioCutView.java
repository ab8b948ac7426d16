/*
 * Screen operations the cut presenter calls with formatted times, marker fractions, icon resource
 * ids, and split progress and results.
 */
package com.caldedor.tool.ui.act.cut;

import com.mp.common.base.BaseView;

public interface IAudioCutView extends BaseView {

    void setDuration(String duration);

    void setCutTime(int middle);

    void setPlayTime(String time);

    void setPlayPosition(float position);

    void setCutPosition(float position);

    void setPlayResIds(int resid);

    void ffmpegShow();

    void ffmpegProgess(int progess);

    void ffmpegFinish(boolean isSuccess, String path);
}
