package com.lb.recordIdentify.baiduRecog.inputStream;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads a 16 kHz PCM file as recognizer input. {@link #isRead} counts the bytes handed out from the
 * current file; callers set it to 0 before a file is recognised again, and a new stream skips the
 * bytes already counted, so a paused file task resumes where it stopped.
 */
public class FileAudioInputStream extends InputStream {

    public static int isRead = 0;

    private final String path;
    private FileInputStream in;

    public FileAudioInputStream(String path) throws IOException {
        this.path = path;
        open();
    }

    private void open() throws IOException {
        in = new FileInputStream(path);
        long skip = isRead;
        while (skip > 0) {
            long n = in.skip(skip);
            if (n <= 0) {
                break;
            }
            skip -= n;
        }
    }

    @Override
    public int read() throws IOException {
        int b = in.read();
        if (b != -1) {
            isRead++;
        }
        return b;
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        int n = in.read(b, off, len);
        if (n > 0) {
            isRead += n;
        }
        return n;
    }

    /** Back to the start of the file. */
    @Override
    public synchronized void reset() throws IOException {
        in.close();
        isRead = 0;
        open();
    }

    @Override
    public int available() throws IOException {
        return in.available();
    }

    @Override
    public void close() throws IOException {
        in.close();
    }
}
