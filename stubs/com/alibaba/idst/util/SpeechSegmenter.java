// Stand-in helper for the Alibaba NLS/NUI SDK stand-ins (com.alibaba.idst): splits 16 kHz,
// 16-bit mono PCM into "sentences" by loudness (a frame of 20 ms counts as voiced when it is
// louder than -45 dBFS; 600 ms of quiet, or 15 s of speech, ends a sentence). In an English session
// a finished sentence's text is what Debian's pocketsphinx recognizes in its audio (EnglishSpeech;
// its partials, sent while the speech goes on, carry no words: pocketsphinx runs once the sentence
// ends); for the other languages no served recognizer exists, so a sentence's text describes the
// audio it came from: its number, length and mean loudness.
package com.alibaba.idst.util;

import com.stub.speech.EnglishSpeech;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SpeechSegmenter {
    public static final int SAMPLE_RATE = 16000;
    public static final int FRAME_MS = 20;
    public static final int FRAME_BYTES = SAMPLE_RATE * 2 * FRAME_MS / 1000;
    public static final double VOICE_THRESHOLD_DB = -45.0;
    public static final long END_SILENCE_MS = 600;
    public static final long MAX_SENTENCE_MS = 15000;
    public static final long PARTIAL_EVERY_MS = 500;

    /** One voiced stretch of the audio. */
    public static class Sentence {
        public final int index;
        public final long beginMs;
        public final long endMs;
        public final double meanDb;
        private final byte[] audio;

        Sentence(int index, long beginMs, long endMs, double meanDb, byte[] audio) {
            this.index = index;
            this.beginMs = beginMs;
            this.endMs = endMs;
            this.meanDb = meanDb;
            this.audio = audio;
        }

        public String text() {
            String words = audio == null ? null : EnglishSpeech.recognize(audio, audio.length);
            return words != null ? words : describe(index, endMs - beginMs, meanDb);
        }
    }

    /** Sentence events while audio is fed in. */
    public interface Listener {
        void onSentenceBegin(int index, long beginMs);

        void onSentencePartial(int index, long beginMs, long nowMs, String text);

        void onSentenceEnd(Sentence sentence);
    }

    private final Listener listener;
    /** Holds the audio of the sentence in progress in an English session, null otherwise. */
    private final ByteArrayOutputStream sentenceAudio;
    private final byte[] pending = new byte[FRAME_BYTES];
    private int pendingLen;
    private long frames;
    private int sentenceCount;
    private boolean inSentence;
    private long sentenceBeginMs;
    private long lastVoicedEndMs;
    private long lastPartialMs;
    private double voicedDbSum;
    private int voicedFrames;
    private double lastChunkDb = -100;

    public SpeechSegmenter(Listener listener) {
        this(listener, false);
    }

    public SpeechSegmenter(Listener listener, boolean english) {
        this.listener = listener;
        this.sentenceAudio = english ? new ByteArrayOutputStream() : null;
    }

    /** Milliseconds of audio fed so far. */
    public long positionMs() {
        return frames * FRAME_MS;
    }

    /** Loudness (dBFS) of the last complete frame fed. */
    public double lastDb() {
        return lastChunkDb;
    }

    public void feed(byte[] data, int length) {
        int off = 0;
        int len = Math.min(length, data.length);
        while (off < len) {
            int n = Math.min(FRAME_BYTES - pendingLen, len - off);
            System.arraycopy(data, off, pending, pendingLen, n);
            pendingLen += n;
            off += n;
            if (pendingLen == FRAME_BYTES) {
                frame(pending, FRAME_BYTES);
                pendingLen = 0;
            }
        }
    }

    /** Ends the sentence in progress, if any (call at the end of the audio). */
    public void flush() {
        if (pendingLen > 0) {
            frame(pending, pendingLen);
            pendingLen = 0;
        }
        if (inSentence) endSentence();
    }

    private void frame(byte[] buf, int len) {
        double db = dbfs(buf, len);
        lastChunkDb = db;
        long startMs = frames * FRAME_MS;
        frames++;
        long endMs = frames * FRAME_MS;
        boolean voiced = db > VOICE_THRESHOLD_DB;
        if (voiced) {
            if (!inSentence) {
                inSentence = true;
                sentenceCount++;
                sentenceBeginMs = startMs;
                lastPartialMs = startMs;
                voicedDbSum = 0;
                voicedFrames = 0;
                if (sentenceAudio != null) sentenceAudio.reset();
                listener.onSentenceBegin(sentenceCount, sentenceBeginMs);
            }
            voicedDbSum += db;
            voicedFrames++;
            lastVoicedEndMs = endMs;
        }
        if (!inSentence) return;
        if (sentenceAudio != null) sentenceAudio.write(buf, 0, len);
        if (endMs - lastVoicedEndMs >= END_SILENCE_MS || lastVoicedEndMs - sentenceBeginMs >= MAX_SENTENCE_MS) {
            endSentence();
        } else if (endMs - lastPartialMs >= PARTIAL_EVERY_MS) {
            lastPartialMs = endMs;
            listener.onSentencePartial(sentenceCount, sentenceBeginMs, endMs, sentenceAudio != null ? ""
                    : describe(sentenceCount, lastVoicedEndMs - sentenceBeginMs, meanDb()));
        }
    }

    private void endSentence() {
        inSentence = false;
        listener.onSentenceEnd(new Sentence(sentenceCount, sentenceBeginMs, lastVoicedEndMs, meanDb(),
                sentenceAudio == null ? null : sentenceAudio.toByteArray()));
    }

    private double meanDb() {
        return voicedFrames == 0 ? -100 : voicedDbSum / voicedFrames;
    }

    /** Splits a whole recording at once. */
    public static List<Sentence> segmentAll(byte[] pcm) {
        final List<Sentence> out = new ArrayList<>();
        SpeechSegmenter s = new SpeechSegmenter(new Listener() {
            @Override
            public void onSentenceBegin(int index, long beginMs) {
            }

            @Override
            public void onSentencePartial(int index, long beginMs, long nowMs, String text) {
            }

            @Override
            public void onSentenceEnd(Sentence sentence) {
                out.add(sentence);
            }
        });
        s.feed(pcm, pcm.length);
        s.flush();
        return out;
    }

    /** Loudness of 16-bit little-endian samples in dB relative to full scale. */
    public static double dbfs(byte[] buf, int len) {
        int samples = len / 2;
        if (samples == 0) return -100;
        double sum = 0;
        for (int i = 0; i < samples; i++) {
            int v = (short) ((buf[2 * i] & 0xFF) | (buf[2 * i + 1] << 8));
            sum += (double) v * v;
        }
        double rms = Math.sqrt(sum / samples);
        return rms < 1 ? -100 : 20 * Math.log10(rms / 32768.0);
    }

    /** Loudness 0..100 for a dBFS value (-60 dB and below is 0). */
    public static int volumePercent(double db) {
        return (int) Math.max(0, Math.min(100, Math.round((db + 60) * 100 / 60)));
    }

    public static String describe(int index, long durationMs, double meanDb) {
        return String.format(Locale.CHINA, "第%d段语音，时长%.1f秒，平均音量%.0f分贝", index,
                durationMs / 1000.0, meanDb);
    }
}
