/*
 * Turns live PCM audio chunks into waveform volume points and builds the labels and line count of
 * a time ruler drawn beside them. createRulerData converts each 16-bit little-endian chunk to
 * samples and reduces it to one peak value. At most one point is added for each whole 100 of
 * elapsed duration, and it goes at the front of volumeData, volumeDataTimes and
 * volumeDrawableData, so index 0 is always the newest. Each chunk then posts a message that calls
 * ScrollChange.startScroll(0). The ruler grows through setScopr, isVoerTime and addBatch. A view
 * records the x positions of drawn points with addVolumePoint, which the two scroll lookups then
 * search.
 */
package com.lb.recordIdentify.app.audio.edit.rule;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

import com.lb.recordIdentify.audio.AudioUtil;
import com.lb.recordIdentify.util.LogUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 处理波形图计算和显示尺的类
 */
public class RulerHelper {
    private int lineNumbers;//刻度尺线条数量
    private int mStart;//刻度尺起始刻度
    private int mEnd;//刻度尺结束刻度
    private long initScopEndTime = 0;//初始化的刻度尺有效区域时间长短
    public int offSet = 1000;//每两个刻度的距离
    private boolean isRecording = false;
    private int mWaveSpeed = 300;//波形数据提取的倍率
    /**
     * Highest peak seen so far; it only grows until reset or destroy, and it drives mScale.
     */
    int maxVolume;
    /**
     * Divisor applied to every stored volume so that peaks fit within mCenterY; it is never zero.
     */
    private int mScale = 1;
    private LinkedList<String> texts = new LinkedList<>();
    /**
     * Every scaled volume point, newest first, kept in step with volumeDataTimes.
     */
    private LinkedList<Integer> volumeData = new LinkedList<>();
    private LinkedList<Integer> volumeDrawableData = new LinkedList<>();//要绘制的音谱数据
    private LinkedList<Integer> volumeMoveData = new LinkedList<>();//结束拖动后要添加的音谱数据
    private LinkedList<Long> volumeDataTimes = new LinkedList<>();//所有音谱点对应的时间戳
    int mCenterY;//音谱中线
    private String currentText;//当前刻度尺时间
    private List<Integer> mVolumePoints = new ArrayList<>();
    private ScrollChange mScrollChange;
    private CalculateVolumeThread calculateVolumeThread;//计算波形数据
    CalculateVolumeHanler calculateVolumeHanler;
    int mMaxDrawableCount;//音谱图动态展示最大数量
    /**
     * Number of whole 100-duration steps already covered, so a chunk adds a point only when this
     * count goes up.
     */
    int countVolumes;
    int lastMoveRightGetIndex = -1;//上次取数据的时候的下标

    public RulerHelper(ScrollChange scrollChange) {
        mScrollChange = scrollChange;
        // A Handler built without a looper uses the looper of the constructing thread, so
        // startScroll runs on that thread.
        calculateVolumeHanler = new CalculateVolumeHanler(scrollChange);
        calculateVolumeThread = new CalculateVolumeThread(calculateVolumeHanler);
    }

    private static class CalculateVolumeHanler extends Handler {
        private ScrollChange mScrollChange;

        public CalculateVolumeHanler(ScrollChange scrollChange) {
            mScrollChange = scrollChange;
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            mScrollChange.startScroll(0);
        }
    }

    /**
     * Although it is a Runnable, setCurrentData calls run directly, so all work happens on the
     * caller's thread under createRulerData's lock.
     */
    class CalculateVolumeThread implements Runnable {
        private byte[] bytes;
        private long durationTime;
        CalculateVolumeHanler mCalculateVolumeHanler;

        public CalculateVolumeThread(CalculateVolumeHanler calculateVolumeHanler) {
            mCalculateVolumeHanler = calculateVolumeHanler;
        }

        @Override
        public void run() {
            short[] data = AudioUtil.byteArray2ShortArrayLittle(bytes, bytes.length / 2);
            int volume = filtrateData(data, data.length);
            // For example, a duration of 1250 gives 12 steps; a point is added only if
            // countVolumes was below 12, and a later call at 1290 adds nothing.
            int newCounts = (int) (durationTime / 100);
            if (newCounts >= 1&&newCounts>countVolumes) {
                if (volume > maxVolume) {
                    maxVolume = volume;
                    // mScale is recalculated only when the peak is a new maximum, before this
                    // point is divided.
                    resolveToWaveData(maxVolume);
                }
                volumeData.addFirst(volume / mScale);
                volumeDataTimes.addFirst(durationTime);
                // Drops the oldest drawable point from the tail, keeping the list at no more than
                // mMaxDrawableCount.
                if (volumeDrawableData.size()>=mMaxDrawableCount) {
                    volumeDrawableData.removeLast();
                }
                volumeDrawableData.addFirst(volume / mScale);
            }
            // Stored even when no point was added, so a smaller duration lowers the count.
            countVolumes=newCounts;
            // Sent on every chunk, including those that added no point.
            mCalculateVolumeHanler.sendEmptyMessage(0);
        }

        public void setCurrentData(byte[] bytes, long durationTime) {
            this.bytes = bytes;
            this.durationTime = durationTime;
            this.run();
        }
    }

    /**
     * 设置刻度尺数据范围，每两个刻度顶部距离1s，中间距离500ms
     *
     * @param start  刻度尺开始刻度
     * @param end    刻度尺结束刻度
     * @param offset 每两条刻度尺间存在多少毫秒
     */
    public boolean setScopr(int start, int end, int offset) {
        mStart = start;
        mEnd = end;
        // An offset of 0 keeps the previous spacing.
        if (0 != offset) {
            offSet = offset;
        }

        // Adds two lines per offset (a long line and a half-step line) to the existing count; for
        // example, 0 to 10000 at 1000 adds 20 lines.
        int lineCount = lineNumbers + (end - start) / (offSet / 2);
        lineNumbers = lineCount;
        for (int i = start; i <= end; i += offSet) {
            // addBatch starts at the old end, which already has a label, so the contains check
            // keeps labels unique.
            if (!texts.contains(String.valueOf(i))) {
                texts.add(String.valueOf(i));
            }
        }
        initScopEndTime = end;
        return true;
    }

    /**
     * Once the duration passes half of the ruler's end, the ruler is doubled; for example, an end
     * of 10000 and a duration of 5001 extend it to 20000.
     */
    public void isVoerTime(long durationTime) {
        if (durationTime > mEnd / 2) {
            addBatch();
        }

    }

    public void addBatch() {
        int oldEnd = mEnd;
        // Always uses a spacing of 1000, whatever offset was set before.
        int newEnd = oldEnd + oldEnd;
        setScopr(oldEnd, newEnd, 1000);
    }

    public synchronized void createRulerData(byte[] receiveBuffer, long durationTime) {
        calculateVolumeThread.setCurrentData(receiveBuffer, durationTime);
    }

    public boolean isRecording() {
        return isRecording;
    }

    /**
     * 按mWaveSpeed分块查找峰值，返回首个大于5的峰值，没有则返回0
     */
    private int filtrateData(short[] data, int readSize) {
        short m = 0;
        short k = 0;
        // Scans whole blocks of mWaveSpeed samples, so a chunk with fewer than 300 samples returns
        // 0; m is not reset between blocks, and the first block whose latest new maximum is above
        // 5 gives the result.
        for (short i = 0; i < readSize / mWaveSpeed; i++) {
            short max = 0;
            short min = 1000;
            for (short j = k; j < k + mWaveSpeed; j++) {
                if (data[j] > max) {
                    m = data[j];
                    max = m;
                } else if (data[j] < min) {
                    min = data[j];
                }
            }
            if (m > 5) {
                return m;
            }
            k += mWaveSpeed;
        }
        return 0;
    }

    /**
     * scaleSpeed divided by the center line gives the needed divisor; for example, a center of 100
     * and a peak of 450 give 4, so that peak is stored as 112.
     */
    private void resolveToWaveData(int scaleSpeed) {
        int scaleValue = mCenterY != 0 ? scaleSpeed / mCenterY : 0;
        // The divisor grows when the new value is larger, or drops when the current one is more
        // than 5 times it; with a center of 0, mScale stays as it is.
        if (scaleValue > mScale || (scaleValue > 0 && mScale / scaleValue > 5)) {
            mScale = scaleValue != 0 ? scaleValue : 1;
        }
    }

    public int getRuleLineCounts() {
        return lineNumbers;
    }

    public String getCurrentText() {
        return currentText;
    }

    public boolean isLongLine(int lineIndex) {
        // When the line count is odd, parity is shifted by one: with 20 lines, index 0 is long;
        // with 21 lines, index 0 is short.
        int counts = getRuleLineCounts() % 2 != 0 ? lineIndex + 1 : lineIndex;
        return counts % 2 == 0;
    }

    public synchronized int getVolumeCounts() {
        return countVolumes;
    }

    public void resetVolumeCount(){
        countVolumes = 0;
    }

    public int getScale() {
        return mScale;
    }

    public String getRulerTextByIndex(int index) {
        if (index >= 0 && index < texts.size()) {
            return texts.get(index);
        }
        return "";
    }

    public LinkedList<String> getTexts() {
        return texts;
    }

    public void setCurrentText(int index) {
        if (index >= 0 && index < texts.size()) {
            currentText = texts.get(index);
        }
    }

    public List<Integer> getVolumePoints() {
        return mVolumePoints;
    }

    public LinkedList<Long> getVolumeDateStamps() {
        return volumeDataTimes;
    }

    public int getVolumePointXByIndex(int index) {
        return mVolumePoints.get(index);
    }

    public long getVolumeTimeStampsByIndex(int index) {
        return volumeDataTimes.get(index);
    }

    public void setCurrentText(String currentText) {
        this.currentText = currentText;
    }

    /**
     * Expects mVolumePoints in descending x order and at least one point; for points 300, 200 and
     * 100, a curX of 350 gives 0, 250 gives 1 and 50 gives 2.
     */
    public int getScrollVolumeDistanceIndex(int curX) {
        int size = mVolumePoints.size();
        int index = -1;
        if (curX > mVolumePoints.get(0)) {
            return 0;
        }
        if (curX < mVolumePoints.get(size - 1)) {
            return size - 1;
        }
        for (int i = 0; i < size; i++) {
            if (mVolumePoints.get(i) < curX) {
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * Returns i only when curX lies strictly between point i and the next one, and -1 otherwise:
     * for 300, 200 and 100, 250 gives 0, while 200 or 350 gives -1.
     */
    public int getScrollVolumeDistanceIndex2(int curX) {
        int size = mVolumePoints.size();
        int index = -1;
        for (int i = 0; i < size; i++) {
            int curVolume = mVolumePoints.get(i);
            int next = (i + 1 == size) ? size - 1 : i + 1;
            int nextVolume = mVolumePoints.get(next);
            if (curX < curVolume && curX > nextVolume) {
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * Each x is stored once, in the order it is first added.
     */
    public void addVolumePoint(int x) {
        if (!mVolumePoints.contains(x)) {
            mVolumePoints.add(x);
        }
    }

    /**
     * 释放资源
     */
    public void destroy() {
        // After this, texts and volumeData are null, so any later call that uses them fails; it
        // must be the last call. mScale, offSet and countVolumes keep their values.
        texts.clear();
        volumeData.clear();
        mVolumePoints.clear();
        volumeDataTimes.clear();
        volumeDrawableData.clear();
        volumeData = null;
        texts = null;
        lineNumbers = 0;
        mStart = 0;
        mEnd = 0;
        maxVolume = 0;
        lastMoveRightGetIndex = -1;
    }

    public LinkedList<Integer> getVolumeData() {
        return volumeData;
    }

    public LinkedList<Integer> getVolumeDrawableData() {
        return volumeDrawableData;
    }

    public LinkedList<Long> getVolumeTimeData() {
        return volumeDataTimes;
    }


    /**
     * 重置编辑数据
     */
    public void reset() {
        // Unlike destroy, keeps the lists usable for a new session; countVolumes is cleared
        // separately by resetVolumeCount.
        texts.clear();
        volumeData.clear();
        mVolumePoints.clear();
        volumeDataTimes.clear();
        volumeDrawableData.clear();
        currentText = null;
        lineNumbers = 0;
        mStart = 0;
        mEnd = 0;
        maxVolume = 0;
        lastMoveRightGetIndex = -1;
    }


    public void actionPause() {
        this.isRecording = false;
    }

    public void setRuleLines(int line) {
        this.lineNumbers = line;
    }

    public void setCenterY(int centerY) {
        this.mCenterY = centerY;
    }

    /**
     * 设置动态绘制最大数据数量
     */
    public void setMaxDrawableCount(int count) {
        mMaxDrawableCount = count;
    }

    public void recalculateVolumeDrawableDataByIndex(int volumeMoveDataIndex, boolean isMoveRight) {
        if (isMoveRight) {
            LogUtils.elog("从总容器要取内数据下标：" + volumeMoveDataIndex + ",上次取数据得下标：" + lastMoveRightGetIndex + ",重新添加前绘制容器大小" + volumeDrawableData.size());
            int lastIndex = lastMoveRightGetIndex;
            // Appends only a new, non-decreasing, in-range index, so repeating the last index or
            // moving back adds nothing; because volumeData is newest first, higher indexes are
            // older points.
            if (lastIndex != volumeMoveDataIndex && volumeMoveDataIndex >= lastIndex
                    && volumeMoveDataIndex < volumeData.size()) {
                //获取绘制的音谱数据集合到绘制数据支集合
                volumeMoveData.clear();
                volumeMoveData.add(volumeData.get(volumeMoveDataIndex));
                volumeDrawableData.addAll(volumeDrawableData.size(), volumeMoveData);
                lastMoveRightGetIndex = volumeMoveDataIndex;
                // Only logs when the drawable list reaches twice its maximum; nothing is removed
                // here.
                if (volumeDrawableData.size() >= mMaxDrawableCount * 2) {
                    LogUtils.elog("添加后大小超过了绘制区大小");
                }
            }
        }
    }
}
