/*
 * Merges raw PCM recordings into one WAV file and builds a longer WAV by repeating the samples of
 * an existing one. The merge sums the input file sizes first, because the header must give the
 * data length before any samples are written. It then writes a 44-byte header for 16 kHz, mono,
 * 16-bit PCM, appends each input in list order, and deletes the inputs only if all of this
 * succeeds. copyWav rewrites the two size fields of the source header by hand, using the
 * little-endian int encoder at the end of the class, and then appends the source samples the
 * requested number of times.
 */
package com.caldedor.tool.utils;

import android.util.Log;

import com.mp.common.audio.WaveHeader;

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

public class PcmToWavUtils {

    /**
     * @param inFilenames      要合并的文件 pcm文件列表
     * @param outFilePath      生成的wave文件(格式为wave)
     */
    public static boolean mergePCMFilesToWAVFileASR(List<String> inFilenames, String outFilePath) {
        // Callers pass bare names: each one is joined to the recording directory from
        // AudioUtil.getRecordPcmPath() and gets a ".pcm" suffix before the shared merge runs.
        List<String> inAudioNames = new ArrayList<>();
        for (String s : inFilenames) {
            inAudioNames.add(AudioUtil.getRecordPcmPath()+"/"+s+".pcm");
        }
        return mergePCMFilesToWAVFile(inAudioNames,outFilePath);
    }

    /**
     * Returns false if the header cannot be built, is not 44 bytes, or any read or write throws;
     * returns true only after the whole output is written and the inputs are deleted.
     */
    public static boolean mergePCMFilesToWAVFile(List<String> inFilenames, String outFilePath) {
        File[] files = new File[inFilenames.size()];
        byte buffer[] = new byte[4 * 1024];
        // Running sum of the input lengths in bytes. It becomes the data chunk size, and the RIFF
        // length is this sum plus 36.
        int TOTAL_SIZE = 0;
        int fileNum = files.length;
        for (int i = 0; i < fileNum; i++) {
            files[i] = new File(inFilenames.get(i));
            TOTAL_SIZE += files[i].length();
        }
        WaveHeader header = new WaveHeader();//此类 在 com.mp.common.audio.WaveHeader.java中
        // 长度字段 = 内容的大小（TOTAL_SIZE) +
        // 头部字段的大小(不包括前8字节的表示符RIFF以及fileLength本身的4字节)
        header.fileLength = TOTAL_SIZE + (44 - 8);
        header.FmtHdrLeth = 16;
        header.BitsPerSample = 16;
        header.Channels = 1;
        header.FormatTag = 0x0001;
        // The header fixes the format, so every input must already be 16 kHz mono 16-bit PCM,
        // since its bytes are copied unchanged. BlockAlign = 1 * 16 / 8 = 2 bytes per frame, and
        // AvgBytesPerSec = 2 * 16000 = 32000.
        header.SamplesPerSec = 16000;
        header.BlockAlign = (short) (header.Channels * header.BitsPerSample / 8);
        header.AvgBytesPerSec = header.BlockAlign * header.SamplesPerSec;
        header.DataHdrLeth = TOTAL_SIZE;
        byte[] h = null;
        try {
            h = header.getHeader();
        } catch (IOException e1) {
            Log.e("PcmToWav", e1.getMessage());
            return false;
        }
        // Samples must start right after a 44-byte header, because fileLength above was computed
        // as TOTAL_SIZE + 36.
        if (h.length != 44) // WAV标准，头部应该是44字节
            return false;
        File destfile = new File(outFilePath);
        // Any old file at the output path is removed first, so no earlier content is left behind.
        if (destfile.exists())
            destfile.delete();
        // 合并文件
        OutputStream os = null;
        InputStream is = null;
        try {
            os = new BufferedOutputStream(new FileOutputStream(outFilePath));
            os.write(h, 0, h.length);//先写指定的wave 书写头部
            // Each input is streamed through the shared 4 KB buffer. Only the bytes actually read
            // are written, so a short last chunk is handled.
            for (int i = 0; i < fileNum; i++) {
                is = new BufferedInputStream(new FileInputStream(files[i]));
                int size = is.read(buffer);
                while (size != -1) {
                    os.write(buffer, 0, size);
                    size = is.read(buffer);
                }
                is.close();
            }
            os.close();
        } catch (Exception e) {
            Log.e("PcmToWavUtils", e.getMessage());
            // Returning here skips clearFiles, so after a failed merge the input PCM files are
            // still on disk.
            return false;
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // 删除临时pcm文件
        clearFiles(inFilenames);
        return true;
    }
    /**
     * Deletes each listed path that exists and skips the rest. The result of delete is not
     * checked.
     */
    public static void clearFiles(List<String> inFilenames){
        for(int i =0;i < inFilenames.size();i++){
            File pcmfile = new File(inFilenames.get(i));
            if (pcmfile.exists())
                pcmfile.delete();
        }
    }


    /**
     * Writes to disPath a WAV whose data is the source's samples repeated copyTime times, keeping
     * the source's format fields. Assumes the source has a plain 44-byte header. Returns false on
     * any exception.
     */
    public static boolean copyWav(String wavPath, int copyTime, String disPath) {
        FileInputStream fis = null;
        FileOutputStream fos = null;
        try {
            fis = new FileInputStream(wavPath);

            // available() is taken as the size of the unread file. Example: a 1044-byte source
            // with copyTime 3 gives (1044 - 44) * 3 = 3000 data bytes.
            int fileLength = (fis.available() - 44) * copyTime;

            fos = new FileOutputStream(disPath);
            byte[] buffer = new byte[4096];
            // 头
            byte[] riffId = new byte[4];
            fis.read(riffId);
            fos.write(riffId);
            // The RIFF size is the data size plus the 36 header bytes that follow this field, e.g.
            // 3000 + 36 = 3036.
            fos.write(intToByte(fileLength + 36));

            // Drops the source's own RIFF size, which was replaced by the value just written.
            fis.skip(4);

            // Bytes 8 to 39 of the source (the WAVE tag, fmt chunk and data tag) are copied as
            // they are, so sample rate, channels and bit depth carry over.
            byte[] headerRest = new byte[32];
            fis.read(headerRest);
            fos.write(headerRest);

            // This replaces the data size field, bytes 40 to 43, which stays unread because every
            // copy pass below reopens the file and skips 44 bytes.
            fos.write(intToByte(fileLength));
            fis.close();
            //根据复制次数 实际 合拼文件
            for (int i = 0; i < copyTime; i++) {
                // Each pass opens a fresh stream and skips the header, so only sample bytes are
                // appended, once per pass.
                BufferedInputStream bu = new BufferedInputStream(new FileInputStream(new File(wavPath)));
                bu.skip(44);
                int read = bu.read(buffer);
                while (read != -1) {
                    fos.write(buffer, 0, read);
                    read = bu.read(buffer);
                }
                bu.close();

            }
            return true;

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return false;
    }


    /**
     * Encodes n as 4 little-endian bytes, as WAV size fields need. Each shift pair moves one byte
     * into the low 8 bits before the cast: 0x12345678 gives {0x78, 0x56, 0x34, 0x12}.
     */
    private static byte[] intToByte(int n) {
        byte[] b = new byte[4];
        b[3] = (byte) (n >> 24);
        b[2] = (byte) (n << 8 >> 24);
        b[1] = (byte) (n << 16 >> 24);
        b[0] = (byte) (n << 24 >> 24);
        return b;
    }


}
