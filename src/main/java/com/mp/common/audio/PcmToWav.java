/*
 * Builds WAV files from raw PCM files. Both public methods check their input and hand a list to
 * writeWav. writeWav sums the file sizes into a 44-byte header and then streams each file after it
 * in order. The sources are deleted only when writeWav returns true.
 */
package com.mp.common.audio;

import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.List;

/**
 * Wraps raw 16 kHz, 16-bit, mono PCM into WAV files.
 */
public class PcmToWav {
    private static final String TAG = "PcmToWav";

    /**
     * Joins the PCM files in order into one WAV file. The inputs are deleted after a complete
     * merge and kept on failure.
     */
    public static boolean mergePCMFilesToWAVFile(List<String> inFilenames, String outFilePath) {
        // A null or empty list returns false without touching the output path.
        if (inFilenames == null || inFilenames.isEmpty()) {
            return false;
        }
        if (!writeWav(inFilenames, outFilePath)) {
            return false;
        }
        for (String name : inFilenames) {
            new File(name).delete();
        }
        return true;
    }

    /**
     * Turns one PCM file into a WAV file, deleting the PCM file afterwards when asked to.
     */
    public static boolean makePCMFileToWAVFile(String pcmPath, String destinationPath, boolean deletePcmFile) {
        // A missing path, or one that is not a regular file, fails before any output is removed or
        // written.
        if (pcmPath == null || !new File(pcmPath).isFile()) {
            return false;
        }
        if (!writeWav(Collections.singletonList(pcmPath), destinationPath)) {
            return false;
        }
        if (deletePcmFile) {
            new File(pcmPath).delete();
        }
        return true;
    }

    /**
     * If any input is not a regular file, this returns false and leaves an existing output
     * untouched, because that check runs before the destination is deleted.
     */
    private static boolean writeWav(List<String> pcmFiles, String outFilePath) {
        long total = 0;
        for (String name : pcmFiles) {
            File f = new File(name);
            if (!f.isFile()) {
                Log.e(TAG, "missing pcm file: " + name);
                return false;
            }
            total += f.length();
        }
        WaveHeader header = new WaveHeader();
        // The RIFF size counts everything after its first 8 bytes, which is 36 header bytes plus
        // the data. For example, two 32000-byte files give 64036.
        header.fileLength = (int) (total + (44 - 8));
        header.FmtHdrLeth = 16;
        header.BitsPerSample = 16;
        header.Channels = 1;
        header.FormatTag = 0x0001;
        header.SamplesPerSec = 16000;
        // One channel of 16 bits gives 2 bytes per frame, so 2 * 16000 = 32000 bytes per second.
        header.BlockAlign = (short) (header.Channels * header.BitsPerSample / 8);
        header.AvgBytesPerSec = header.BlockAlign * header.SamplesPerSec;
        header.DataHdrLeth = (int) total;
        File dest = new File(outFilePath);
        // An old file at the destination is deleted first, so no stale bytes can remain past the
        // new end.
        if (dest.exists()) {
            dest.delete();
        }
        File parent = dest.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        byte[] buffer = new byte[4 * 1024];
        try (OutputStream os = new BufferedOutputStream(new FileOutputStream(dest))) {
            os.write(header.getHeader());
            for (String name : pcmFiles) {
                try (InputStream in = new BufferedInputStream(new FileInputStream(name))) {
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        os.write(buffer, 0, n);
                    }
                }
            }
            os.flush();
            return true;
        } catch (IOException e) {
            Log.e(TAG, "writeWav: " + e.getMessage());
            // A read or write failure removes the partial file, so the caller gets either a
            // complete WAV or none at all.
            dest.delete();
            return false;
        }
    }
}
