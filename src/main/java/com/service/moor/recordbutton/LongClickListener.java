package com.service.moor.recordbutton;

import android.view.View;

/**
 * A long press on the button starts the recorder (when recording is allowed); the recorder says
 * when it runs.
 */
public class LongClickListener implements View.OnLongClickListener {

    private final AudioRecorderButton button;

    public LongClickListener(AudioRecorderButton button) {
        this.button = button;
    }

    @Override
    public boolean onLongClick(View v) {
        if (!AudioRecorderButton.getCanRecord(button)) {
            return false;
        }
        AudioRecorderButton.setTouchActive(button, true);
        AudioRecorderButton.getRecorder(button).prepareAudio();
        return true;
    }
}
