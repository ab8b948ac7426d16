/*
 * Builds WAV files from recorded audio. Raw PCM files are concatenated behind a 44-byte header for
 * 16 kHz, mono, 16-bit PCM, and the source files are deleted only when the merge succeeds. copyWav
 * instead writes a new header and repeats an existing WAV's data section a given number of times.
 */
package com.lb.recordIdentify.audio;

import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import com.mp.common.audio.WaveHeader;

public class PcmToWavUtils {

    public static boolean mergePCMFilesToWAVFileASR(List<String> fileNames, String dstFileName) {
        List<String> paths = new ArrayList<>();
        for (String fileName : fileNames) {
            // Each name is resolved to a .pcm file in the recording directory from AudioUtil.
            paths.add(AudioUtil.getRecordPcmPath() + "/" + fileName + ".pcm");
        }

        return mergePCMFilesToWAVFile(paths, dstFileName);

    }

    /**
     * 将多个pcm文件转化为wav文件
     *
     * @param fileNames 原始pcm音频流文件
     * @param dstFileName 目标wav文件
     */

    public static boolean mergePCMFilesToWAVFile(List<String> fileNames, String dstFileName) {

        File[] mPcmFiles = new File[fileNames.size()];
        // The data length is the sum of the source file lengths. A missing file counts as 0 bytes
        // here, but opening it later throws and the merge fails.
        int pcmSize = 0;
        for (int i = 0; i < fileNames.size(); i++) {
            mPcmFiles[i] = new File(fileNames.get(i));
            pcmSize += mPcmFiles[i].length();
        }
        WaveHeader header = new WaveHeader();
        //由于不包括RIFF和WAV
        header.fileLength = pcmSize + (44 - 8);
        header.FmtHdrLeth = 16;
        header.BitsPerSample = 16;
        header.Channels = 1;
        header.FormatTag = 0x0001;
        header.SamplesPerSec = 16000;
        header.BlockAlign = (short) (header.Channels * header.BitsPerSample / 8);
        header.AvgBytesPerSec = header.BlockAlign * header.SamplesPerSec;
        header.DataHdrLeth = pcmSize;

        byte[] headerBytes;
        try {
            headerBytes = header.getHeader();
        } catch (IOException e) {
            Log.e("PcmToWav", e.getMessage());
            return false;
        }

        if (headerBytes.length != 44) // WAV标准，头部应该是44字节
            return false;

        //先删除目标文件
        File dstFile = new File(dstFileName);
        if (dstFile.exists()) {
            dstFile.delete();
        }

        //合成所有的pcm文件的数据，写到目标文件
        try {
            byte[] buffer = new byte[4096];
            int size = 0;
            // The target is rewritten from scratch; with an empty list the result is a header-only
            // file and the method returns true.
            OutputStream os = new BufferedOutputStream(new FileOutputStream(dstFileName));

            //先写头部
            os.write(headerBytes, 0, headerBytes.length);

            for (int i = 0; i < mPcmFiles.length; i++) {
                InputStream is = new BufferedInputStream(new FileInputStream(mPcmFiles[i]));
                size = is.read(buffer);
                while (size != -1) {
                    os.write(buffer, 0, size);
                    size = is.read(buffer);
                }
                is.close();
            }


            os.close();

        } catch (Exception e) {
            Log.e("PcmToWavUtils", e.getMessage());
            return false;
        }


        clearFiles(fileNames);
        return true;

    }

    public static void clearFiles(List<String> fileNames) {
        //删除临时文件
        for (int i = 0; i < fileNames.size(); i++) {
            File file = new File(fileNames.get(i));
            if (file.exists()) {
                file.delete();
            }
        }
    }

    /**
     * Writes a header sized for copyCount times the source data length (file length less its
     * 44-byte header), then copyCount copies of its data after the 44-byte header. For example,
     * 1044 bytes with copyCount 2 gives totalAudioLen 2000 and totalDataLen 2036.
     */
    public static boolean copyWav(String inwavpath, int copyCount, String outwavpath) {
        FileInputStream in = null;
        //目标wav音频流文件
        FileOutputStream out = null;

        try {
            in = new FileInputStream(inwavpath);
            int totalAudioLen = (in.available() - 44) * copyCount;
            // 源音频总长度、总包长度
            int totalDataLen = totalAudioLen + 36;
            out = new FileOutputStream(outwavpath);
            // RIFF/WAVE header
            byte[] riffByte = new byte[4];
            // Copies "RIFF" and writes the new chunk size in place of the source's.
            in.read(riffByte);
            out.write(riffByte);
            out.write(intToByte(totalDataLen));
            in.skip(4);
            // Copies bytes 8..39 unchanged: the "WAVE" tag, the fmt chunk and the data chunk id.
            // This relies on the standard 44-byte layout.
            byte[] fifa = new byte[32];
            in.read(fifa);
            out.write(fifa);
            out.write(intToByte(totalAudioLen));
            in.close();
            int size = 0;
            byte[] buffer = new byte[4 * 1024];// 4K

            for (int j = 0; j < copyCount; j++) {
                // Each copy reopens the source and skips its header, so only the sample data is
                // repeated.
                BufferedInputStream bi = new BufferedInputStream(new FileInputStream(new File(inwavpath)));

                // 跳过头部
                bi.skip(44);

                size = bi.read(buffer);
                while (size != -1) {
                    out.write(buffer, 0, size);
                    size = bi.read(buffer);
                }
                bi.close();

            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if (out != null) {
                try {
                    out.close();

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return true;
    }

    /**
     * Packs v as four little-endian bytes, as WAV size fields require. Example: 2036 (0x7F4)
     * becomes F4 07 00 00.
     */
    private static byte[] intToByte(int v) {
        byte[] b = new byte[4];
        b[3] = (byte) (v >> 24);
        // The left shift drops the higher bytes and the right shift by 24 brings bits 16..23 down
        // to the low byte.
        b[2] = (byte) (v << 8 >> 24);
        b[1] = (byte) (v << 16 >> 24);
        b[0] = (byte) (v << 24 >> 24);
        return b;

    }
}
