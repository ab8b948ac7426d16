package com.caldedor.tool.loc;

import android.os.Handler;
import android.os.Looper;

import com.caldedor.tool.ali.AliRecogStatus;
import com.caldedor.tool.ali.AliRecognizerHelperListener;
import com.caldedor.tool.utils.AudioUtil;
import com.mp.common.audio.AudioRecordHelper;
import com.mp.common.audio.AudioRecordListener;

import java.util.List;

/**
 * On-device recording session for RecogManager2: drives the microphone through AudioRecordHelper,
 * hands the PCM data, the volume and the elapsed time to the listener and reports the recorded
 * pieces at the end. No network recognizer is involved, so no text results come from here.
 */
public class LocRecognizerManager implements AudioRecordListener {
    private final AliRecognizerHelperListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AudioRecordHelper audioRecord;
    private long recogStartTime;
    private long recordedDuration;

    public LocRecognizerManager(AliRecognizerHelperListener listener) {
        this.listener = listener;
    }

    public void initRecog() {
        if (audioRecord == null) {
            audioRecord = new AudioRecordHelper(this);
            audioRecord.setRecordPcmFilePath(AudioUtil.getRecordPcmPath());
        }
        sendRecogStatus(AliRecogStatus.RECOG_READY);
    }

    public void startRecog() {
        if (audioRecord == null) {
            initRecog();
        }
        if (!audioRecord.startRecord()) {
            sendRecogStatus(AliRecogStatus.RECOG_ERROR);
            return;
        }
        startTime();
        sendRecogStatus(AliRecogStatus.RECOG_START);
    }

    public void pauseRecorg() {
        stopTime();
        if (audioRecord != null) {
            audioRecord.pauseRecord();
        }
        sendRecogStatus(AliRecogStatus.RECOG_PAUSE);
    }

    public void stopRecog() {
        stopTime();
        sendRecogStatus(AliRecogStatus.RECOG_STOP);
        if (audioRecord != null) {
            audioRecord.stopRecord();
        }
    }

    public void canelRecog() {
        stopTime();
        sendRecogStatus(AliRecogStatus.RECOG_CANEL);
    }

    public void release() {
        stopTime();
        if (audioRecord != null) {
            audioRecord.release();
            audioRecord = null;
        }
    }

    private void startTime() {
        recogStartTime = System.currentTimeMillis();
        handler.post(timeRunnable);
    }

    private void stopTime() {
        if (recogStartTime > 0) {
            recordedDuration += System.currentTimeMillis() - recogStartTime;
        }
        recogStartTime = 0;
        handler.removeCallbacks(timeRunnable);
    }

    /**
     * Reports the recorded time every half second while recording.
     */
    private final Runnable timeRunnable = new Runnable() {
        @Override
        public void run() {
            if (recogStartTime > 0) {
                listener.recogTime(recordedDuration + System.currentTimeMillis() - recogStartTime);
                handler.postDelayed(this, 500);
            }
        }
    };

    private void sendRecogStatus(int status) {
        handler.post(() -> listener.recogStatus(status));
    }

    @Override
    public void audioData(byte[] audioData, long currentTime) {
        listener.recogData(audioData);
        final int volume = volumeOf(audioData);
        handler.post(() -> listener.recogVolume(volume));
    }

    /**
     * Loudness of 16-bit little-endian PCM as 0 to 100, from the mean square amplitude in dB.
     */
    private static int volumeOf(byte[] pcm) {
        long sum = 0;
        int samples = pcm.length / 2;
        if (samples == 0) {
            return 0;
        }
        for (int i = 0; i + 1 < pcm.length; i += 2) {
            int s = (short) ((pcm[i] & 0xff) | (pcm[i + 1] << 8));
            sum += (long) s * s;
        }
        double mean = (double) sum / samples;
        if (mean <= 1) {
            return 0;
        }
        double db = 10 * Math.log10(mean);
        return (int) Math.max(0, Math.min(100, db));
    }

    @Override
    public void recordStatus(int status) {
    }

    @Override
    public void recordFinish(List<String> recordList) {
        handler.post(() -> listener.recordFinish(recordList));
    }

    @Override
    public void unExceptionInterrupt() {
        stopTime();
        handler.post(() -> listener.recogStatus(AliRecogStatus.RECOG_ERROR));
    }
}
