package com.lb.recordIdentify.baiduRecog.inputStream;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

/**
 * The file that file recognition reads, shared by the Ali and Baidu helpers. The recognizer
 * parameter "infile" names {@link #create16kStream()} of this class.
 */
public class InFileStream {

    private static Context context;
    private static String filePath;
    private static FileAudioInputStream current;

    public static void setContext(String path) {
        filePath = path;
    }

    public static void setContext(Context ctx, String path) {
        context = ctx;
        filePath = path;
    }

    /** A new stream over the file set by setContext (null when none is set or it can't be read). */
    public static InputStream create16kStream() {
        if (filePath == null) {
            return null;
        }
        try {
            current = new FileAudioInputStream(filePath);
        } catch (IOException e) {
            e.printStackTrace();
            current = null;
        }
        return current;
    }

    /** The stream last made by create16kStream, or null. */
    public static FileAudioInputStream getFileAudioInputStream() {
        return current;
    }

    /** Forgets the read position, so the next stream starts at the beginning of the file. */
    public static void reset() {
        FileAudioInputStream.isRead = 0;
    }

    public static Context getContext() {
        return context;
    }
}
