/*
 * Callbacks from AudioJoinVm to its view: the loaded file list, plus the ffmpeg start, progress
 * and finish calls from the base listener.
 */
package com.lb.recordIdentify.app.audio.join.vm;

import com.lb.recordIdentify.app.base.viewmodel.BaseFfmpegViewModelListener;
import com.lb.recordIdentify.db.entity.AudioFileEntity;

import java.util.List;

public interface AudioJoinVmListener extends BaseFfmpegViewModelListener {
    void audioFileData(List<AudioFileEntity> list);
}
