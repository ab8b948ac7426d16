package com.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.stub.speech.EnglishSpeech;

import java.util.Locale;

/**
 * Reads what can be read from posted audio (WAV header and 16-bit PCM samples) so recognizer
 * stand-ins answer from the audio itself: its duration and the level of each stretch of sound.
 * English audio is recognized for real (pocketsphinx, see EnglishSpeech): one sentence with its words.
 * Other formats (MP3, M4A, AAC, AMR...) are first decoded to 16 kHz mono PCM by ffmpeg
 * (EnglishSpeech.decode); only audio ffmpeg can't read gets an answer that names its format and byte length.
 */
final class Audio {

    private static final int WINDOW_MS = 5000;
    private static final double SILENCE_DBFS = -50.0;

    /** Decoded view of 16-bit little-endian PCM. */
    static final class Pcm {
        int rate;
        int channels;
        int offset;
        int length; // bytes of sample data

        long durationMs() {
            int frame = 2 * Math.max(1, channels);
            return rate <= 0 ? 0 : (long) (length / frame) * 1000L / rate;
        }
    }

    /** WAV (RIFF/WAVE, 16-bit PCM) or headerless PCM; null when the bytes are another format. */
    static Pcm pcm(byte[] b, String format, int defaultRate) {
        if (b.length >= 12 && b[0] == 'R' && b[1] == 'I' && b[2] == 'F' && b[3] == 'F'
                && b[8] == 'W' && b[9] == 'A' && b[10] == 'V' && b[11] == 'E') {
            Pcm p = new Pcm();
            int bits = 0;
            int pos = 12;
            while (pos + 8 <= b.length) {
                String id = new String(b, pos, 4, java.nio.charset.StandardCharsets.ISO_8859_1);
                int size = le32(b, pos + 4);
                int body = pos + 8;
                if ("fmt ".equals(id) && body + 16 <= b.length) {
                    p.channels = le16(b, body + 2);
                    p.rate = le32(b, body + 4);
                    bits = le16(b, body + 14);
                } else if ("data".equals(id)) {
                    p.offset = body;
                    p.length = Math.max(0, Math.min(size, b.length - body));
                    break;
                }
                if (size < 0) {
                    break;
                }
                pos = body + size + (size & 1);
            }
            return bits == 16 && p.rate > 0 ? p : null;
        }
        if ("PCM".equalsIgnoreCase(format)) {
            Pcm p = new Pcm();
            p.rate = defaultRate;
            p.channels = 1;
            p.offset = 0;
            p.length = b.length;
            return p;
        }
        return null;
    }

    /**
     * Ali FlashRecognizer "flash_result": one sentence per 5 s window that is not silent; for English
     * audio one sentence with the recognized words (the windows when pocketsphinx is not there).
     */
    static JsonObject flashResult(byte[] b, String format, int rate, boolean english) {
        JsonObject r = new JsonObject();
        JsonArray sentences = new JsonArray();
        Pcm p = pcm(b, format, rate);
        byte[] decoded = p == null ? decode(b, format) : null;
        if (decoded != null) {
            b = decoded;
            p = pcm(b, "PCM", EnglishSpeech.SAMPLE_RATE);
        }
        String words = p != null && english ? recognize(b, p) : null;
        long duration;
        if (words != null) {
            duration = p.durationMs();
            JsonObject s = new JsonObject();
            s.addProperty("text", words);
            s.addProperty("begin_time", 0);
            s.addProperty("end_time", duration);
            s.addProperty("channel_id", 0);
            sentences.add(s);
        } else if (p != null) {
            duration = p.durationMs();
            int frame = 2 * Math.max(1, p.channels);
            long bytesPerWindow = (long) p.rate * frame * WINDOW_MS / 1000L;
            for (long start = 0; start < p.length; start += bytesPerWindow) {
                int from = (int) (p.offset + start);
                int to = (int) Math.min(p.offset + p.length, from + bytesPerWindow);
                double db = dbfs(b, from, to);
                if (db < SILENCE_DBFS) {
                    continue;
                }
                long begin = start * 1000L / ((long) p.rate * frame);
                long end = (to - p.offset) * 1000L / ((long) p.rate * frame);
                JsonObject s = new JsonObject();
                s.addProperty("text", String.format(Locale.US, "[%.1f-%.1f s, %.0f dBFS]", begin / 1000.0,
                        end / 1000.0, db));
                s.addProperty("begin_time", begin);
                s.addProperty("end_time", end);
                s.addProperty("channel_id", 0);
                sentences.add(s);
            }
        } else {
            duration = 0;
            JsonObject s = new JsonObject();
            s.addProperty("text", String.format(Locale.US, "[%s audio, %d bytes]", format, b.length));
            s.addProperty("begin_time", 0);
            s.addProperty("end_time", 0);
            s.addProperty("channel_id", 0);
            sentences.add(s);
        }
        r.addProperty("duration", duration);
        r.addProperty("completed", true);
        r.addProperty("latency", 0);
        r.add("sentences", sentences);
        return r;
    }

    /** Plain text for a finished transcription task: the sentences of {@link #flashResult} joined. */
    static String describe(String fileName, byte[] b, int defaultRate, boolean english) {
        int dot = fileName.lastIndexOf('.');
        String format = dot < 0 ? "PCM" : fileName.substring(dot + 1).toUpperCase(Locale.ROOT);
        JsonArray s = flashResult(b, format, defaultRate, english).getAsJsonArray("sentences");
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < s.size(); i++) {
            if (out.length() > 0) {
                out.append('\n');
            }
            out.append(s.get(i).getAsJsonObject().get("text").getAsString());
        }
        return out.toString();
    }

    /** The samples as 16 kHz mono (channels averaged, nearest sample), recognized as English. */
    private static String recognize(byte[] b, Pcm p) {
        int channels = Math.max(1, p.channels);
        int frames = p.length / (2 * channels);
        int outFrames = (int) ((long) frames * EnglishSpeech.SAMPLE_RATE / p.rate);
        byte[] out = new byte[outFrames * 2];
        for (int i = 0; i < outFrames; i++) {
            int f = (int) ((long) i * p.rate / EnglishSpeech.SAMPLE_RATE);
            int sum = 0;
            for (int c = 0; c < channels; c++) {
                int at = p.offset + (f * channels + c) * 2;
                sum += (short) ((b[at] & 0xff) | (b[at + 1] << 8));
            }
            out[2 * i] = (byte) (sum / channels);
            out[2 * i + 1] = (byte) ((sum / channels) >> 8);
        }
        return EnglishSpeech.recognize(out, out.length);
    }

    /** Audio of another format as 16 kHz mono PCM (ffmpeg reads it from a temporary file); null when unreadable. */
    private static byte[] decode(byte[] b, String format) {
        java.io.File f = null;
        try {
            f = java.io.File.createTempFile("upload", "." + format.toLowerCase(Locale.ROOT));
            java.nio.file.Files.write(f.toPath(), b);
            return EnglishSpeech.decode(f);
        } catch (java.io.IOException e) {
            return null;
        } finally {
            if (f != null) {
                f.delete();
            }
        }
    }

    private static double dbfs(byte[] b, int from, int to) {
        double sum = 0;
        long n = 0;
        for (int i = from; i + 1 < to; i += 2) {
            short v = (short) ((b[i] & 0xff) | (b[i + 1] << 8));
            sum += (double) v * v;
            n++;
        }
        if (n == 0 || sum == 0) {
            return -120;
        }
        return 20 * Math.log10(Math.sqrt(sum / n) / 32768.0);
    }

    private static int le16(byte[] b, int i) {
        return (b[i] & 0xff) | (b[i + 1] & 0xff) << 8;
    }

    private static int le32(byte[] b, int i) {
        return (b[i] & 0xff) | (b[i + 1] & 0xff) << 8 | (b[i + 2] & 0xff) << 16 | (b[i + 3] & 0xff) << 24;
    }

    private Audio() {
    }
}
