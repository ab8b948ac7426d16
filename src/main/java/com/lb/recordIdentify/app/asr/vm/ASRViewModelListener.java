/*
 * Callbacks from the view model to its screen: time limit reached, notification, file saved.
 */
package com.lb.recordIdentify.app.asr.vm;

import com.lb.recordIdentify.db.entity.AudioFileEntity;

public interface ASRViewModelListener {
    void recogOutTime();
    void notification();
    void saveFiled(AudioFileEntity entity);
}
