package com.service.moor.recordbutton;

/**
 * Counts the seconds of a recording in tenths while it runs, asks for the loudness to be shown
 * every tick, and asks for the end when the longest message is reached.
 */
public class CountDownTask implements Runnable {

    /** longest voice message, in seconds */
    public static final float MAX_SECONDS = 60f;

    private final AudioRecorderButton button;

    public CountDownTask(AudioRecorderButton button) {
        this.button = button;
    }

    @Override
    public void run() {
        while (AudioRecorderButton.getIsRecording(button)) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                return;
            }
            if (!AudioRecorderButton.getIsRecording(button)) {
                return;
            }
            button.mTime += 0.1f;
            AudioRecorderButton.getRecordHandler(button).sendEmptyMessage(RecordHandler.MSG_VOICE_LEVEL);
            if (button.mTime >= MAX_SECONDS) {
                AudioRecorderButton.getRecordHandler(button).sendEmptyMessage(RecordHandler.MSG_TIME_UP);
                return;
            }
        }
    }
}
