package com.lb.recordIdentify.app.audio.edit.rule;

import java.util.LinkedList;
import java.util.Locale;

/**
 * The data behind a {@link RulerView}: one bar per recorded audio chunk, newest first (index 0
 * sits at the centre line, older bars lie to the left).
 * <ul>
 * <li>totalList: the volume of every chunk;</li>
 * <li>volumeList: the bars shown (at most the visible count; 666 marks a split cursor);</li>
 * <li>labelList: the number drawn on a cursor, index-aligned with volumeList;</li>
 * <li>tickTypeList: the ruler tick under each bar (1 long every second, 0 short);</li>
 * <li>timeStampList: the recording time (ms) at each chunk;</li>
 * <li>positionList: x positions of the bars, filled by the view when playback starts.</li>
 * </ul>
 */
public class RulerData {

    /** Volume value that marks a split cursor in the bar list. */
    public static final int CURSOR = 666;

    private final LinkedList<Integer> totalList = new LinkedList<>();
    private final LinkedList<Integer> volumeList = new LinkedList<>();
    private final LinkedList<Integer> labelList = new LinkedList<>();
    private final LinkedList<Integer> tickTypeList = new LinkedList<>();
    private final LinkedList<Long> timeStampList = new LinkedList<>();
    private final LinkedList<Integer> positionList = new LinkedList<>();

    private RulerDataListener listener;
    private int centerY;
    private int visibleCount = Integer.MAX_VALUE;
    private long lastSecond = -1;
    private int markCount;

    public RulerData(RulerDataListener listener) {
        this.listener = listener;
    }

    /**
     * Adds one bar for a chunk of 16-bit PCM recorded up to {@code duration} ms.
     */
    public synchronized void appendAudio(byte[] pcmData, long duration) {
        int volume = volumeOf(pcmData);
        totalList.addFirst(volume);
        volumeList.addFirst(volume);
        labelList.addFirst(0);
        long second = duration / 1000;
        tickTypeList.addFirst(second != lastSecond ? 1 : 0);
        lastSecond = second;
        timeStampList.addFirst(duration);
        while (volumeList.size() > visibleCount) {
            volumeList.removeLast();
            labelList.removeLast();
            tickTypeList.removeLast();
        }
        if (listener != null) {
            listener.onRulerMove(1);
        }
    }

    /** Bar height in pixels for a chunk: its peak amplitude scaled to 0..60. */
    private static int volumeOf(byte[] pcm) {
        if (pcm == null) {
            return 0;
        }
        int peak = 0;
        for (int i = 0; i + 1 < pcm.length; i += 2) {
            int sample = Math.abs((short) ((pcm[i] & 0xff) | (pcm[i + 1] << 8)));
            if (sample > peak) {
                peak = sample;
            }
        }
        return peak * 60 / 32768;
    }

    public void addPosition(int x) {
        positionList.add(x);
    }

    public int getPosition(int index) {
        return positionList.get(index);
    }

    public LinkedList getPositionList() {
        return positionList;
    }

    public long getTimeStamp(int index) {
        return timeStampList.get(index);
    }

    public LinkedList getTimeStampList() {
        return timeStampList;
    }

    public LinkedList<Integer> getTotalList() {
        return totalList;
    }

    public LinkedList<Integer> getVolumeList() {
        return volumeList;
    }

    public LinkedList<Integer> getLabelList() {
        return labelList;
    }

    public LinkedList<Integer> getTickTypeList() {
        return tickTypeList;
    }

    /** Recording time of the newest bar, "mm:ss". */
    public String getCurrentText() {
        long ms = timeStampList.isEmpty() ? 0 : timeStampList.getFirst();
        long seconds = ms / 1000;
        return String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60);
    }

    /** Turns the newest bar into a cursor numbered 1, 2, … in marking order. */
    public synchronized void addMark() {
        if (volumeList.isEmpty()) {
            return;
        }
        volumeList.set(0, CURSOR);
        labelList.set(0, ++markCount);
    }

    /** Turns every split cursor back into the bar it replaced. */
    public synchronized void clearSplitMarks() {
        for (int i = 0; i < volumeList.size(); i++) {
            if (volumeList.get(i) == CURSOR) {
                volumeList.set(i, i < totalList.size() ? totalList.get(i) : 0);
            }
            labelList.set(i, 0);
        }
    }

    /** Cursor numbering starts again at 1. */
    public void resetMarkState() {
        markCount = 0;
    }

    /** Drops the bars and their times; the listener stays. */
    public synchronized void clearData() {
        totalList.clear();
        volumeList.clear();
        labelList.clear();
        tickTypeList.clear();
        timeStampList.clear();
        positionList.clear();
        lastSecond = -1;
    }

    /** Back to the empty ruler. */
    public void reset() {
        clearData();
        markCount = 0;
    }

    public void destroy() {
        reset();
        listener = null;
    }

    public void setCenterY(int centerY) {
        this.centerY = centerY;
    }

    public void setVisibleCount(int visibleCount) {
        this.visibleCount = Math.max(1, visibleCount);
    }
}
