/*
 * Callbacks from AudioSplitVm to the split view: audio prepared, play and split positions, and the
 * play icon, plus ffmpeg progress from the base listener and a query for the current split
 * position.
 */
package com.lb.recordIdentify.app.audio.split;

import com.lb.recordIdentify.app.base.viewmodel.BaseFfmpegViewModelListener;

public interface IAudioSplitVm extends BaseFfmpegViewModelListener {

    void audioPrepared(long duration);

    void updatePlayPosition(int position, float precent);

    void actionImgId(int ImgId);

    int getSplitPosition();

    void updateSplitPosition(int position);
}
