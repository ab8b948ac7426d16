/*
 * Screen operations the cut-and-play presenter uses: raw integer times for the start, end and play
 * position, the play icon resource id, cut progress and result, and the loaded AudioFile record.
 */
package com.caldedor.tool.ui.act.cutAndPlay;

import com.mp.common.base.BaseView;
import com.mp.common.db.bean.AudioFile;

public interface ICutPlayView extends BaseView {

    void audioPrepareComplete(long duration);

    void setEndTime(int time);

    void setStartTime(int time);

    void setPlayTime(int time);

    void audioCurrentPosition(int currentPosition);

    void setPlayResIds(int resid);

    void ffmpegShow();

    void ffmpegProgess(int progess);

    void ffmpegFinish(boolean isSuccess, String path);

    void getAudioFile(AudioFile data);
}
