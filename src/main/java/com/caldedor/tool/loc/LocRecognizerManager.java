/*
 * Runs an on-device recognition session over the microphone. initRecog creates the recorder once
 * and reports READY. startRecog also creates the engine if needed, starts recording and starts the
 * clock. Pause flushes the current sentence, stop flushes it and drops the engine, and cancel
 * drops the engine without flushing. Status and results are posted to the main thread, but
 * recogData is called directly on the audio thread. The engine is used from both threads, so each
 * feed and flush locks on the engine object.
 */
package com.caldedor.tool.loc;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.idst.util.SpeechSegmenter;
import com.caldedor.tool.ali.AliRecogStatus;
import com.caldedor.tool.ali.AliRecognizerHelperListener;
import com.caldedor.tool.utils.AudioUtil;
import com.mp.common.audio.AudioRecordHelper;
import com.mp.common.audio.AudioRecordListener;

import java.util.List;

/**
 * On-device recording session for RecogManager2: drives the microphone through AudioRecordHelper,
 * hands the PCM data and the elapsed time to the listener, feeds the audio to the
 * on-device speech engine (sentence by sentence: intermediate text while a sentence goes on, the
 * final text when it ends) and reports the recorded pieces at the end.
 */
public class LocRecognizerManager implements AudioRecordListener {
    private final AliRecognizerHelperListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Created lazily and set to null by release, so the next start creates a new one.
     */
    private AudioRecordHelper audioRecord;
    /**
     * Start of the current recording stretch; 0 means the clock is stopped.
     */
    private long recogStartTime;
    /**
     * Milliseconds from earlier stretches; stop and cancel reset it to 0.
     */
    private long recordedDuration;
    /**
     * The engine of the running session; a pause or a stop ends the sentence in progress.
     */
    private SpeechSegmenter engine;

    public LocRecognizerManager(AliRecognizerHelperListener listener) {
        this.listener = listener;
    }

    public void initRecog() {
        // An existing recorder is reused, but READY is still reported.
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
        // The engine is kept through a pause, so a resumed recording keeps feeding the same
        // engine; only stop and cancel drop it.
        if (engine == null) {
            engine = new SpeechSegmenter(engineListener);
        }
        // If recording fails to start, the clock is not started and only ERROR is reported.
        if (!audioRecord.startRecord()) {
            sendRecogStatus(AliRecogStatus.RECOG_ERROR);
            return;
        }
        startTime();
        sendRecogStatus(AliRecogStatus.RECOG_START);
    }

    public void pauseRecorg() {
        // The clock stops first, then the flush delivers the final text of the sentence in
        // progress before recording pauses.
        stopTime();
        endSentence();
        if (audioRecord != null) {
            audioRecord.pauseRecord();
        }
        sendRecogStatus(AliRecogStatus.RECOG_PAUSE);
    }

    public void stopRecog() {
        stopTime();
        endSentence();
        // The engine is dropped only after the flush, so the last sentence still arrives.
        engine = null;
        recordedDuration = 0;
        sendRecogStatus(AliRecogStatus.RECOG_STOP);
        if (audioRecord != null) {
            audioRecord.stopRecord();
        }
    }

    public void canelRecog() {
        // Cancel skips the flush, so the sentence in progress gives no final text.
        stopTime();
        engine = null;
        recordedDuration = 0;
        if (audioRecord != null) {
            audioRecord.cleanRecordList();
            audioRecord.stopRecord();
        }
        sendRecogStatus(AliRecogStatus.RECOG_CANEL);
    }

    public void release() {
        // Stops the clock and frees the recorder; the engine is left as it is.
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
        // Example: a stretch started at 1000 and paused at 4000 adds 3000. After a resume at
        // 10000, the tick at 10500 reports 3000 + 500 = 3500.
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
            // The loop ends once stopTime sets recogStartTime to 0; removeCallbacks also cancels a
            // tick that is still pending.
            if (recogStartTime > 0) {
                listener.recogTime(recordedDuration + System.currentTimeMillis() - recogStartTime);
                handler.postDelayed(this, 500);
            }
        }
    };

    private void endSentence() {
        // The local copy stops a concurrent assignment of null from slipping in between the check
        // and the use; the lock orders this flush against feed.
        SpeechSegmenter e = engine;
        if (e != null) {
            synchronized (e) {
                e.flush();
            }
        }
    }

    /**
     * Engine events come on the recording thread; the listener gets them on the main thread.
     */
    private final SpeechSegmenter.Listener engineListener = new SpeechSegmenter.Listener() {
        @Override
        public void onSentenceBegin(int index, long beginMs) {
        }

        @Override
        public void onSentencePartial(int index, long beginMs, long nowMs, String text) {
            // Partial text is sent as a temporary result on the main thread.
            handler.post(() -> listener.recogTempResult(text));
        }

        @Override
        public void onSentenceEnd(SpeechSegmenter.Sentence sentence) {
            // The end time of the finished sentence is passed along with its text.
            handler.post(() -> listener.recogFinalResult(sentence.text(), sentence.endMs));
        }
    };

    private void sendRecogStatus(int status) {
        handler.post(() -> listener.recogStatus(status));
    }

    @Override
    public void audioData(byte[] audioData, long currentTime) {
        // Called on the thread that delivers the audio, before the engine sees the data.
        listener.recogData(audioData);
        SpeechSegmenter e = engine;
        if (e != null) {
            synchronized (e) {
                // The whole buffer is fed, under the same lock that endSentence uses.
                e.feed(audioData, audioData.length);
            }
        }
    }

    @Override
    public void recordStatus(int status) {
    }

    @Override
    public void recordFinish(List<String> recordList) {
        // The recorder's list of recorded pieces is posted on to the main thread.
        handler.post(() -> listener.recordFinish(recordList));
    }

    @Override
    public void unExceptionInterrupt() {
        // The clock stops and ERROR is reported; the engine and recorder are left for the caller
        // to stop or release.
        stopTime();
        handler.post(() -> listener.recogStatus(AliRecogStatus.RECOG_ERROR));
    }
}
