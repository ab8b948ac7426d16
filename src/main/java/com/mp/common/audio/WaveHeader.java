package com.mp.common.audio;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * The 44-byte RIFF/WAVE header of a PCM file. The caller fills the fields; getHeader writes them
 * little-endian in the order the format defines.
 */
public class WaveHeader {
    public final char[] fileID = {'R', 'I', 'F', 'F'};
    /** Size of everything after the first 8 bytes: data length + 36. */
    public int fileLength;
    public final char[] wavTag = {'W', 'A', 'V', 'E'};
    public final char[] FmtHdrID = {'f', 'm', 't', ' '};
    public int FmtHdrLeth;
    public short FormatTag;
    public short Channels;
    public int SamplesPerSec;
    public int AvgBytesPerSec;
    public short BlockAlign;
    public short BitsPerSample;
    public final char[] DataHdrID = {'d', 'a', 't', 'a'};
    /** Length of the samples in bytes. */
    public int DataHdrLeth;

    public byte[] getHeader() throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        writeChar(bos, fileID);
        writeInt(bos, fileLength);
        writeChar(bos, wavTag);
        writeChar(bos, FmtHdrID);
        writeInt(bos, FmtHdrLeth);
        writeShort(bos, FormatTag);
        writeShort(bos, Channels);
        writeInt(bos, SamplesPerSec);
        writeInt(bos, AvgBytesPerSec);
        writeShort(bos, BlockAlign);
        writeShort(bos, BitsPerSample);
        writeChar(bos, DataHdrID);
        writeInt(bos, DataHdrLeth);
        bos.flush();
        byte[] r = bos.toByteArray();
        bos.close();
        return r;
    }

    private void writeShort(ByteArrayOutputStream bos, int s) {
        bos.write(s & 0xff);
        bos.write((s >> 8) & 0xff);
    }

    private void writeInt(ByteArrayOutputStream bos, int n) {
        bos.write(n & 0xff);
        bos.write((n >> 8) & 0xff);
        bos.write((n >> 16) & 0xff);
        bos.write((n >> 24) & 0xff);
    }

    private void writeChar(ByteArrayOutputStream bos, char[] id) {
        for (char c : id) {
            bos.write(c);
        }
    }
}
