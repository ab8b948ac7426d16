/*
 * Sets up the AudioRecord for its subclass. initAudioRecord builds a 16 kHz, 16-bit PCM microphone
 * recorder with the minimum buffer size and enables automatic gain control when the device offers
 * it. releaseAudioRecord frees both. mAudioRecord and mRecordBufferSize are package-visible so the
 * subclass can drive reads, and the subclass reports states through setAudioRecordStatus.
 */
package com.mp.common.audio;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.media.audiofx.AutomaticGainControl;
import android.media.audiofx.NoiseSuppressor;

import com.lb.recordIdentify.util.LogUtils;

/**
 * 描述:简单录音封装类
 */
public abstract class AudioRecorder {
    /**
     * 音频采样率
     */
    private int sampleRateInHz = 16000;
    /**
     * 音频通道
     */
    protected static int channelConfig = AudioFormat.CHANNEL_IN_MONO;
    /**
     * 采样位数(8bit,16bit)
     */
    private int audioFormat = AudioFormat.ENCODING_PCM_16BIT;
    /**
     * 数据源选择
     */
    private int audioSource = MediaRecorder.AudioSource.VOICE_RECOGNITION;
    /**
     * 音频录制工具类
     */
    AudioRecord mAudioRecord;

    private AutomaticGainControl automaticGainControl;

    private NoiseSuppressor noiseSuppressor;
    /**
     * 录音缓存数据大小
     */
    int mRecordBufferSize;


    public AudioRecord getmAudioRecord() {
        return mAudioRecord;
    }

    protected void initAudioRecord() {
        // At 16 kHz mono 16-bit, one second is 16000 × 2 = 32000 bytes; this device minimum is
        // also the chunk size the subclass reads.
        mRecordBufferSize = AudioRecord.getMinBufferSize(sampleRateInHz, channelConfig, audioFormat);
        mAudioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC,
                sampleRateInHz, channelConfig, audioFormat, mRecordBufferSize);

        if (AutomaticGainControl.isAvailable()){
            automaticGainControl = AutomaticGainControl.create(mAudioRecord.getAudioSessionId());
            if (automaticGainControl != null){
                automaticGainControl.setEnabled(true);
            }
        }

        NoiseSuppressor.isAvailable();
    }

    public void openNoise(boolean isOpen){
        NoiseSuppressor.isAvailable();
    }

    protected void releaseAudioRecord() {
        if (mAudioRecord != null) {
            mAudioRecord.release();
        }
        // After this, startRecord refuses to start, and pauseRecord and stopRecord throw
        // IllegalStateException.
        mAudioRecord = null;
        if (automaticGainControl != null){
            automaticGainControl.release();
        }
        if (noiseSuppressor != null){
            noiseSuppressor.release();
        }
    }

    protected abstract void setAudioRecordStatus(int status);

    protected void log(String content) {
        LogUtils.e("AudioRecorder.log: " + content);
    }

}
