package com.service.moor.recordbutton;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Records the microphone (16 kHz, mono, 16 bit) into WAV files.
 * <p>
 * One take at a time: {@link #prepareAudio()} starts a new file and tells the listener when the
 * microphone is running, {@link #release()} closes it, {@link #cancel()} throws it away.
 * A recording can also be made of several segments: {@link #startRecording()},
 * {@link #pause()} and {@link #resumeRecord()} each close or open a segment file under the save
 * path; {@link #getRecordedFiles()} lists them in order.
 */
public class AudioRecorder {

    private static final String TAG = "AudioRecorder";

    public static final int STATE_IDLE = 1;
    public static final int STATE_RECORDING = 2;
    public static final int STATE_PAUSED = 3;
    public static final int STATE_RELEASED = 5;

    public static final int SAMPLE_RATE = 16000;
    private static final int CHANNELS = 1;
    private static final int BITS = 16;
    private static final int HEADER_SIZE = 44;
    private static final int BYTE_RATE = SAMPLE_RATE * CHANNELS * BITS / 8;

    private static final Map<String, AudioRecorder> INSTANCES = new HashMap<>();
    private static volatile boolean autoPlay;

    /** Called once the microphone records into the new file. */
    public interface RecorderCallback {
        void onRecordReady();
    }

    private final Context context;
    private String saveDir;
    private RecorderCallback recordListener;

    private final Object lock = new Object();
    private final List<String> recordedFiles = new ArrayList<>();
    private volatile int state = STATE_IDLE;
    private volatile int amplitude;
    private long timeLimitMs;
    private long recordedBytes;

    private AudioRecord audioRecord;
    private Thread worker;
    private RandomAccessFile output;
    private String fileName;
    private String filePath;

    public AudioRecorder(Context context) {
        this.context = context;
    }

    /**
     * The recorder that saves into dir (one per folder).
     */
    public static synchronized AudioRecorder getInstance(String dir) {
        AudioRecorder recorder = INSTANCES.get(dir);
        if (recorder == null) {
            recorder = new AudioRecorder(null);
            recorder.setSavePath(dir);
            INSTANCES.put(dir, recorder);
        }
        return recorder;
    }

    /** A closed segment is played back at once. */
    public static void enableAutoPlay() {
        autoPlay = true;
    }

    public static void disableAutoPlay() {
        autoPlay = false;
    }

    public void setRecordListener(RecorderCallback listener) {
        this.recordListener = listener;
    }

    public void setSavePath(String dir) {
        this.saveDir = dir;
    }

    /**
     * Recording stops (as by {@link #pause()}) once this many milliseconds are recorded since the
     * last {@link #startRecording()}; 0 or less means no limit.
     */
    public void setTimeLimit(long limitMs) {
        this.timeLimitMs = limitMs;
    }

    public int getState() {
        return state;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    /**
     * Whether there is something recorded that can be stopped and kept.
     */
    public boolean isStoppable() {
        synchronized (lock) {
            return state == STATE_RECORDING || !recordedFiles.isEmpty();
        }
    }

    /**
     * The segments recorded so far, oldest first; the one being recorded is included with its
     * header brought up to date.
     */
    public List<String> getRecordedFiles() {
        synchronized (lock) {
            List<String> files = new ArrayList<>(recordedFiles);
            if (state == STATE_RECORDING && output != null) {
                try {
                    writeHeader(output, output.length() - HEADER_SIZE);
                } catch (IOException e) {
                    Log.e(TAG, "header", e);
                }
                files.add(filePath);
            }
            return files;
        }
    }

    /**
     * Forgets the closed segments and deletes their files.
     */
    public void clearRecordedFiles() {
        synchronized (lock) {
            for (String path : recordedFiles) {
                new File(path).delete();
            }
            recordedFiles.clear();
        }
    }

    /**
     * A new take: opens a new file and starts the microphone; the listener hears when it runs.
     */
    public void prepareAudio() {
        synchronized (lock) {
            stopSegment(false);
            if (start()) {
                if (recordListener != null) {
                    recordListener.onRecordReady();
                }
            }
        }
    }

    /**
     * A new recording made of segments: starts its first segment.
     */
    public void startRecording() {
        synchronized (lock) {
            stopSegment(false);
            recordedBytes = 0;
            start();
        }
    }

    /** Closes the segment being recorded; {@link #resumeRecord()} opens the next one. */
    public void pause() {
        synchronized (lock) {
            if (state == STATE_RECORDING) {
                stopSegment(true);
                state = STATE_PAUSED;
            }
        }
    }

    public void resumeRecord() {
        synchronized (lock) {
            if (state != STATE_RECORDING) {
                start();
            }
        }
    }

    /** Stops recording; the file recorded stays. */
    public void release() {
        synchronized (lock) {
            stopSegment(true);
            state = STATE_RELEASED;
        }
    }

    /** Stops recording and deletes the file of this take. */
    public void cancel() {
        synchronized (lock) {
            stopSegment(false);
            if (filePath != null) {
                new File(filePath).delete();
                recordedFiles.remove(filePath);
            }
            filePath = null;
            fileName = null;
            state = STATE_RELEASED;
        }
    }

    /**
     * Loudness of the latest samples on a scale from 1 to maxLevel.
     */
    public int getVoiceLevel(int maxLevel) {
        int level = (int) (maxLevel * amplitude / 32768f) + 1;
        return Math.min(level, maxLevel);
    }

    private boolean start() {
        File dir = new File(saveDir == null ? defaultDir() : saveDir);
        if (!dir.exists() && !dir.mkdirs()) {
            Log.e(TAG, "cannot create " + dir);
            return false;
        }
        int minBuffer = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT);
        int bufferSize = Math.max(minBuffer, SAMPLE_RATE / 5);
        AudioRecord record;
        try {
            record = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, bufferSize);
        } catch (RuntimeException e) {
            Log.e(TAG, "no microphone", e);
            return false;
        }
        if (record.getState() != AudioRecord.STATE_INITIALIZED) {
            record.release();
            Log.e(TAG, "microphone not available (permission?)");
            return false;
        }
        String name = UUID.randomUUID().toString() + ".wav";
        File file = new File(dir, name);
        try {
            output = new RandomAccessFile(file, "rw");
            output.setLength(0);
            writeHeader(output, 0);
        } catch (IOException e) {
            record.release();
            Log.e(TAG, "cannot write " + file, e);
            return false;
        }
        fileName = name;
        filePath = file.getAbsolutePath();
        audioRecord = record;
        record.startRecording();
        state = STATE_RECORDING;
        final AudioRecord recording = record;
        final RandomAccessFile out = output;
        final int size = bufferSize;
        worker = new Thread(new Runnable() {
            @Override
            public void run() {
                loop(recording, out, size);
            }
        }, TAG);
        worker.start();
        return true;
    }

    /** Runs on the worker thread until the segment is closed; then frees the microphone. */
    private void loop(AudioRecord record, RandomAccessFile out, int bufferSize) {
        try {
            copy(record, out, bufferSize);
        } finally {
            record.release();
        }
    }

    private void copy(AudioRecord record, RandomAccessFile out, int bufferSize) {
        byte[] buffer = new byte[bufferSize];
        long startNanos = System.nanoTime();
        long segmentBytes = 0;
        while (true) {
            // never faster than the microphone's own pace (a source that answers at once would
            // otherwise fill the disk)
            long aheadMs = segmentBytes * 1000L / BYTE_RATE - (System.nanoTime() - startNanos) / 1000000L;
            if (aheadMs > 0) {
                try {
                    Thread.sleep(aheadMs);
                } catch (InterruptedException e) {
                    break;
                }
            }
            int read = record.read(buffer, 0, buffer.length);
            if (read < 0) {
                break;
            }
            if (read == 0) {
                // nothing yet: wait a little instead of asking again at once
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    break;
                }
            }
            synchronized (lock) {
                if (audioRecord != record || output != out) {
                    break;
                }
                if (read == 0) {
                    continue;
                }
                try {
                    out.seek(out.length());
                    out.write(buffer, 0, read);
                } catch (IOException e) {
                    Log.e(TAG, "write", e);
                    break;
                }
                amplitude = peak(buffer, read);
                recordedBytes += read;
                segmentBytes += read;
                if (timeLimitMs > 0 && recordedBytes * 1000L / BYTE_RATE >= timeLimitMs) {
                    stopSegment(true);
                    state = STATE_PAUSED;
                    break;
                }
            }
        }
    }

    /** Stops the microphone and closes the current file; keep puts it in the list of segments. */
    private void stopSegment(boolean keep) {
        AudioRecord record = audioRecord;
        audioRecord = null;
        if (record != null) {
            // the worker thread ends its read and frees the microphone
            try {
                record.stop();
            } catch (IllegalStateException ignored) {
                // never started
            }
        }
        RandomAccessFile out = output;
        output = null;
        if (out != null) {
            try {
                writeHeader(out, out.length() - HEADER_SIZE);
                out.close();
            } catch (IOException e) {
                Log.e(TAG, "close", e);
            }
            if (keep && filePath != null) {
                recordedFiles.add(filePath);
                if (autoPlay) {
                    play(filePath);
                }
            }
        }
        amplitude = 0;
        if (state == STATE_RECORDING) {
            state = STATE_IDLE;
        }
    }

    private String defaultDir() {
        if (context != null) {
            return context.getFilesDir().getAbsolutePath() + File.separator + "recorder";
        }
        return System.getProperty("java.io.tmpdir");
    }

    private static void play(String path) {
        final MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource(path);
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mp.release();
                }
            });
            player.prepare();
            player.start();
        } catch (IOException | RuntimeException e) {
            player.release();
            Log.e(TAG, "play " + path, e);
        }
    }

    private static int peak(byte[] pcm, int length) {
        int max = 0;
        for (int i = 0; i + 1 < length; i += 2) {
            int sample = Math.abs((short) ((pcm[i] & 0xFF) | (pcm[i + 1] << 8)));
            if (sample > max) {
                max = sample;
            }
        }
        return max;
    }

    private static void writeHeader(RandomAccessFile out, long dataLength) throws IOException {
        byte[] h = new byte[HEADER_SIZE];
        putAscii(h, 0, "RIFF");
        putInt(h, 4, dataLength + 36);
        putAscii(h, 8, "WAVE");
        putAscii(h, 12, "fmt ");
        putInt(h, 16, 16);
        h[20] = 1; // PCM
        h[22] = (byte) CHANNELS;
        putInt(h, 24, SAMPLE_RATE);
        putInt(h, 28, BYTE_RATE);
        h[32] = (byte) (CHANNELS * BITS / 8);
        h[34] = (byte) BITS;
        putAscii(h, 36, "data");
        putInt(h, 40, dataLength);
        out.seek(0);
        out.write(h);
    }

    private static void putAscii(byte[] b, int at, String s) {
        for (int i = 0; i < s.length(); i++) {
            b[at + i] = (byte) s.charAt(i);
        }
    }

    private static void putInt(byte[] b, int at, long v) {
        b[at] = (byte) (v & 0xFF);
        b[at + 1] = (byte) ((v >> 8) & 0xFF);
        b[at + 2] = (byte) ((v >> 16) & 0xFF);
        b[at + 3] = (byte) ((v >> 24) & 0xFF);
    }
}
