/*
 * Wraps an Android AudioRecord that captures 16 kHz, 16-bit PCM from the microphone, and attaches
 * gain control and noise suppression to its audio session when the device offers them. Subclasses
 * call initAudioRecord before recording, report state changes through setAudioRecordStatus, and
 * call releaseAudioRecord to free the recorder and its effects. The channel configuration is a
 * static shared by all instances, so a change only affects recorders initialized after it.
 */
package com.lb.recordIdentify.audio.record;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.media.audiofx.AutomaticGainControl;
import android.media.audiofx.NoiseSuppressor;
import android.text.TextUtils;
import android.util.Log;

public abstract class AppAudioRecord {

    private final String TAG = "AppAudioRecord";
    AudioRecord mAudioRecord;
    private boolean DEBUG = true;
    /**
     * Holds the minimum buffer size reported for the current format; the subclass also uses it as
     * the size of every read chunk.
     */
    int mRecordBufferSize;
    private int sampleRateInHz = 16000;
    /**
     * Only initAudioRecord reads this, so the subclass's static channel switches must run before
     * initialization to matter.
     */
    protected static int channelConfig = AudioFormat.CHANNEL_IN_MONO;
    private int audioFormat = AudioFormat.ENCODING_PCM_16BIT;
    private int audioSource = MediaRecorder.AudioSource.VOICE_RECOGNITION;

    private AutomaticGainControl automaticGainControl;
    private NoiseSuppressor noiseSuppressor;

    public AppAudioRecord() {

    }

    protected void initAudioRecord() {
        mRecordBufferSize = AudioRecord.getMinBufferSize(sampleRateInHz, channelConfig, audioFormat);
        mAudioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, sampleRateInHz, channelConfig, audioFormat, mRecordBufferSize);
        if (AutomaticGainControl.isAvailable()) {
            // Both effects are bound to the recorder's session id, so they only process this
            // recorder's input; create can return null, hence the checks.
            automaticGainControl = AutomaticGainControl.create(mAudioRecord.getAudioSessionId());
            if (automaticGainControl != null) {
                automaticGainControl.setEnabled(true);
            }
        }
        if (NoiseSuppressor.isAvailable()) {//开启降噪
            noiseSuppressor = NoiseSuppressor.create(mAudioRecord.getAudioSessionId());
            if (noiseSuppressor != null) {
                noiseSuppressor.setEnabled(true);
            }
        }
    }

    /**
     * 重新创建降噪器并设置是否启用
     * @param open 是否启用降噪
     */
    public void openNoise(boolean open) {

        // Releases the old suppressor before creating a new one, so only one instance is held at a
        // time. This requires initAudioRecord to have run, because mAudioRecord is dereferenced,
        // and it does nothing when suppression is unavailable.
        if (NoiseSuppressor.isAvailable()) {
            if (noiseSuppressor != null) {
                noiseSuppressor.release();
            }
            noiseSuppressor = NoiseSuppressor.create(mAudioRecord.getAudioSessionId());
            if (noiseSuppressor != null) {
                noiseSuppressor.setEnabled(open);
            }
        }
    }

    protected abstract void setAudioRecordStatus(int status);


    protected void releaseAudioRecord() {
        if (mAudioRecord != null) {
            mAudioRecord.release();
        }
        // Nulling the field makes the subclass's null checks treat the recorder as gone; the
        // effect fields keep their released objects.
        mAudioRecord = null;

        if(automaticGainControl!=null) {
            automaticGainControl.release();
        }
        if(noiseSuppressor!=null) {
            noiseSuppressor.release();
        }

    }

    /**
     * Writes only non-empty messages, and only while DEBUG is true.
     */
    protected void log(String msg) {
        if (DEBUG) {
            if (!TextUtils.isEmpty(msg)) {
                Log.d(TAG, msg);
            }
        }
    }

}
