/*
 * Opens the split screen for a tapped row of the split list, but only when the network check
 * passes. Otherwise it does nothing. The activity passed in is the context for that check and also
 * starts the new screen.
 */
package com.lb.recordIdentify.app.audio.split;

import android.content.Intent;
import android.os.Bundle;

import com.lb.recordIdentify.common.NetMonitorBroadcast;
import com.lb.recordIdentify.db.entity.AudioFileEntity;
import com.lb.recordIdentify.storage.StorageUtil;

/**
 * A file of the split list was tapped: it opens in the split screen.
 */
public class AudioItemClickListener implements AudioItemListener {

    private final AudioSplitListActivity activity;

    public AudioItemClickListener(AudioSplitListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position, AudioFileEntity entity) {
        // Returns before any intent is built, so a tap while offline leaves the list as it is.
        if (!NetMonitorBroadcast.checkNetworkConnected(activity)) {
            return;
        }
        Bundle extras = new Bundle();
        // The entity's path is treated as relative to the audio directory: a stored "a.mp3"
        // becomes getAudioDir() + "/a.mp3" under the "path" key.
        extras.putString("path", StorageUtil.getAudioDir() + "/" + entity.getFilePath());
        extras.putString("path1", "");
        extras.putString("path2", "");
        Intent intent = new Intent(activity, AudioSplitActivity.class);
        intent.putExtras(extras);
        activity.startActivity(intent);
    }
}
