/*
 * startRecording creates a segment file and starts a worker thread. The worker writes a
 * placeholder header, appends 0.1 s blocks of PCM read from AudioRecord, reports each block, and
 * on leaving the loop rewrites the header with the segment's length. pause and release stop the
 * worker by clearing running and then joining it. recordedBytes carries the recorded time across
 * segments. recordedFiles is shared by the worker and its callers under lock, and callers only get
 * copies. A failed read or the time limit ends the loop inside the worker, which then moves the
 * state to paused and reports by itself.
 */
package com.lb.recordIdentify.app.service;

import android.annotation.SuppressLint;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaPlayer;
import android.media.MediaRecorder;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;

/**
 * Microphone recorder of {@link SoundRecordService}: records 16 kHz mono 16-bit PCM into WAV
 * segments under the save path (one segment from each start or resume to the next pause) and
 * reports the samples, the recorded time and its state to its {@link RecordCallback}.
 * States: 1 ready, 2 recording, 3 paused, 5 released.
 */
public class AudioRecorder {

    public static final int STATE_READY = 1;
    public static final int STATE_RECORDING = 2;
    public static final int STATE_PAUSED = 3;
    public static final int STATE_RELEASED = 5;

    /**
     * Static, so it applies to every recorder.
     */
    private static volatile boolean autoPlay;

    private final RecordCallback callback;
    private final List<String> recordedFiles = new ArrayList<>();
    private final Object lock = new Object();
    private String savePath;
    /**
     * Read by the worker thread and written by both threads, hence volatile.
     */
    private volatile int state = STATE_READY;
    private long timeLimit;
    /** Bytes recorded in earlier segments. */
    private long recordedBytes;
    private Thread worker;
    /**
     * The loop condition of the worker. It is cleared by stopWorker, or by the worker itself when
     * the limit is reached.
     */
    private volatile boolean running;

    public AudioRecorder(RecordCallback callback) {
        this.callback = callback;
    }

    /** A closed segment is played back at once. */
    public static void enableAutoPlay() {
        autoPlay = true;
    }

    public static void disableAutoPlay() {
        autoPlay = false;
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }

    /** Recording pauses once this much time (ms) is recorded; 0 means no limit. */
    public void setTimeLimit(long timeLimit) {
        this.timeLimit = timeLimit;
    }

    public int getState() {
        return state;
    }

    /** Whether a new segment may start (no segment is being recorded). */
    public boolean isStoppable() {
        return state != STATE_RECORDING && state != STATE_RELEASED;
    }

    public List<String> getRecordedFiles() {
        synchronized (lock) {
            // A copy, so callers can iterate while the worker adds segments.
            return new ArrayList<>(recordedFiles);
        }
    }

    /** Deletes the segments and starts counting from zero. */
    public void clearRecordedFiles() {
        synchronized (lock) {
            for (String path : recordedFiles) {
                new File(path).delete();
            }
            recordedFiles.clear();
            recordedBytes = 0;
        }
    }

    public void startRecording() {
        // Only from ready or paused, so a second call while recording never starts a second
        // worker.
        if (state == STATE_RECORDING || state == STATE_RELEASED) {
            return;
        }
        // A null save path falls back to the current directory.
        File dir = new File(savePath == null ? "." : savePath);
        dir.mkdirs();
        final File segment = new File(dir, "segment_" + System.currentTimeMillis() + ".wav");
        running = true;
        // The state is set before the thread starts, so an immediate pause sees RECORDING and
        // stops the worker.
        setState(STATE_RECORDING);
        worker = new Thread(() -> record(segment), "SoundRecordService-recorder");
        worker.start();
    }

    public void resumeRecord() {
        startRecording();
    }

    public void pause() {
        if (state != STATE_RECORDING) {
            return;
        }
        stopWorker();
        setState(STATE_PAUSED);
        if (autoPlay) {
            playLastSegment();
        }
    }

    /** Stops recording; the segments recorded so far are handed to recordFinish. */
    public void release() {
        if (state == STATE_RELEASED) {
            return;
        }
        // The worker is joined first, so its segment header and its byte count are final before
        // the list goes to recordFinish. With no segments, recordFinish is not called.
        stopWorker();
        setState(STATE_RELEASED);
        List<String> files = getRecordedFiles();
        if (!files.isEmpty()) {
            callback.recordFinish(files);
        }
    }

    private void setState(int newState) {
        state = newState;
        callback.onRecordStateChanged(newState);
        callback.recordStatus(newState);
    }

    private void stopWorker() {
        running = false;
        Thread t = worker;
        // A thread that joins itself never returns, so stopWorker called from the worker (through
        // a callback) only clears the flag. The join waits at most 2 s.
        if (t != null && t != Thread.currentThread()) {
            try {
                t.join(2000);
            } catch (InterruptedException e) {
                // Restores the interrupt flag that join cleared.
                Thread.currentThread().interrupt();
            }
        }
        worker = null;
    }

    @SuppressLint("MissingPermission")
    private void record(File segment) {
        int sampleRate = AudioMerger.SAMPLE_RATE;
        int minBuffer = AudioRecord.getMinBufferSize(sampleRate, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT);
        // 16000 / 10 * 2 = 3200 bytes is 0.1 s of 16-bit mono audio. The buffer is at least that,
        // or the platform minimum if it is larger.
        int bufferSize = Math.max(minBuffer, sampleRate / 10 * 2);
        AudioRecord audioRecord = null;
        long segmentBytes = 0;
        boolean interrupted = false;
        boolean limitReached = false;
        try (RandomAccessFile out = new RandomAccessFile(segment, "rw")) {
            out.setLength(0);
            // A placeholder with zero sizes, rewritten after the loop.
            out.write(AudioMerger.header(0));
            synchronized (lock) {
                // Listed before the microphone opens, so a segment whose recording fails still
                // appears in the list.
                recordedFiles.add(segment.getAbsolutePath());
            }
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, sampleRate,
                    AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize);
            audioRecord.startRecording();
            byte[] buffer = new byte[sampleRate / 10 * 2];
            while (running) {
                int read = audioRecord.read(buffer, 0, buffer.length);
                // A negative value is an AudioRecord error code and counts as an interruption.
                if (read < 0) {
                    interrupted = true;
                    break;
                }
                if (read == 0) {
                    continue;
                }
                out.write(buffer, 0, read);
                segmentBytes += read;
                // A fresh copy for the callbacks, since buffer is reused by the next read.
                byte[] block = new byte[read];
                System.arraycopy(buffer, 0, block, 0, read);
                // Example: 320000 earlier bytes (10 s) plus 3200 in this segment gives 323200 *
                // 1000 / 32000 = 10100 ms.
                long recordedMs = (recordedBytes + segmentBytes) * 1000 / (sampleRate * 2L);
                callback.onPcmFrame(block);
                callback.audioData(block, recordedMs);
                callback.onRecordProgress(recordedMs);
                // Checked after the block is reported, so the recorded time can pass the limit by
                // up to one block (about 100 ms).
                if (timeLimit > 0 && recordedMs >= timeLimit) {
                    limitReached = true;
                    running = false;
                    break;
                }
            }
            out.seek(0);
            out.write(AudioMerger.header(segmentBytes));
        } catch (IOException | RuntimeException e) {
            interrupted = true;
        } finally {
            if (audioRecord != null) {
                try {
                    audioRecord.stop();
                } catch (RuntimeException ignored) {
                }
                audioRecord.release();
            }
            synchronized (lock) {
                // In finally, so the bytes of a failed segment are counted as well.
                recordedBytes += segmentBytes;
            }
        }
        // If pause or release already changed the state, the worker reports nothing. The state is
        // assigned directly here, so recordStatus is not called for this change.
        if (interrupted && state == STATE_RECORDING) {
            state = STATE_PAUSED;
            callback.onRecordStateChanged(STATE_PAUSED);
            callback.unExceptionInterrupt();
        } else if (limitReached && state == STATE_RECORDING) {
            state = STATE_PAUSED;
            callback.onRecordStateChanged(STATE_PAUSED);
            // At the limit the segments go to recordFinish, but the recorder stays paused rather
            // than released.
            callback.recordFinish(getRecordedFiles());
        }
    }

    private void playLastSegment() {
        List<String> files = getRecordedFiles();
        if (files.isEmpty()) {
            return;
        }
        MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource(files.get(files.size() - 1));
            // The player releases itself once playback ends.
            player.setOnCompletionListener(MediaPlayer::release);
            player.prepare();
            player.start();
        } catch (IOException | RuntimeException e) {
            player.release();
        }
    }
}
