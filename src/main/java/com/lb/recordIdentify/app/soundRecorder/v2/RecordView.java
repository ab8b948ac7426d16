package com.lb.recordIdentify.app.soundRecorder.v2;

import android.view.View;

/**
 * The recorder screen (second generation) as its controller and layout see it.
 */
public interface RecordView {

    void initPresenter();

    /** @return whether recording may start (a missing permission shows a hint) */
    boolean checkAudioPermission();

    /** @param recordTime recorded time, ms */
    void onChunk(byte[] chunk, long recordTime);

    /** @param state 0 idle, 1 ready, 2 recording, 3 paused, 5 ended */
    void onStateChanged(int state);

    void onSaveSuccess();

    /** The "no sound" hint. */
    void showTipView();

    /** Save button. */
    void recordSave(View view);

    /** Marks the current time. */
    void addTag(View view);
}
