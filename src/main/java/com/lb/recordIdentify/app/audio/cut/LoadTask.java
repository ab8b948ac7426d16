/*
 * Runs off the UI thread and queries all of the user's audio files. It then posts to the
 * activity's refresh handler, which replaces the adapter's list on the handler's thread and sends
 * message 1 to that same handler.
 */
package com.lb.recordIdentify.app.audio.cut;

import com.lb.recordIdentify.app.audio.cut.adapter.AudioCutAdapter;
import com.lb.recordIdentify.db.dao.AudioFileDao;
import com.lb.recordIdentify.db.entity.AudioFileEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the user's audio files from the database (on a worker thread) and shows them in the cut
 * list.
 */
public class LoadTask implements Runnable {

    private final AudioCutListActivity activity;

    public LoadTask(AudioCutListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        List<AudioFileEntity> found = AudioFileDao.findUserAllAudioFile();
        // A null result becomes an empty list, so the adapter is cleared rather than keeping its
        // old rows.
        final List<AudioFileEntity> entities = found == null ? new ArrayList<>() : found;
        AudioCutListActivity.ListRefreshHandler handler = AudioCutListActivity.getHandler(activity);
        // Without a handler, the loaded result is dropped.
        if (handler == null) {
            return;
        }
        // The list is changed inside the posted block, so the change happens on the handler's
        // thread, not on the worker.
        handler.post(() -> {
            AudioCutAdapter adapter = AudioCutListActivity.getAdapter(activity);
            if (adapter != null) {
                adapter.getList().clear();
                adapter.getList().addAll(entities);
            }
            // Message 1 is sent even when the adapter is null.
            handler.sendEmptyMessage(1);
        });
    }
}
