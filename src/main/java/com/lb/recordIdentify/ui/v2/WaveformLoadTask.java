package com.lb.recordIdentify.ui.v2;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import io.microshow.rxffmpeg.RxFFmpegInvoke;

/**
 * Reads the audio file of a {@link WaveFormForCutView} on a worker thread and hands the view one
 * gain value per frame of 1024 samples (the frame's peak, 16-bit scaled down to 0..255).
 * WAV and PCM (16-bit little-endian) are read directly; other formats are first decoded to PCM by
 * ffmpeg into a temporary file.
 */
public class WaveformLoadTask implements Runnable {

    private static final int SAMPLES_PER_FRAME = 1024;

    private final WaveFormForCutView view;
    private final String path;

    public WaveformLoadTask(WaveFormForCutView view, String path) {
        this.view = view;
        this.path = path;
    }

    @Override
    public void run() {
        File tempPcm = null;
        try {
            String lower = path == null ? "" : path.toLowerCase();
            File source;
            boolean wav = false;
            if (lower.endsWith(".pcm")) {
                source = new File(path);
            } else if (lower.endsWith(".wav")) {
                source = new File(path);
                wav = true;
            } else {
                tempPcm = File.createTempFile("wave", ".pcm", view.getContext().getCacheDir());
                String[] cmd = {"ffmpeg", "-y", "-i", path, "-f", "s16le", "-ac", "1", "-ar", "16000",
                        tempPcm.getAbsolutePath()};
                RxFFmpegInvoke.getInstance().runCommandRxJava(cmd).blockingSubscribe();
                source = tempPcm;
            }
            int[] gains = readGains(source, wav);
            int n = gains.length;
            if (n == 0) {
                gains = new int[]{0};
                n = 1;
            }
            // Handed over on the view's thread, once it is laid out (the waveform is cut to its width).
            final int count = n;
            final int[] values = gains;
            view.post(() -> WaveFormForCutView.applySamples(view, count, values));
        } catch (Exception e) {
            view.post(() -> WaveFormForCutView.applySamples(view, 1, new int[]{0}));
        } finally {
            if (tempPcm != null) {
                tempPcm.delete();
            }
        }
    }

    private static int[] readGains(File file, boolean wav) throws IOException {
        long bytes = file.length();
        try (InputStream in = new BufferedInputStream(new FileInputStream(file))) {
            if (wav) {
                bytes -= skipWavHeader(in);
            }
            int frames = (int) Math.max(0, bytes / 2 / SAMPLES_PER_FRAME);
            int[] gains = new int[frames];
            byte[] buffer = new byte[SAMPLES_PER_FRAME * 2];
            for (int f = 0; f < frames; f++) {
                int read = 0;
                while (read < buffer.length) {
                    int r = in.read(buffer, read, buffer.length - read);
                    if (r < 0) break;
                    read += r;
                }
                int peak = 0;
                for (int i = 0; i + 1 < read; i += 2) {
                    int sample = Math.abs((short) ((buffer[i] & 0xff) | (buffer[i + 1] << 8)));
                    if (sample > peak) peak = sample;
                }
                gains[f] = peak >> 7;
            }
            return gains;
        }
    }

    /** Skips the RIFF header up to the samples of the "data" chunk; returns the bytes skipped. */
    private static long skipWavHeader(InputStream in) throws IOException {
        DataInputStream data = new DataInputStream(in);
        byte[] id = new byte[4];
        data.readFully(id); // RIFF
        data.readInt();     // size
        data.readFully(id); // WAVE
        long skipped = 12;
        try {
            while (true) {
                data.readFully(id);
                int size = Integer.reverseBytes(data.readInt());
                skipped += 8;
                if (id[0] == 'd' && id[1] == 'a' && id[2] == 't' && id[3] == 'a') {
                    return skipped;
                }
                data.skipBytes(size);
                skipped += size;
            }
        } catch (EOFException e) {
            return skipped;
        }
    }
}
