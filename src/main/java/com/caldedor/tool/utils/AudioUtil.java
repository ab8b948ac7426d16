/*
 * Static helpers for audio files: splitting a path into base name and extension, choosing an
 * unused name in the audio folder, copying a file on a thread pool, turning little-endian PCM
 * bytes into shorts, and reading durations and fixed folder paths. getAudioNameAndType and
 * getNewFileName together build the output names used by AudioSplitSubscribeMax. copy(String,...)
 * resolves both paths and delegates to copy(File,...), which runs copyStream on a pool thread and
 * posts the result through AppUtils.getHandler().
 */
package com.caldedor.tool.utils;

import android.media.MediaMetadataRetriever;

import com.mp.common.action.FileCopyListener;
import com.mp.common.utils.AppUtils;
import com.mp.common.utils.DateUtils;
import com.mp.common.utils.FileUtils;
import com.mp.common.utils.ThreadPoolManager;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class AudioUtil {
    public static String AUDIO_FILE="audioFile";

    /**
     * Folder name placed under the audio folder by getTTSAudioFilePath.
     */
    public static String TTS_AUDIO_FILE="ttsAudioFile";

    //获取文件名称和文件类型
    public static String[] getAudioNameAndType(String path) {
        if (path == null) {
            return null;
        }
        try {
            // Only the part after the last slash is used, and a path with no slash returns null;
            // e.g. "/a/b/song.tar.mp3" gives {"song.tar","mp3"}, while "song.mp3" and "/a/song"
            // give null.
            int slashIndex = path.lastIndexOf("/");
            if (slashIndex == -1) {
                return null;
            }
            path = path.substring(slashIndex + 1);
            int dotIndex = path.lastIndexOf(".");
            if (dotIndex == -1) {
                return null;
            } else {
                return new String[]{
                        path.substring(0, dotIndex),
                        path.substring(dotIndex + 1)
                };
            }
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * 判断是否存在，否则重新可用的名称
     */
    public static String getNewFileName(String  fileName, String type, int size) {
        // All whitespace is removed, so "my song" becomes "mysong" in the returned name.
        fileName = fileName.replaceAll("\\s", "");
        // When AppUtils.inputJudge accepts the stripped name, a time-based name from DateUtils
        // with the given extension is returned instead.
        if (AppUtils.inputJudge(fileName)) {
            //时间字符串
            return DateUtils.getFileNameTime(System.currentTimeMillis()) + type;
        }

        String numberStr = "(" + size + ")";
        String filePath = FileUtils.getAudioFilePath() + "/" + fileName + numberStr + type;
        // size 0 checks the bare name; from 1 on the "(size)" suffix is checked.
        if (size == 0) {
            filePath = FileUtils.getAudioFilePath() + "/" + fileName + type;
        }
        // Tries counters upward until a free name is found: if "a.mp3" and "a(1).mp3" exist, the
        // calls go through size 0, 1 and 2 and return "a(2).mp3". Only the name is returned, the
        // caller adds the folder.
        if (FileUtils.isFileExists(filePath)) {
            return getNewFileName(fileName, type, size += 1);
        } else {
            if (size == 0) {
                return fileName + type;
            } else {
                numberStr = "(" + size + ")";
                return fileName + numberStr + type;
            }
        }
    }


    /**
     * oldPath is resolved by FileUtils.getFilePath, while newPath is a name inside the audio
     * folder.
     */
    public static void copy(String oldPath, String newPath, FileCopyListener fileCopyListener) {
        final File src = FileUtils.getFilePath(oldPath);
        final File dst = new File(FileUtils.getAudioFilePath(), newPath);
        copy(src, dst, fileCopyListener);
    }


    /**
     * 复制文件<br>
     * 在线程池中执行，结果通过主线程回调通知
     */
    public static void copy(final File src, final File dst, FileCopyListener fileCopyListener) {
        // The copy runs off the calling thread; the method returns at once and the result arrives
        // only through the listener, which may be null.
        ThreadPoolManager.get().execute(() -> {
            InputStream in = null;
            OutputStream out = null;
            try {
                in = new FileInputStream(src);
                out = new FileOutputStream(dst);
                copyStream(in, out, fileCopyListener);
                AppUtils.getHandler().post(() -> {
                    if (fileCopyListener != null) {
                        fileCopyListener.copyComplete();
                    }
                });
            } catch (IOException e1) {
                e1.printStackTrace();
                AppUtils.getHandler().post(() -> {
                    if (fileCopyListener != null) {
                        fileCopyListener.copyError();
                    }
                });
            } finally {
                // These closes run after copyStream has already closed its buffered wrappers
                // around the same streams.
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
        });
    }

    public static int copyStream(InputStream in, OutputStream out, FileCopyListener fileCopyListener) throws IOException {
        // 2048 bytes serves as both the read chunk size and the buffer size of both wrappers.
        int size = 2048;
        byte[] buffer = new byte[size];

        BufferedInputStream bis = new BufferedInputStream(in, size);
        BufferedOutputStream bos = new BufferedOutputStream(out, size);
        int count = 0, n = 0;
        try {
            while ((n = bis.read(buffer, 0, size)) != -1) {
                bos.write(buffer, 0, n);
                count += n;
            }
            // Writes out bytes still held in the output buffer before closing.
            bos.flush();
        } finally {
            try {
                // Closing the buffered wrappers also closes in and out; a close failure posts
                // copyError but is not rethrown, so the caller's success path still runs
                // afterwards.
                bos.close();
            } catch (IOException e) {
                AppUtils.getHandler().post(() -> {
                    if (fileCopyListener != null) {
                        fileCopyListener.copyError();
                    }
                });
            }
            try {
                bis.close();
            } catch (IOException e) {
                AppUtils.getHandler().post(() -> {
                    if (fileCopyListener != null) {
                        fileCopyListener.copyError();
                    }
                });
            }
        }
        return count;
    }


    /**
     * 传入的是一个byte数组，其中每两个byte转换成一个short，返回short数组的长度为参数 items
     *
     * @param data：pcm数据数组
     * @param items：返回的short数组长度
     */
    public static short[] byteArray2ShortArrayLittle(byte[] data, int items) {
        // Each short takes data[2i] as its low byte and data[2i+1] as its high byte, e.g. 0x34,
        // 0x12 gives 0x1234 and 0xFF, 0xFF gives -1; data must hold at least items * 2 bytes or an
        // ArrayIndexOutOfBoundsException is thrown.
        short[] retVal = new short[items];

        for (int i = 0; i < retVal.length; i++) {
            retVal[i] =
                    (short) ((data[i * 2] & 0xff) | (data[i * 2 + 1] & 0xff) << 8);

        }
        return retVal;
    }

    /**
     * 录制音频保存PCM
     */
    public static String getRecordPcmPath() {
        // Creates the "pcm" folder under the cache path if absent; the mkdirs result is not
        // checked, so the path is returned either way.
        File recordFile = new File(FileUtils.getCachePcmFilePath(), "pcm");
        if (!recordFile.exists()) {
            recordFile.mkdirs();
        }
        return recordFile.getAbsolutePath();
    }


    /**
     * 获取音频文件总时长
     */
    public static long getAudioDuration(String path) {
        // Returns the metadata duration, in milliseconds for this Android key, or 0 when the
        // source can't be read or reports no duration, since parseLong(null) also throws into the
        // catch.
        MediaMetadataRetriever retriever = null;
        try {
            retriever = new MediaMetadataRetriever();
            //设置文件路径，所有能转化为文件路径的String或Uri都可以
            retriever.setDataSource(path);
            String s = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return Long.parseLong(s);
        } catch (Exception e) {
            return 0L;
        } finally {
            if (retriever != null) {
                try {
                    retriever.release();
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Builds the path only; the folder is not created here.
     */
    public static String getTTSAudioFilePath(){
        return FileUtils.getAudioFilePath()+"/"+TTS_AUDIO_FILE;
    }


}
