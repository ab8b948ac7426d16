/*
 * start runs one session on a worker thread that executes run with the given parameters; stop and
 * cancel only clear volatile flags, which that loop checks before each 20 ms frame. Events reach
 * the AppIRecogListener in this order: Ready; then, for each utterance, Begin, any partial texts,
 * End and the final result; then LongFinish, Finish or Exit. A failure sends an error instead. The
 * finally block releases the microphone and both streams on every path.
 */
package com.lb.recordIdentify.baiduRecog.recog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import com.lb.recordIdentify.baiduRecog.common.BaiduRecogConstants;
import com.lb.recordIdentify.baiduRecog.inputStream.InFileStream;
import com.lb.recordIdentify.baiduRecog.listener.AppIRecogListener;
import com.stub.speech.EnglishSpeech;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;
import java.util.Map;

/**
 * Local speech engine in place of the Baidu recognizer (no SDK is served). It reads 16 kHz mono
 * PCM from the "infile" stream or the microphone, copies it to "outfile" when given, reports the
 * volume when "accept-audio-volume" is true, and splits the audio into utterances by energy: an
 * utterance ends after "vad.endpoint-timeout" ms of silence (800 ms when the value is 0, the long
 * mode, which then runs until stop or the end of the input). In an English session (pid 1737 or
 * RECOG_ENGLISH_ID) each utterance's final text is what Debian's pocketsphinx recognizes in its audio
 * (EnglishSpeech), with no partial texts; for the other models no served recognizer exists, and the
 * text says how long the spoken part was, derived from the audio.
 */
public class MyRecognizer {

    private static final int SAMPLE_RATE = 16000;
    /**
     * 640 bytes hold 320 16-bit samples, which is 20 ms at 16 kHz.
     */
    private static final int FRAME_BYTES = 640; // 20 ms
    /**
     * A frame counts as speech when its RMS, on the signed 16-bit scale, is at least this value.
     */
    private static final double SPEECH_RMS = 500;

    private final Context context;
    private final AppIRecogListener listener;
    /**
     * These flags are volatile because caller threads write them while the worker reads them every
     * frame.
     */
    private volatile boolean running;
    private volatile boolean cancelled;
    private Thread worker;

    public MyRecognizer(Context context, AppIRecogListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public synchronized void start(Map<String, Object> params) {
        // The previous worker is stopped first so its loop sees running false before the flag is
        // set true again for the new session.
        stopWorker();
        running = true;
        cancelled = false;
        final Map<String, Object> p = params;
        worker = new Thread(() -> run(p), "MyRecognizer");
        worker.start();
    }

    /** Ends the input; what was heard so far is still reported. */
    public void stop() {
        running = false;
    }

    /** Ends the session without reporting the pending utterance. */
    public void cancel() {
        cancelled = true;
        running = false;
    }

    public void release() {
        cancel();
        stopWorker();
    }

    private void stopWorker() {
        Thread t = worker;
        worker = null;
        // The join is skipped when the caller is the worker itself, because a thread joining
        // itself would just wait out the timeout.
        if (t != null && t != Thread.currentThread()) {
            running = false;
            try {
                // This waits at most 2 s for the loop to end.
                t.join(2000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Accepts a Number or a numeric string: "800" gives 800, while "abc" or a missing key gives
     * def.
     */
    private static int intParam(Map<String, Object> p, String key, int def) {
        Object v = p.get(key);
        if (v instanceof Number) {
            return ((Number) v).intValue();
        }
        if (v instanceof String) {
            try {
                return Integer.parseInt((String) v);
            } catch (NumberFormatException ignored) {
            }
        }
        return def;
    }

    @SuppressLint("MissingPermission")
    private void run(Map<String, Object> p) {
        // Only whether "infile" is present matters; the audio comes from InFileStream, which
        // resumes at FileAudioInputStream.isRead.
        boolean fromFile = p.get("infile") != null;
        boolean volume = Boolean.TRUE.equals(p.get("accept-audio-volume"));
        // A missing key gives 800; a value of 0 selects long mode, which still uses 800 ms to
        // split utterances.
        int endpoint = intParam(p, "vad.endpoint-timeout", 800);
        boolean longMode = endpoint == 0;
        int silenceLimitMs = longMode ? 800 : endpoint;
        Object outfile = p.get("outfile");
        int pid = intParam(p, "pid", BaiduRecogConstants.RECOG_PTH_ID);
        // Audio is collected for recognition only in an English session; otherwise heard stays
        // null and durations are reported instead.
        ByteArrayOutputStream heard = pid == 1737 || pid == BaiduRecogConstants.RECOG_ENGLISH_ID
                ? new ByteArrayOutputStream() : null;

        InputStream in = null;
        AudioRecord record = null;
        OutputStream out = null;
        try {
            if (fromFile) {
                in = InFileStream.create16kStream();
                // Returning inside the try still runs the finally cleanup, and no Ready event has
                // been sent yet.
                if (in == null) {
                    listener.onAsrError(2, "input file not readable");
                    return;
                }
            } else {
                int min = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                        AudioFormat.ENCODING_PCM_16BIT);
                record = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE,
                        AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT,
                        Math.max(min, FRAME_BYTES * 4));
                if (record.getState() != AudioRecord.STATE_INITIALIZED) {
                    listener.onAsrError(3, "microphone not available");
                    return;
                }
                record.startRecording();
            }
            // A missing, non-string or empty "outfile" writes no copy.
            if (outfile instanceof String && !((String) outfile).isEmpty()) {
                out = new FileOutputStream((String) outfile);
            }
            listener.onAsrReady();

            byte[] frame = new byte[FRAME_BYTES];
            int utterance = 0;
            long speechMs = 0;
            long silenceMs = 0;
            boolean inSpeech = false;
            while (running) {
                // A short read at the end of a file yields fewer than 640 bytes; the duration and
                // RMS both use n, so they stay correct.
                int n = fromFile ? in.read(frame) : record.read(frame, 0, frame.length);
                if (n <= 0) {
                    break;
                }
                if (out != null) {
                    out.write(frame, 0, n);
                }
                double rms = rms(frame, n);
                if (volume) {
                    // The volume is scaled so that 8000 RMS is 100%: an RMS of 4000 reports 50,
                    // and anything at or above 8000 is capped at 100.
                    listener.onAsrVolume((int) Math.min(100, rms * 100 / 8000));
                }
                // For example, 640 bytes gives 640000 / 32000 = 20 ms.
                long ms = n * 1000L / (SAMPLE_RATE * 2);
                if (rms >= SPEECH_RMS) {
                    if (!inSpeech) {
                        inSpeech = true;
                        // Utterances are numbered from 1 within one session.
                        utterance++;
                        if (heard != null) {
                            heard.reset();
                        }
                        listener.onAsrBegin();
                    }
                    speechMs += ms;
                    silenceMs = 0;
                    if (heard != null) {
                        heard.write(frame, 0, n);
                    } else {
                        // Without an English session, every speech frame sends a partial text with
                        // the growing duration.
                        listener.onAsrPartialResult(text(utterance, speechMs));
                    }
                } else if (inSpeech) {
                    // Silence counts only inside an utterance; quiet frames before the first
                    // speech are ignored.
                    silenceMs += ms;
                    if (heard != null) {
                        heard.write(frame, 0, n);
                    }
                    // With the 800 ms limit, 40 consecutive quiet 20 ms frames end the utterance;
                    // only frames at or above the threshold add to speechMs.
                    if (silenceMs >= silenceLimitMs) {
                        listener.onAsrEnd();
                        listener.onAsrFinalResult(text(utterance, speechMs, heard));
                        inSpeech = false;
                        speechMs = 0;
                        // Outside long mode, the first finished utterance ends the session.
                        if (!longMode) {
                            running = false;
                        }
                    }
                }
            }
            // After cancel, the pending utterance and the finish event are skipped, and only Exit
            // is sent.
            if (cancelled) {
                listener.onAsrExit();
                return;
            }
            // Speech that is still open when stop is called or the input ends is reported before
            // the finish event.
            if (inSpeech) {
                listener.onAsrEnd();
                listener.onAsrFinalResult(text(utterance, speechMs, heard));
            }
            if (longMode) {
                listener.onAsrLongFinish();
            } else {
                listener.onAsrFinish();
            }
        } catch (IOException | RuntimeException e) {
            // Exceptions become error code 1; String.valueOf turns a null message into "null".
            listener.onAsrError(1, String.valueOf(e.getMessage()));
        } finally {
            running = false;
            if (record != null) {
                try {
                    // stop can throw when recording never started, for example after a failed
                    // initialisation; release still runs afterwards.
                    record.stop();
                } catch (RuntimeException ignored) {
                }
                record.release();
            }
            closeQuietly(in);
            closeQuietly(out);
        }
    }

    private static String text(int utterance, long speechMs, ByteArrayOutputStream heard) {
        // Without heard, or when recognition returns null, the text falls back to the utterance
        // number and duration.
        String words = heard == null ? null : EnglishSpeech.recognize(heard.toByteArray(), heard.size());
        return words != null ? words : text(utterance, speechMs);
    }

    private static String text(int utterance, long speechMs) {
        // For example, utterance 2 with 1500 ms of speech reports segment 2 with a length of 1.5
        // s.
        return String.format(Locale.CHINA, "第%d段语音，时长%.1f秒", utterance, speechMs / 1000.0);
    }

    private static double rms(byte[] pcm, int len) {
        int samples = len / 2;
        if (samples == 0) {
            return 0;
        }
        double sum = 0;
        for (int i = 0; i + 1 < len; i += 2) {
            // This decodes a little-endian signed sample: the low byte is masked, and the high
            // byte keeps its sign through the shift.
            short s = (short) ((pcm[i] & 0xff) | (pcm[i + 1] << 8));
            sum += (double) s * s;
        }
        // An odd trailing byte is not read, and the sum is divided by the whole number of samples.
        return Math.sqrt(sum / samples);
    }

    private static void closeQuietly(java.io.Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException ignored) {
            }
        }
    }
}
