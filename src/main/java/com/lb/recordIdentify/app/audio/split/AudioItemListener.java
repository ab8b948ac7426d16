package com.lb.recordIdentify.app.audio.split;

import com.lb.recordIdentify.db.entity.AudioFileEntity;

/**
 * Told which row of the split list was tapped.
 */
public interface AudioItemListener {

    void onItemClick(int position, AudioFileEntity entity);
}
