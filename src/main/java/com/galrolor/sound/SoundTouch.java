package com.galrolor.sound;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Changes the tempo, pitch and rate of a WAV file. The work is done by ffmpeg (its atempo,
 * asetrate and aresample filters): tempo changes speed and keeps pitch, pitch (in semitones)
 * changes pitch and keeps speed, rate changes both as a faster or slower playback would.
 * The ffmpeg program is taken from the system property "ffmpeg.path", else /usr/bin/ffmpeg.
 */
public final class SoundTouch {

    private static final String WRAPPER_VERSION = "1.0";
    private static String ffmpegVersion;

    private float tempo = 1f;
    private float pitchSemiTones = 0f;
    private float rate = 1f;
    private String errorString = "";

    private static String ffmpeg() {
        return System.getProperty("ffmpeg.path", "/usr/bin/ffmpeg");
    }

    /**
     * Version of this wrapper and of the ffmpeg it runs.
     */
    public static synchronized String getVersionString() {
        if (ffmpegVersion == null) {
            try {
                Process p = new ProcessBuilder(ffmpeg(), "-hide_banner", "-version").redirectErrorStream(true).start();
                String out = readAll(p.getInputStream());
                p.waitFor();
                String first = out.split("\n", 2)[0].trim();
                ffmpegVersion = first.isEmpty() ? "ffmpeg ?" : first;
            } catch (IOException e) {
                ffmpegVersion = "ffmpeg not found";
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return "SoundTouch " + WRAPPER_VERSION;
            }
        }
        return "SoundTouch " + WRAPPER_VERSION + " (" + ffmpegVersion + ")";
    }

    /** Speed factor that keeps the pitch (1 = unchanged). */
    public void setTempo(float tempo) {
        this.tempo = tempo;
    }

    /** Pitch change in semitones that keeps the speed (0 = unchanged). */
    public void setPitchSemiTones(float pitchSemiTones) {
        this.pitchSemiTones = pitchSemiTones;
    }

    /** Playback-rate factor: speed and pitch together (1 = unchanged). */
    public void setRate(float rate) {
        this.rate = rate;
    }

    /** Why the last processFile failed. */
    public String getErrorString() {
        return errorString;
    }

    /**
     * Writes the changed sound of the WAV file in to the WAV file out.
     *
     * @return 0 on success, -1 on failure (see {@link #getErrorString()})
     */
    public int processFile(String in, String out) {
        errorString = "";
        if (tempo <= 0 || rate <= 0) {
            errorString = "tempo and rate must be above 0";
            return -1;
        }
        int sampleRate;
        try {
            sampleRate = wavSampleRate(new File(in));
        } catch (IOException e) {
            errorString = e.getMessage();
            return -1;
        }
        List<String> cmd = new ArrayList<>();
        cmd.add(ffmpeg());
        cmd.add("-hide_banner");
        cmd.add("-y");
        cmd.add("-i");
        cmd.add(in);
        cmd.add("-af");
        cmd.add(filter(sampleRate));
        cmd.add(out);
        try {
            Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
            String log = readAll(p.getInputStream());
            int code = p.waitFor();
            if (code != 0) {
                String[] lines = log.trim().split("\n");
                errorString = "ffmpeg exit " + code + ": " + lines[lines.length - 1];
                return -1;
            }
            return 0;
        } catch (IOException e) {
            errorString = e.getMessage();
            return -1;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            errorString = "interrupted";
            return -1;
        }
    }

    /**
     * asetrate plays the samples faster by pitch*rate (speed and pitch), aresample brings the rate
     * back, and atempo sets the speed to tempo*rate.
     */
    String filter(int sampleRate) {
        double pitch = Math.pow(2.0, pitchSemiTones / 12.0);
        double shift = pitch * rate;
        double speed = tempo * rate / shift;
        StringBuilder f = new StringBuilder();
        f.append(String.format(Locale.US, "asetrate=%d,aresample=%d", Math.round(sampleRate * shift), sampleRate));
        // one atempo takes 0.5..2.0: chain as many as needed
        while (speed > 2.0) {
            f.append(",atempo=2.0");
            speed /= 2.0;
        }
        while (speed < 0.5) {
            f.append(",atempo=0.5");
            speed /= 0.5;
        }
        f.append(String.format(Locale.US, ",atempo=%.6f", speed));
        return f.toString();
    }

    /** The sample rate in the fmt chunk of a WAV file. */
    static int wavSampleRate(File wav) throws IOException {
        try (RandomAccessFile f = new RandomAccessFile(wav, "r")) {
            byte[] id = new byte[4];
            f.readFully(id);
            if (!"RIFF".equals(new String(id, StandardCharsets.US_ASCII))) {
                throw new IOException(wav + " is not a WAV file");
            }
            f.skipBytes(4);
            f.readFully(id);
            if (!"WAVE".equals(new String(id, StandardCharsets.US_ASCII))) {
                throw new IOException(wav + " is not a WAV file");
            }
            while (f.getFilePointer() + 8 <= f.length()) {
                f.readFully(id);
                long size = Integer.toUnsignedLong(Integer.reverseBytes(f.readInt()));
                if ("fmt ".equals(new String(id, StandardCharsets.US_ASCII))) {
                    f.skipBytes(4);
                    return Integer.reverseBytes(f.readInt());
                }
                f.seek(f.getFilePointer() + size + (size & 1));
            }
            throw new IOException(wav + " has no fmt chunk");
        }
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) != -1) {
            out.write(buf, 0, n);
        }
        return out.toString("UTF-8");
    }
}
