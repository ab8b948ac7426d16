/*
 * Relays each recognizer callback to one Handler, so the screen handles it on that Handler's
 * thread and not on the thread that fired the event; MyRecognizer calls these methods from its
 * worker thread. It also remembers the last session state for getStatus.
 */
package com.lb.recordIdentify.baiduRecog.listener;

import android.os.Handler;
import android.os.Message;

import com.lb.recordIdentify.baiduRecog.common.AppBaiduYYStatus;

/**
 * Turns the recognizer's events into messages for the helper's Handler: state changes carry the
 * IStatus code as what, partial/final texts STATUS_TEMP_RESULT/STATUS_FINAL_RESULT with the text,
 * volume STATUS_VOICE with an Integer, errors STATUS_ERROR with the reason.
 */
public class AppIRecogListener {

    private final Handler handler;
    /**
     * Starts at STATUS_NONE and changes only through state() or onAsrError, never on results or
     * volume.
     */
    private int status = AppBaiduYYStatus.STATUS_NONE;

    public AppIRecogListener(Handler handler) {
        this.handler = handler;
    }

    public int getStatus() {
        return status;
    }

    private void send(int what, Object obj) {
        // With no Handler the event is dropped, but status is still updated.
        if (handler != null) {
            Message.obtain(handler, what, obj).sendToTarget();
        }
    }

    /**
     * Every state change both records the new status and sends it as the message code, with no
     * payload.
     */
    private void state(int newStatus) {
        status = newStatus;
        send(newStatus, null);
    }

    public void onAsrReady() {
        state(AppBaiduYYStatus.STATUS_READY);
    }

    public void onAsrBegin() {
        state(AppBaiduYYStatus.STATUS_SPEAKING);
    }

    public void onAsrEnd() {
        state(AppBaiduYYStatus.STATUS_RECOGNITION);
    }

    public void onAsrPartialResult(String text) {
        send(AppBaiduYYStatus.STATUS_TEMP_RESULT, text);
    }

    public void onAsrFinalResult(String text) {
        send(AppBaiduYYStatus.STATUS_FINAL_RESULT, text);
    }

    public void onAsrVolume(int volumePercent) {
        // The int is boxed, so the message's obj is an Integer.
        send(AppBaiduYYStatus.STATUS_VOICE, volumePercent);
    }

    public void onAsrFinish() {
        state(AppBaiduYYStatus.STATUS_FINISHED);
    }

    public void onAsrLongFinish() {
        state(AppBaiduYYStatus.STATUS_LONG_SPEECH_FINISHED);
    }

    public void onAsrExit() {
        state(AppBaiduYYStatus.STATUS_STOPPED);
    }

    public void onAsrError(int errorCode, String reason) {
        // Errors set status directly and do not go through state(), so the message can carry the
        // reason: code 3 with "microphone not available" is sent as "3:microphone not available".
        status = AppBaiduYYStatus.STATUS_ERROR;
        send(AppBaiduYYStatus.STATUS_ERROR, errorCode + ":" + reason);
    }
}
