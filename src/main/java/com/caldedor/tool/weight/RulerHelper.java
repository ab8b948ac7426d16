/*
 * Turns incoming audio byte chunks into per-100 ms volume entries and keeps the ruler labels and x
 * positions that a scrolling display reads back. createRulerData hands the bytes to
 * CalculateVolumeThread, whose run executes on the caller's thread. run converts the bytes to
 * samples, picks a volume, and on each new 100 ms slot prepends one entry to volumeData,
 * volumeDataTimes, volumeDrawableData, taglist and kdlist. Each chunk then messages
 * CalculateVolumeHanler, which calls ScrollChange.startScroll(0) at most once per 100 ms. The
 * handler is built with the no-argument Handler constructor, so the helper must be constructed on
 * a thread that has a Looper.
 */
package com.caldedor.tool.weight;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Vector;

public class RulerHelper {
    /**
     * Largest volume seen so far; each new maximum recomputes mScale.
     */
    int maxVolume;
    /**
     * Cap on volumeDrawableData. It must be set positive before data arrives: at 0 the size check
     * passes on an empty Vector and remove(-1) throws.
     */
    int mMaxDrawableCount;
    private LinkedList<String> texts;
    private int lineNumbers;
    private String currentText;
    private int mEnd;
    private List<Integer> mVolumePoints;
    private LinkedList<Integer> volumeData;
    private Vector<Integer> volumeDrawableData;
    private LinkedList<Integer> volumeMoveData;
    private LinkedList<Long> volumeDataTimes;
    private LinkedList<Integer> taglist;
    private Vector<Integer> kdlist;
    private ScrollChange mScrollChange;




    /**
     * Index of the last 100 ms slot processed; a chunk adds an entry only when its slot is greater
     * than this.
     */
    int countVolumes;
    /**
     * Millisecond step between ruler labels; setScopr keeps it when passed 0.
     */
    public int offSet = 1000;

    private Long mlTime = 0L;
    private final Object object = new Object();
    /**
     * Added to every stored timestamp.
     */
    private long PreparationTime = 0L;
    private boolean isRecording = false;

    public RulerHelper(ScrollChange scrollChange) {
        texts = new LinkedList<>();
        mVolumePoints = new ArrayList<>();
        volumeData = new LinkedList<>();
        volumeMoveData = new LinkedList<>();
        volumeDrawableData = new Vector<>();
        volumeDataTimes = new LinkedList<>();
        taglist = new LinkedList<>();
        kdlist = new Vector<>();
        this.mScrollChange = scrollChange;
        calculateVolumeHanler = new CalculateVolumeHanler(scrollChange);
        calculateVolumeThread = new CalculateVolumeThread(calculateVolumeHanler);
    }

    private static class CalculateVolumeHanler extends Handler {
        private long time = 0;
        private final ScrollChange mScrollChange;

        public CalculateVolumeHanler(ScrollChange scrollChange) {
            this.mScrollChange = scrollChange;
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The first message always scrolls, and later ones only if more than 100 ms have
            // passed: a scroll at t=0, a message at 80 ms is dropped, and one at 150 ms scrolls.
            if (time == 0){
                mScrollChange.startScroll(0);
                time = System.currentTimeMillis();
            }else if (System.currentTimeMillis() - time > 100){
                mScrollChange.startScroll(0);
                time = System.currentTimeMillis();
            }
        }
    }

    CalculateVolumeHanler calculateVolumeHanler ;

    private CalculateVolumeThread calculateVolumeThread ;

    /**
     * Example: start 0, end 5000, offSet 1000 adds 5000 / 500 = 10 to lineNumbers and labels "0"
     * to "5000" (six labels). Duplicate labels are skipped, and lineNumbers accumulates across
     * calls. An offSet below 2 makes the divisor zero and throws ArithmeticException.
     */
    public boolean setScopr(int start, int end, int offSet) {
        this.mEnd = end;
        if (offSet != 0) {
            this.offSet = offSet;
        }
        lineNumbers += (end - start) / (this.offSet / 2);
        for (int i = start; i <= end; i += this.offSet) {
            if (!texts.contains(String.valueOf(i))) {
                texts.add(String.valueOf(i));
            }
        }
        return true;
    }

    int mCenterY;
    private int mWaveSpeed = 300;
    private int mScale = 1;
    int lastMoveRightGetIndex = -1;

    /**
     * 添加一个数据
     */
    public synchronized void createRulerData(byte[] bytes, long time) {
        calculateVolumeThread.setCurrentData(bytes, time);
    }

    class CalculateVolumeThread implements Runnable{
        CalculateVolumeHanler mCalculateVolumeHanler;
        private long durationTime;
        private byte[] bytes;

        public CalculateVolumeThread(CalculateVolumeHanler calculateVolumeHanler){
            mCalculateVolumeHanler = calculateVolumeHanler;
        }
        @Override
        public void run() {
            // Two bytes per sample; an odd trailing byte is ignored.
            short[] shorts = byteArray2ShortArrayLittle(bytes, bytes.length / 2);
            int volume = filtrateData(shorts, shorts.length);
            // Slot index in 100 ms units: 350 ms gives 3.
            int s = (int) (durationTime / 100);
            if (s >= 1) {
                // Only one entry is added per call even when slots are skipped: moving from slot 3
                // to slot 6 adds one entry, not three.
                if (s > countVolumes) {
                    if (volume > maxVolume) {
                        maxVolume = volume;
                        resolveToWaveData(maxVolume);
                    }
                    // Stored values are divided by the scale current at that moment; earlier
                    // entries are not rescaled.
                    volumeData.addFirst(volume / mScale);
                    volumeDataTimes.addFirst(durationTime + PreparationTime);
                    //绘制数据最多保留 mMaxDrawableCount 条
                    if (volumeDrawableData.size() >= mMaxDrawableCount){
                        volumeDrawableData.remove(volumeDrawableData.size() - 1);
                    }
                    // After isAddTag, the next entry stores the fixed value 666 instead of the
                    // volume and takes the next tag number; other entries get tag 0.
                    if (flag){
                        volumeDrawableData.add(0, volume / mScale);
                        taglist.addFirst(0);
                    }else{
                        flag = true;
                        volumeDrawableData.add(0,666);
                        taglist.addFirst(num++);
                    }
                    // Tick kinds by running count: multiples of 10 give 1, other multiples of 5
                    // give 0, the rest give 2, so counts 0..10 give 1,2,2,2,2,0,2,2,2,2,1.
                    if (kdnum % 10 == 0){
                        kdlist.add(0,1);
                        kdnum++;
                    }else if(kdnum % 5 == 0){
                        kdlist.add(0,0);
                        kdnum++;
                    }else{
                        kdlist.add(0,2);
                        kdnum++;
                    }

                }
            }
            // Updated on every call, even when no entry was added.
            countVolumes = s;
            mCalculateVolumeHanler.sendEmptyMessage(0);
        }

        public void setCurrentData(byte[] bytes, long durationTime){
            this.bytes = bytes;
            this.durationTime = durationTime;
            // run is called directly, so processing happens on the thread that called
            // createRulerData.
            run();
        }
    }

    /**
     * Tag number for the next isAddTag entry, counting up from 1.
     */
    int num = 1;
    int kdnum = 0;
    boolean flag = true;
    public boolean isRecording(){
        return isRecording;
    }

    /**
     * Scans blocks of mWaveSpeed samples and returns the running maximum once it exceeds 5, or 0
     * otherwise. With 1000 samples and mWaveSpeed 300, only three blocks (900 samples) are
     * scanned.
     */
    private int filtrateData(short[] shorts, int size) {
        int count = size / mWaveSpeed;
        int max = 0;
        int peak = 0;
        for (short div = 0, k = 0; div < count; div++, k += mWaveSpeed) {
            int min = 1000;
            for (short i = k; i < k + mWaveSpeed; i++) {
                if (shorts[i] > max) {
                    max = shorts[i];
                    peak = max;
                } else if (shorts[i] < min) {
                    min = shorts[i];
                }
            }
            if (peak > 5) {
                return peak;
            }
        }
        return 0;
    }

    //解析数据得出数据方法
    public static short[] byteArray2ShortArrayLittle(byte[] data, int items) {
        // Little-endian pairing, low byte first: bytes 0x34, 0x12 give 0x1234. items must not
        // exceed data.length / 2.
        short[] retVal = new short[items];
        for (int i = 0; i < retVal.length; i++)
            retVal[i] = (short) ((data[i * 2] & 0xff) | (data[i * 2 + 1] & 0xff) << 8);
        return retVal;
    }

    /**
     * Example: mCenterY 100 and maxVolume 1200 give i = 12, which exceeds scale 1, so mScale
     * becomes 12. The scale also drops to i when it is more than five times i. With mCenterY 0, i
     * stays 0 and the scale is unchanged.
     */
    private void resolveToWaveData(int maxVolume) {
        int i = 0;
        if (this.mCenterY != 0) {
            i = maxVolume / mCenterY;
        }
        if (i > this.mScale || i > 0 && mScale / i > 5) {
            this.mScale = (i == 0 ? 1 : i);
        }
    }

    public int getRuleLineCounts() {
        return this.lineNumbers;
    }

    public String getCurrentText() {
        return this.currentText;
    }

    /**
     * Alternates long and short lines, shifting the parity by one when the line count is odd. With
     * 10 lines position 0 is long; with 11 lines position 1 is long.
     */
    public boolean isLongLine(int position) {
        int i = position;
        if (getRuleLineCounts() % 2 != 0) {
            i = position + 1;
        }
        return i % 2 == 0;
    }

    public synchronized int getVolumeCounts() {
        return countVolumes;
    }

    public void resetVolumeCount() {
        countVolumes = 0;
    }

    public int getScale() {
        return this.mScale;
    }

    public String getRulerTextByIndex(int index) {
        if (index >= 0 && index < this.texts.size()) {
            return this.texts.get(index);
        }
        return "";
    }

    public LinkedList<String> getTexts() {
        return texts;
    }

    public void setCurrentText(int index) {
        if (index >= 0 && index < this.texts.size()) {
            this.currentText = this.texts.get(index);
        }
    }

    public List<Integer> getVolumePoints() {
        return mVolumePoints;
    }

    public LinkedList<Long> getVolumeDateStamps() {
        return volumeDataTimes;
    }

    public int getVolumePointXByIndex(int index) {
        return this.mVolumePoints.get(index).intValue();
    }

    public long getVolumeTimeStampsByIndex(int index) {
        return this.volumeDataTimes.get(index).longValue();
    }

    public void setCurrentText(String currentText) {
        this.currentText = currentText;
    }

    /**
     * Treats mVolumePoints as descending. It returns 0 above the first point, the last index below
     * the last point, and otherwise the first index whose point is less than scrollX: points [300,
     * 200, 100] and 250 give 1. An empty list throws on get(0).
     */
    public int getScrollVolumeDistanceIndex(int scrollX) {
        int size = this.mVolumePoints.size();
        if (scrollX > this.mVolumePoints.get(0).intValue()) {
            return 0;
        }
        if (scrollX < this.mVolumePoints.get(size - 1).intValue()) {
            return size - 1;
        }
        for (int i = 0; i < size; i++) {
            if (this.mVolumePoints.get(i).intValue() < scrollX) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns the index whose point and next point strictly bracket scrollX: [300, 200, 100] and
     * 250 give 0. The last index compares with itself and never matches, and an exact hit on a
     * point gives -1.
     */
    public int getScrollVolumeDistanceIndex2(int scrollX) {
        int size = this.mVolumePoints.size();
        for (int i = 0; i < size; i++) {
            int point = this.mVolumePoints.get(i).intValue();
            int nextPoint = this.mVolumePoints.get(i + 1 == size ? size - 1 : i + 1).intValue();
            if (scrollX < point && scrollX > nextPoint) {
                return i;
            }
        }
        return -1;
    }

    public void addVolumePoint(int x) {
        // Duplicate x values are skipped by a linear contains check.
        if (!this.mVolumePoints.contains(x)) {
            this.mVolumePoints.add(x);
        }
    }

    /**
     * Nulls texts and volumeData, so any later reset, setScopr or volume processing throws
     * NullPointerException; the helper is not reusable afterwards.
     */
    public void destroy() {
        this.texts.clear();
        this.volumeData.clear();
        this.mVolumePoints.clear();
        this.volumeDataTimes.clear();
        this.volumeDrawableData.clear();
        this.taglist.clear();
        this.kdlist.clear();
        this.volumeData = null;
        this.texts = null;
        this.lineNumbers = 0;
        this.mEnd = 0;
        this.maxVolume = 0;
        this.lastMoveRightGetIndex = -1;
    }

    public LinkedList<Integer> getVolumeData() {
        return this.volumeData;
    }

    public Vector<Integer> getVolumeDrawableData() {
        return this.volumeDrawableData;
    }

    public LinkedList<Integer> getTaglist() {
        return taglist;
    }

    public Vector<Integer> getKdlist() {
        return kdlist;
    }

    public LinkedList<Long> getVolumeTimeData() {
        return this.volumeDataTimes;
    }

    /**
     * mScale, countVolumes, num, kdnum and flag are left as they are; resetVolumeCount clears
     * countVolumes separately.
     */
    public void reset() {
        this.texts.clear();
        this.volumeData.clear();
        this.mVolumePoints.clear();
        this.volumeDataTimes.clear();
        this.volumeDrawableData.clear();
        this.taglist.clear();
        this.kdlist.clear();
        this.currentText = null;
        this.lineNumbers = 0;
        this.mEnd = 0;
        this.maxVolume = 0;
        this.lastMoveRightGetIndex = -1;
    }

    public void actionPause() {
        this.isRecording = false;
    }

    public void setRuleLines(int lineNumbers) {
        this.lineNumbers = lineNumbers;
    }

    /**
     * Used as the divisor when deriving mScale; 0 leaves the scale unchanged.
     */
    public void setCenterY(int centerY) {
        this.mCenterY = centerY;
    }


    public void setMaxDrawableCount(int count){
        mMaxDrawableCount = count;
    }

    /**
     * Marks only the next volume entry as a tag; run sets the flag back afterwards.
     */
    public void isAddTag() {
        flag = false;

    }
}
