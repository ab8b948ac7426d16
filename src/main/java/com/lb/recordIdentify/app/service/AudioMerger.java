/*
 * Joins WAV segments into one file in three steps: it writes a 44-byte header with zero sizes,
 * then appends each segment's samples in list order after skipping that segment's own header, then
 * reopens the file and writes the real sizes. header builds the same PCM header that AudioRecorder
 * writes for its segments, so segments and merged files share one layout. Paths that are not files
 * are passed over, and an I/O error gives false.
 */
package com.lb.recordIdentify.app.service;

import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.util.List;

/**
 * Joins WAV segments of the same format (16 kHz, mono, 16-bit, as the recorder writes them) into
 * one WAV file.
 */
public class AudioMerger {

    static final int SAMPLE_RATE = 16000;
    static final int CHANNELS = 1;
    static final int BITS = 16;

    private AudioMerger() {
    }

    /**
     * @return true when the merged file was written
     */
    public static boolean merge(List<String> wavFiles, String outPath) {
        // A null or empty list writes nothing and returns false.
        if (wavFiles == null || wavFiles.isEmpty()) {
            return false;
        }
        File out = new File(outPath);
        // getParentFile is null when outPath is a bare file name, which means the current
        // directory.
        if (out.getParentFile() != null) {
            out.getParentFile().mkdirs();
        }
        long dataLength = 0;
        try (OutputStream os = new BufferedOutputStream(new FileOutputStream(out))) {
            // A placeholder, because the data size is known only after every segment has been
            // copied.
            os.write(header(0));
            byte[] buffer = new byte[8192];
            for (String path : wavFiles) {
                File segment = new File(path);
                // Missing segments are skipped silently, so a merge can succeed with only some
                // segments, or with none and a data size of 0.
                if (!segment.isFile()) {
                    continue;
                }
                try (InputStream in = new FileInputStream(segment)) {
                    skipHeader(in);
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        os.write(buffer, 0, read);
                        dataLength += read;
                    }
                }
            }
        } catch (IOException e) {
            return false;
        }
        // The sizes are written only after the output stream is closed, so its buffered bytes have
        // reached the file first.
        return writeLengths(out, dataLength);
    }

    /** Puts the final sizes into a WAV file's header. */
    static boolean writeLengths(File wav, long dataLength) {
        try (RandomAccessFile raf = new RandomAccessFile(wav, "rw")) {
            raf.seek(0);
            raf.write(header(dataLength));
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    static byte[] header(long dataLength) {
        // 16000 * 1 * 16 / 8 = 32000 bytes per second.
        long byteRate = (long) SAMPLE_RATE * CHANNELS * BITS / 8;
        byte[] h = new byte[44];
        put(h, 0, "RIFF");
        // The RIFF size counts everything after its own 8 bytes: the 36 remaining header bytes
        // plus the data, so 32000 data bytes give 32036.
        putInt(h, 4, dataLength + 36);
        put(h, 8, "WAVE");
        put(h, 12, "fmt ");
        // fmt chunk of 16 bytes, format tag 1 (PCM). The high bytes of the 16-bit fields at 21,
        // 23, 33 and 35 stay zero.
        putInt(h, 16, 16);
        h[20] = 1;
        h[22] = (byte) CHANNELS;
        putInt(h, 24, SAMPLE_RATE);
        putInt(h, 28, byteRate);
        // Block align: 2 bytes per sample frame.
        h[32] = (byte) (CHANNELS * BITS / 8);
        h[34] = (byte) BITS;
        put(h, 36, "data");
        putInt(h, 40, dataLength);
        return h;
    }

    private static void put(byte[] b, int offset, String s) {
        for (int i = 0; i < 4; i++) {
            // Only the first four characters are used, each cast straight to a byte.
            b[offset + i] = (byte) s.charAt(i);
        }
    }

    private static void putInt(byte[] b, int offset, long value) {
        for (int i = 0; i < 4; i++) {
            // Little-endian, low byte first: 32000 (0x7D00) is stored as 00 7D 00 00.
            b[offset + i] = (byte) ((value >> (8 * i)) & 0xff);
        }
    }

    /** Reads up to the samples of the "data" chunk. */
    private static void skipHeader(InputStream in) throws IOException {
        // After RIFF, its size and WAVE, the loop walks the chunks (an id, then a size) and skips
        // each chunk until it reaches "data". readInt is big-endian, hence reverseBytes. If the
        // stream ends before a data chunk, it stays at its end and the segment adds nothing.
        DataInputStream data = new DataInputStream(in);
        byte[] id = new byte[4];
        data.readFully(id);
        data.readInt();
        data.readFully(id);
        try {
            while (true) {
                data.readFully(id);
                int size = Integer.reverseBytes(data.readInt());
                if (id[0] == 'd' && id[1] == 'a' && id[2] == 't' && id[3] == 'a') {
                    return;
                }
                data.skipBytes(size);
            }
        } catch (EOFException ignored) {
        }
    }
}
