package com.caldedor.tool;

import android.media.AudioRecord;

import org.robolectric.shadows.ShadowAudioRecord;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The microphone of the tests: Robolectric's AudioRecord reads what this holds (16 kHz, 16-bit
 * mono PCM that the test makes with ffmpeg or espeak-ng), as fast as a real microphone gives it,
 * and silence once it has run out. A stopped recorder reads nothing, as on a device.
 */
public final class TestMicrophone {
    public static final int RATE = 16000;

    private final byte[] pcm;
    private volatile int position;
    private volatile long heard;

    private TestMicrophone(byte[] pcm) {
        this.pcm = pcm;
    }

    /** A sine tone of the given length. */
    public static TestMicrophone tone(int hz, double seconds) throws Exception {
        return new TestMicrophone(run("ffmpeg", "-v", "error", "-f", "lavfi", "-i",
                "sine=frequency=" + hz + ":duration=" + seconds + ":sample_rate=" + RATE,
                "-f", "s16le", "-ac", "1", "-ar", String.valueOf(RATE), "-"));
    }

    /** The audio of a file (any format ffmpeg reads), then silence. */
    public static TestMicrophone file(File audio) throws Exception {
        return new TestMicrophone(pcm(audio));
    }

    /** The file's audio as the microphone's samples. */
    private static byte[] pcm(File audio) throws Exception {
        return run("ffmpeg", "-v", "error", "-i", audio.getAbsolutePath(),
                "-f", "s16le", "-ac", "1", "-ar", String.valueOf(RATE), "-");
    }

    /** The words spoken by espeak-ng, then the given seconds of silence. */
    public static TestMicrophone speech(String words, double silenceAfter) throws Exception {
        File wav = File.createTempFile("speech", ".wav");
        try {
            run("espeak-ng", "-v", "en", "-w", wav.getAbsolutePath(), words);
            byte[] voice = pcm(wav);
            byte[] all = Arrays.copyOf(voice, voice.length + 2 * (int) (RATE * silenceAfter));
            return new TestMicrophone(all);
        } finally {
            wav.delete();
        }
    }

    /** Makes this the microphone of every AudioRecord. */
    public TestMicrophone plugIn() {
        ShadowAudioRecord.setSourceProvider(record -> new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] buffer, int offset, int size, boolean blocking) {
                return read(record, buffer, offset, size);
            }
        });
        return this;
    }

    /** Seconds of sound the recorders have read so far. */
    public double heardSeconds() {
        return heard / (2.0 * RATE);
    }

    /** Seconds of the sound the test made (without the silence after it). */
    public double lengthSeconds() {
        return pcm.length / (2.0 * RATE);
    }

    private int read(AudioRecord record, byte[] buffer, int offset, int size) {
        if (record.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
            return 0;
        }
        try {
            Thread.sleep(size * 1000L / (2 * RATE));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return 0;
        }
        if (record.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
            return 0;
        }
        synchronized (this) {
            Arrays.fill(buffer, offset, offset + size, (byte) 0);
            int n = Math.max(0, Math.min(size, pcm.length - position));
            System.arraycopy(pcm, position, buffer, offset, n);
            position += n;
            heard += size;
        }
        return size;
    }

    /** What ffprobe reads from a file: "format,rate,channels,seconds", e.g. "wav,16000,1,2.5". */
    public static String probe(File f) throws Exception {
        String stream = new String(run("ffprobe", "-v", "error", "-select_streams", "a:0", "-show_entries",
                "stream=sample_rate,channels", "-of", "csv=p=0", f.getPath()), "UTF-8").trim();
        String format = new String(run("ffprobe", "-v", "error", "-show_entries", "format=format_name,duration",
                "-of", "csv=p=0", f.getPath()), "UTF-8").trim();
        String[] fd = format.split(",");
        return fd[0] + "," + stream + "," + Math.round(Double.parseDouble(fd[1]) * 10) / 10.0;
    }

    private static byte[] run(String... command) throws IOException, InterruptedException {
        List<String> cmd = new ArrayList<>(Arrays.asList(command));
        Process p = new ProcessBuilder(cmd).redirectError(ProcessBuilder.Redirect.INHERIT).start();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = p.getInputStream()) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
        }
        if (p.waitFor() != 0) {
            throw new IOException(command[0] + " failed");
        }
        return out.toByteArray();
    }
}
