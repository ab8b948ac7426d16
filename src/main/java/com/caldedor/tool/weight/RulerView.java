/*
 * Draws a horizontally scrolling audio waveform strip with a row of ticks above it, and moves that
 * strip in step with media playback. Volume values come in through addNewAudioByteData and are
 * kept by the RulerHelper. On every onDraw the view reads them back and lays out bars leftward,
 * the ticks from the right edge and the waveform from the horizontal centre, one bar per
 * volumeWidth plus volumeSpace pixels. A Scroller holds the scroll position: doScroll queues
 * offsets and computeScroll applies them with scrollTo. playMedia turns playback positions into
 * pixels through millesSpace, while scrollFinish, complatePlay and reset rebuild the shared scroll
 * and timing state.
 */
package com.caldedor.tool.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.Scroller;

import com.blankj.utilcode.util.ConvertUtils;
import com.lb.tool.R;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Implements ScrollChange, so a scroll notification from any thread only requests a redraw.
 */
public class RulerView extends View implements ScrollChange {

    /**
     * Holds volume values, the tick list, timestamps and recorded bar x positions; every drawing
     * and timing method reads from it.
     */
    private RulerHelper mRulerHelper;
    private Paint mTextPaint;
    private Paint mLinePaint;

    private Rect mRect;

    private int mLineSpace;
    private int mLongLineHeight;

    private int mSmallLineHeight;
    /**
     * Half a dp, used to lift tick ends just above the divider line at wfDisTop.
     */
    private int dpFor05;
    private int mLineWidth;

    /**
     * Half of the measured width: the reference point for playback and scroll positions.
     */
    private int mCenterPointX;

    private Scroller mScroller;
    private int dpFor14;
    private Paint volumePaint;
    private Paint tagPaint;
    private Paint tagtextPaint;

    private Rect mVolumeRect;
    private int volumeSpace;
    private int volumeWidth;
    private Paint counttextPaint;
    /**
     * These initialisers run after the super constructor and before init, so getContext() is
     * already set and the colours are ready when init builds the paints.
     */
    private int volumeColor = getContext().getColor(R.color.color_DCDFFF);
    private int tagColor = getContext().getColor(R.color.color_FF9900);
    private int textColor = getContext().getColor(R.color.color_ffffff);
    private int counttextColor = getContext().getColor(R.color.color_DCDDE3);
    /**
     * Pixel shift subtracted from every bar's left edge and used as the scroll origin in
     * complatePlay; 0 makes addNewAudioByteData treat the audio as uncropped.
     */
    private int cutOffset;
    /**
     * Number of bar slots that fit across the width, computed in onMeasure.
     */
    private int maxDrawableCount;
    /**
     * Height of the tick band above the waveform; the divider line is drawn at this y.
     */
    private int wfDisTop = ConvertUtils.dp2px((float) 26);
    /**
     * Height left for the waveform below the tick band.
     */
    private int wfViewHeight;
    private float startX;


    public RulerView(Context context) {
        super(context);
        init(context);
    }


    public RulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }


    public RulerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * initDistanceForDp must run first, because the line and volume paints take their stroke
     * widths from the sizes it computes.
     */
    private void init(Context context) {
        initDistanceForDp();

        mRulerHelper = new RulerHelper(this);

        mTextPaint = new Paint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setTextSize(dp2px(12));
        mTextPaint.setColor(Color.parseColor("#cccccc"));
        mTextPaint.setTextAlign(Paint.Align.CENTER);

        mLinePaint = new Paint();
        mLinePaint.setAntiAlias(true);
        mLinePaint.setStrokeWidth(mLineWidth);
        mLinePaint.setStyle(Paint.Style.FILL);
        mLinePaint.setColor(Color.parseColor("#dddddd"));


        mRect = new Rect();

        mScroller = new Scroller(context);


        mVolumeRect = new Rect();

        volumePaint = new Paint();
        volumePaint.setStrokeWidth(volumeWidth);
        volumePaint.setColor(volumeColor);

        tagPaint = new Paint();
        tagPaint.setStrokeWidth(volumeWidth);
        tagPaint.setColor(tagColor);

        tagtextPaint = new Paint();
        tagtextPaint.setColor(textColor);
        // Text sizes here are raw pixels, unlike the dp-scaled mTextPaint.
        tagtextPaint.setTextSize(20);

        counttextPaint = new Paint();
        counttextPaint.setColor(counttextColor);
        counttextPaint.setTextSize(30);

    }

    /**
     * Converts the fixed dp sizes to pixels for the screen density; at density 2, volumeWidth and
     * volumeSpace each become (int)(5 + 0.5) = 5, so one bar slot is 10 px.
     */
    private void initDistanceForDp() {
        int dpFor1 = 1;
        mLineWidth = dp2px(dpFor1);
        mLineSpace = dp2px(25);

        mSmallLineHeight = dp2px(5);
        mLongLineHeight = dp2px(10);

        dpFor05 = dp2px(0.5f);
        dpFor14 = dp2px(14);

        volumeWidth = dp2px((float) 2.5);
        volumeSpace = dp2px((float) 2.5);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // A wrap_content (AT_MOST) height is replaced with 54dp.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
            height = dp2px(54);
        }
        setMeasuredDimension(width, height);
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        // viewWidth and viewHeight take the raw spec sizes, not the 54dp override.
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);

        // Example: height 108 and wfDisTop 52 give wfViewHeight 56 and a centre y of 52 + 28 = 80.
        wfViewHeight = height - wfDisTop;
        int centerY = wfViewHeight / 2 + wfDisTop;

        mCenterPointX = viewWidth / 2;
        mRulerHelper.setCenterY(centerY);
        // With a 1080 px width and 10 px slots, maxDrawableCount is 108.
        maxDrawableCount = viewWidth / (volumeWidth + volumeSpace);
        mRulerHelper.setMaxDrawableCount(maxDrawableCount);

    }

    private int viewWidth;
    private int viewHeight;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Ticks are drawn first, then the waveform and its two border lines on top.
        drawRulerNew(canvas);
        drawWaveFormNew(canvas);
    }

    /**
     * Lays out one tick per rule line from the centre rightward, each mLineSpace plus mLineWidth
     * apart. The whole row is shifted left by the stored volume count times (slot width minus line
     * width) and by cutOffset; long lines start higher through getStartY.
     */
    private void drawRuler(Canvas canvas) {
        int times = 0;
        int startPointX = viewWidth / 2;
        for (int i = 0; i <= mRulerHelper.getRuleLineCounts(); i++) {
            boolean isLongLine = mRulerHelper.isLongLine(i);
            int moveLineSpace = mLineWidth * i;
            int moveSpace = mLineSpace * i;
            mRect.left = startPointX + moveSpace + moveLineSpace - mRulerHelper.getVolumeData().size() * (volumeWidth + volumeSpace - mLineWidth) - cutOffset;
            mRect.top = getStartY(isLongLine);
            mRect.right = mRect.left + mLineWidth;
            mRect.bottom = getEndY();
            if (isLongLine) {
                String rulerTextByIndex = mRulerHelper.getRulerTextByIndex(times);
                if (!TextUtils.isEmpty(rulerTextByIndex)) {
                    times++;
                }
            }
            canvas.drawRect(mRect, mLinePaint);
            mRect.setEmpty();
        }
    }

    /**
     * Draws one tick per entry of the helper's tick list, from the right edge leftward at the
     * waveform's slot pitch. Value 0 gives a 10 px tall tick, value 1 a 20 px one, both ending at
     * wfDisTop; any other value draws an empty rect.
     */
    private void drawRulerNew(Canvas canvas) {
        int startPointX = viewWidth;
        List<Integer> linkedList = mRulerHelper.getKdlist();
        mRulerHelper.getVolumeTimeData();
        for (int i = 0; i < linkedList.size(); i++) {
            int moveSpace = volumeSpace * i;
            int moveVolumeSpace = volumeWidth * i;
            // Example: viewWidth 1080, 5 px bars and gaps, cutOffset 0, entry 2 gives left 1080 -
            // 10 - 10 - 5 = 1055 and right 1060.
            int left = startPointX - moveSpace - moveVolumeSpace - volumeWidth - cutOffset;
            int right = left + volumeWidth;
            mVolumeRect.left = left;
            mVolumeRect.top = wfDisTop - 10;
            // Subtracting half a bar width makes each tick about half as wide as a bar: 5 - 2 = 3
            // px.
            mVolumeRect.right = right - volumeWidth / 2;
            mVolumeRect.bottom = wfDisTop;

            if (linkedList != null) {
                if (linkedList.get(i) == 0) {
                    canvas.drawRect(mVolumeRect, counttextPaint);
                    mVolumeRect.setEmpty();
                } else if (linkedList.get(i) != null && linkedList.get(i) == 1) {
                    mVolumeRect.left = left;
                    mVolumeRect.top = wfDisTop - 20;
                    mVolumeRect.right = right - volumeWidth / 2;
                    mVolumeRect.bottom =wfDisTop;
                    canvas.drawRect(mVolumeRect, counttextPaint);

                } else {
                    mVolumeRect.left = 0;
                    mVolumeRect.top = 0;
                    mVolumeRect.right = 0;
                    mVolumeRect.bottom = 0;
                    canvas.drawRect(mVolumeRect, counttextPaint);
                    mVolumeRect.setEmpty();
                }
            }
        }
    }

    private void drawWaveFormNew(Canvas canvas) {
        int startPointX = viewWidth / 2;
        LinkedList<Integer> linkedList = new LinkedList<>(mRulerHelper.getVolumeDrawableData());
//        data不能直接引用getVolumeDrawableData集合，避免进行多线程异步操作进行时，出现index下收到的值为null数据
        data.clear();
        // Null entries are dropped, so bar positions count only non-null values.
        for (Integer integer : linkedList) {
            if (integer != null) {
                data.add(integer);
            }
        }
        // Divider under the tick band, plus a line along the bottom edge.
        canvas.drawLine(0, wfDisTop, getWidth(), wfDisTop, mLinePaint);
        Log.d("RulerView", "drawWaveFormNew: " + data.size());
        canvas.drawLine(0, getHeight(), getWidth(), getHeight(), mLinePaint);
        for (int i = 0; i < data.size(); i++) {
            int moveSpace = volumeSpace * i;
            int moveVolumeSpace = volumeWidth * i;
            // Bars grow leftward from the centre; index 0 sits just left of it.
            int left = startPointX - moveSpace - moveVolumeSpace - volumeWidth - cutOffset;

            mVolumeRect.left = left;
            if (data.get(i) == null) {
                continue;
            }
            Integer power = data.get(i);
            int mPowerHeight = power;
            // Values taller than the waveform area are capped at 80% of it: wfViewHeight 56 and
            // power 70 give 44.
            if (mPowerHeight > wfViewHeight) {
                mPowerHeight = (int) (wfViewHeight * 0.8);
            }
            // A zero volume still shows a quarter-height bar, 14 px for a 56 px area.
            if (mPowerHeight == 0) {
                mPowerHeight = wfViewHeight / 4;
            }
            int centenY = wfViewHeight / 2 + wfDisTop;

            // The bar is centred vertically in the waveform area.
            mVolumeRect.top = centenY - mPowerHeight / 2;
            mVolumeRect.right = mVolumeRect.left + volumeWidth;
            mVolumeRect.bottom = centenY + mPowerHeight / 2;


            canvas.drawRect(mVolumeRect, volumePaint);
            mVolumeRect.setEmpty();
        }
    }

    public void isAddTag() {
         mRulerHelper.isAddTag();
    }

    public int getDisTop() {
        return wfDisTop;
    }

    /**
     * Long ticks are mLongLineHeight tall and short ones mSmallLineHeight tall; both end half a dp
     * above the divider, matching getEndY.
     */
    private int getStartY(boolean isLongLine) {
        if (isLongLine) {
            return wfDisTop - mLongLineHeight - dpFor05;
        } else {
            return wfDisTop - mSmallLineHeight - dpFor05;
        }
    }

    private int getEndY() {
        return wfDisTop - dpFor05;
    }


    /**
     * 单位/毫秒
     */
    double millesSpace;
    /**
     * Previous position passed to playMedia; 0 means there is none, so the next call only records
     * the position.
     */
    private long lastPlayTime;

    /**
     * Timestamp at the latest scroll or play position; getSplitDuration returns it, and a nonzero
     * value blocks the zero-position reset in playMedia.
     */
    long afterScrollVolumeTimeStamps;
    long spacing;

    /**
     * Maps the Scroller's final x, offset from the centre, to a volume index through the helper.
     * It stores that index's timestamp as current text, treats the index-0 timestamp as the total,
     * and derives pixels per millisecond. Example: a 300 px scroll with total 9000 and current
     * 6000 gives 300 / 3000 = 0.1.
     */
    public void scrollFinish() {
        int finalX = mScroller.getFinalX();
        int x = mCenterPointX + finalX;
        int scrollVolumeIndex = mRulerHelper.getScrollVolumeDistanceIndex(x);
        // An index past the time list leaves all state untouched.
        if (scrollVolumeIndex > mRulerHelper.getVolumeTimeData().size()) {
            return;
        }
        long volumeTimeStamps = mRulerHelper.getVolumeTimeStampsByIndex(scrollVolumeIndex);
        mRulerHelper.setCurrentText(volumeTimeStamps + "");
        afterScrollVolumeTimeStamps = volumeTimeStamps;
        long totalDurtion = mRulerHelper.getVolumeTimeStampsByIndex(0);
        long millesSpace = totalDurtion - volumeTimeStamps;
        // When both timestamps match, the previous ratio is kept, which avoids a divide by zero.
        if (millesSpace != 0) {
            this.millesSpace = (float) (Math.abs(finalX) + cutOffset) / millesSpace;
        }
        if (mIScrollCallBack != null) {
            mIScrollCallBack.scroll(getCurrentText());
        }
    }


    /**
     * Counts whole bar slots between x and the centre and returns the time each slot covers.
     * Example: x 200 px left of centre with 10 px slots is 20 slots, and 4000 ms remaining gives
     * 200. Returns 0 within one slot of the centre; Long.parseLong throws if the current text is
     * not a number.
     */
    public long calculateScrollVolumeTimeSpace(int x) {
        int distance = mCenterPointX - x;
        int index = distance / (volumeSpace + volumeWidth);
        if (index != 0) {
            return (playCountDuration - Long.parseLong(getCurrentText())) / index;
        }
        return 0;
    }

    /**
     * Starts from the Scroller's final position rather than its current one, so successive calls
     * add up; duration 0 makes the move land at the next computeScroll.
     */
    private void doScroll(int dx, int dy, int duration) {
        mScroller.startScroll(mScroller.getFinalX(), mScroller.getFinalY(), dx, dy, duration);
    }

    /**
     * The framework calls this during drawing; while the Scroller is moving, the view follows its
     * x and asks for another frame.
     */
    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), 0);
            invalidate();
        }
        super.computeScroll();
    }

    public void destroy() {
        mRulerHelper.destroy();
    }


    /**
     * Rounds to the nearest pixel: at density 2.75, 2.5 dp is 6.875 + 0.5, which gives 7.
     */
    private int dp2px(float dp) {
        return (int) (getContext().getResources().getDisplayMetrics().density * dp + 0.5f);
    }

    /**
     * Clears the helper's count and pauses it, then forgets the scroll timestamp so the next
     * zero-position playMedia can reset the strip.
     */
    public void stopDrwa() {
        mRulerHelper.resetVolumeCount();
        mRulerHelper.actionPause();
        afterScrollVolumeTimeStamps = 0;
    }

    /**
     * Total play duration used by calculateScrollVolumeTimeSpace; reset zeroes it.
     */
    private long playCountDuration;

    public void addNewAudioByteData(byte[] buffer, long currentEndTimestamp) {
        if (cutOffset == 0) {
            if (mScroller.getFinalX() != 0 || mScroller.getCurrX() != 0) {
//                如果不是裁剪的音频，就需要监听移动过的x轴位置，然后复位
                mScroller.setFinalX(0);
                doScroll(0, 0, 0);
                scrollTo(0, 0);
                invalidate();
            }
        }
        mRulerHelper.createRulerData(buffer, currentEndTimestamp);
        // New data clears the play flags, so the next zero position runs the reset again.
        isResetMoveWhenZeorPlay = false;
        lastPlayTime = 0;
    }

    public int getVolumeCount() {
        return mRulerHelper.getVolumeData().size();
    }

    /**
     * Pixel pitch of one bar slot: bar plus gap.
     */
    public int getMoveSpace() {
        return volumeSpace + volumeWidth;
    }

    /**
     * Records each stored volume's bar left edge with the helper, using the same layout as
     * drawWaveFormNew; playMedia reads these points. Example: centre 540 with 5 px bars and gaps,
     * index 3 gives 540 - 15 - 15 - 5 = 505. Requires onMeasure to have set the centre.
     */
    public void culcalatePoint() {
        LinkedList<Integer> drawLinLinkedList = mRulerHelper.getVolumeData();
        for (int i = 0; i < drawLinLinkedList.size(); i++) {
            int startPointX = mCenterPointX;
            int moveSpace = volumeSpace * i;
            int moveVolumeSpace = volumeWidth * i;
            int left = startPointX - moveSpace - moveVolumeSpace - volumeWidth - cutOffset;
            mRulerHelper.addVolumePoint(left);
        }
    }

    /**
     * Trims the helper's drawable list to its first maxDrawableCount entries. The sublist comes
     * from a clone because clearing the original would invalidate a view taken from it.
     */
    public void resetDrawableCountNormal() {
        LinkedList<Integer> linkedList = (LinkedList<Integer>) mRulerHelper.getVolumeDrawableData().clone();
        if (linkedList.size() > maxDrawableCount) {
            List<Integer> integers = linkedList.subList(0, maxDrawableCount);
            mRulerHelper.getVolumeDrawableData().clear();
            mRulerHelper.getVolumeDrawableData().addAll(integers);
        }
    }

    public long getDifferCutFileTimeStamps() {
        return mDifferCutFileTimeStamps;
    }

    private long mDifferCutFileTimeStamps;

    /**
     * Position 0 resets the strip once per play: pixels per millisecond come from the span between
     * the first and last recorded points over the index-0 timestamp, and the strip scrolls back by
     * that span from -cutOffset. Later positions scroll by (position - lastPlayTime) times
     * millesSpace, so 40 ms at 0.1 px/ms moves 4 px.
     */
    public void playMedia(long mediaPlayPositionTime) {
        if (mediaPlayPositionTime == 0) {
            if (isResetMoveWhenZeorPlay) {
                return;
            } else {
                isResetMoveWhenZeorPlay = true;
            }
//            当前播放第一个音量时，position是0，这里重置刻度尺的位置
            if (afterScrollVolumeTimeStamps != 0) return;
            // Relies on culcalatePoint having recorded the bar points.
            int startPointX = mRulerHelper.getVolumePoints().get(0);
            int finalX = startPointX - mRulerHelper.getVolumePointXByIndex(mRulerHelper.getVolumePoints().size() - 1);
            long totalDurtion = mRulerHelper.getVolumeTimeStampsByIndex(0);
            this.millesSpace = (float) Math.abs(finalX) / totalDurtion;
            mScroller.setFinalX(-cutOffset);
            doScroll(-finalX, 0, 0);
            invalidate();
            return;
        }
        // Position of the centre in strip coordinates.
        int currentPointX = mCenterPointX + mScroller.getFinalX();
        if (lastPlayTime != 0) {
            long timeSpace = mediaPlayPositionTime - lastPlayTime;
            double space = timeSpace * millesSpace;

            // Scrolling stops once the centre passes the first bar point.
            if (currentPointX <= mRulerHelper.getVolumePointXByIndex(0)) {
                doScroll((int) space, 0, 0);
                invalidate();
            }
        }
        lastPlayTime = mediaPlayPositionTime;
        afterScrollVolumeTimeStamps = mediaPlayPositionTime;
    }

    public void playMediaPause() {
        if (mIScrollCallBack != null) {
            mIScrollCallBack.scroll(lastPlayTime + "");
        }
    }

    /**
     * Set by the first zero-position playMedia so repeated zero positions skip the reset; new
     * data, completion and reset clear it.
     */
    private boolean isResetMoveWhenZeorPlay;

    /**
     * Puts both the view and the Scroller back at -cutOffset and clears the timing, so the next
     * play starts with the zero-position reset.
     */
    public void complatePlay(boolean isTransitPlay) {
        lastPlayTime = 0;
        millesSpace = 0;

        scrollTo(-cutOffset, 0);
        mScroller.setFinalX(-cutOffset);
        afterScrollVolumeTimeStamps = 0;
        isResetMoveWhenZeorPlay = false;
    }

    /**
     * Clears helper data, the cut offset, the Scroller origin and all timing fields, then redraws.
     */
    public void reset() {
        playCountDuration = 0;
        release();
        mRulerHelper.reset();
        cutOffset = 0;
        mScroller.setFinalX(0);
        lastPlayTime = 0;
        millesSpace = 0;
        afterScrollVolumeTimeStamps = 0;
        mDifferCutFileTimeStamps = 0;
        isResetMoveWhenZeorPlay = false;
        invalidate();
    }

    public void release() {
    }

    private ScrollRulerLayout.IScrollCallBack mIScrollCallBack;

    public void setScollCallBack(ScrollRulerLayout.IScrollCallBack scollCallBack) {
        this.mIScrollCallBack = scollCallBack;
    }

    /**
     * Timestamp text kept by the helper, written by scrollFinish.
     */
    public String getCurrentText() {
        return mRulerHelper.getCurrentText();
    }

    private float mPreDistance = -1;

    @Override
    public void startScroll(int dx) {
        // postInvalidate lets this run off the UI thread.
        postInvalidate();
    }

    /**
     * Timestamp at the last scroll or play position; 0 after stopDrwa, complatePlay or reset.
     */
    public long getSplitDuration() {
        return afterScrollVolumeTimeStamps;
    }

    private int mCountWidth;
    private int mCountRange = -1;

    boolean flag = true;
    int num = 0;
    /**
     * Refilled on each draw with the null-free snapshot of the drawable volumes.
     */
    List<Integer> data = new ArrayList<>();


}
