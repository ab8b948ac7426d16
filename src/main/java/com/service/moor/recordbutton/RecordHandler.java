/*
 * Bound to the main looper, so messages sent from the countdown thread are handled on the UI
 * thread. READY marks the button as recording and starts a thread running its CountDownTask. That
 * task then sends VOICE_LEVEL every tenth of a second and TIME_UP at the limit. TIME_UP releases
 * the recorder, reports the finished take to the listener and resets the button.
 */
package com.service.moor.recordbutton;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * The record button's steps on the main thread: recorder ready (17), hide the dialog (19), show
 * the loudness (20), longest message reached (21).
 */
public class RecordHandler extends Handler {

    public static final int MSG_READY = 17;
    public static final int MSG_DISMISS = 19;
    public static final int MSG_VOICE_LEVEL = 20;
    public static final int MSG_TIME_UP = 21;

    private final AudioRecorderButton button;

    public RecordHandler(AudioRecorderButton button) {
        super(Looper.getMainLooper());
        this.button = button;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_READY:
                // Must come before the countdown thread starts, because the task's loop exits at
                // once while getIsRecording is false.
                AudioRecorderButton.setIsRecording(button, true);
                if (button.mCurState == 3) {
                    AudioRecorderButton.getDialog(button).showCancel();
                } else {
                    AudioRecorderButton.getDialog(button).showRecording();
                }
                new Thread(AudioRecorderButton.getCountDownTask(button), "RecordCountDown").start();
                break;
            case MSG_DISMISS:
                AudioRecorderButton.getDialog(button).dismiss();
                break;
            case MSG_VOICE_LEVEL:
                AudioRecorderButton.getDialog(button).updateVoiceLevel(
                        AudioRecorderButton.getRecorder(button).getVoiceLevel(RecordDialog.MAX_LEVEL));
                break;
            case MSG_TIME_UP:
                // Skips a TIME_UP that arrives once the button no longer records, so a take that
                // already ended is not released or reported again.
                if (!AudioRecorderButton.getIsRecording(button)) {
                    break;
                }
                AudioRecorder recorder = AudioRecorderButton.getRecorder(button);
                AudioRecorderButton.getDialog(button).dismiss();
                // Released first, so the listener gets the finished file (the recorder keeps its
                // path and name).
                recorder.release();
                AudioRecorderButton.RecordFinishListener listener = AudioRecorderButton.getRecordFinishListener(button);
                if (listener != null) {
                    // mTime is at least CountDownTask.MAX_SECONDS (60) here, since that is when
                    // the task sends TIME_UP.
                    listener.onRecordFinish(button.mTime, recorder.getFilePath(), recorder.getFileName());
                }
                AudioRecorderButton.resetButton(button);
                break;
            default:
                break;
        }
    }
}
