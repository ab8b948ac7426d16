/*
 * Draws a recording timeline around a fixed center line: the newest amplitude bars sit just left
 * of the center, older ones move left, and a row of gray placeholder bars lies beneath them. Audio
 * chunks enter through onAudioData, where addSamples pushes each segment peak to the front of
 * either data (waveform bars) or bottomData (orange markers carrying a badge number). A 0 goes
 * into the other list, so both lists keep the same length. flag chooses the list, and
 * setNextOnBottom sends only the next peak to bottomData. The first chunk after creation or
 * reattachment also schedules three timer tasks, and onAudioData, clear and onDraw synchronize on
 * the view so the lists don't change in the middle of a draw.
 */
package com.lb.recordIdentify.ui.v2;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.lb.recordIdentify.R;

import com.lb.recordIdentify.storage.StorageUtil;
import com.lb.recordIdentify.util.AppContextUtils;
import com.lb.recordIdentify.ui.v2.EarlyWaveTask;
import com.lb.recordIdentify.ui.v2.LateWaveTask;
import com.lb.recordIdentify.ui.v2.MidWaveTask;

import java.util.LinkedList;
import java.util.Timer;

public class WaveFormViewMiddle extends View {

    public final String TAG = "WaveFormView";
    public int maxBars;
    public int wfWidth = 5;
    public LinkedList<Integer> data = new LinkedList<>();
    public LinkedList<Integer> bottomData = new LinkedList<>();
    public Paint wavePaint;
    public int wfColor;
    public int samplesPerBar = 300;
    public int scaleDivisor = 1;
    public int centerY;
    public int viewWidth;
    public int viewHeight;

    /**
     * This takes effect on the next peak above the threshold; addSamples then sets flag back to
     * true, so only one marker is placed per request.
     */
    public void setNextOnBottom() {
        flag = false;
    }

    public boolean flag = true; // 设置指示当前给底部还是顶部设置数据


    /**
     * The timer is cancelled and dropped on detach and recreated on attach, because a cancelled
     * java.util.Timer accepts no new tasks.
     */
    public Timer timer;
    public int badgeNumber;
    /**
     * This flag makes onAudioData schedule the tasks once per attach; detaching sets it back to
     * true.
     */
    public boolean needsSchedule = true;
    /**
     * With 7000 ms, the three tasks fire 3000, 5000 and 7000 ms after the chunk that schedules
     * them.
     */
    public int cycleMillis = 7000;
    public boolean isShow = true;
    public int barGap;
    public int barCount;

    public Paint centerLinePaint;
    public Paint backgroundPaint;
    public int backgroundBarHeight;
    public Paint badgePaint;
    public Paint textPaint;

    public WaveFormViewMiddle(Context context) {
        this(context, null);
    }
    public WaveFormViewMiddle(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public WaveFormViewMiddle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray ta = context.obtainStyledAttributes(attrs,R.styleable.WaveFormView);

        wfColor = ta.getColor(R.styleable.WaveFormView_wavefromview_bar_color,Color.BLUE);
        wfWidth = ta.getDimensionPixelSize(R.styleable.WaveFormView_wavefromview_bar_width,1);

        ta.recycle();

        // As in WaveFormView, the attributes come from the WaveFormView styleable and must be read
        // before init, which uses wfColor.
        init();
    }

    public final void init() {

        centerLinePaint = new Paint();
        centerLinePaint.setStrokeWidth(AppContextUtils.dpToPx(1));
        centerLinePaint.setStyle(Paint.Style.FILL);
        centerLinePaint.setColor(Color.parseColor("#3A4AFB"));//中间那根线

        backgroundPaint = new Paint();
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setColor(Color.parseColor("#DCDDE3"));//波形圆点后边线那个灰色的

        textPaint = new Paint();
        textPaint.setTextSize(20);
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.parseColor("#FFFFFF"));
        textPaint.setStyle(Paint.Style.FILL);

        badgePaint = new Paint();
        badgePaint.setStrokeWidth(20);
        badgePaint.setColor(Color.parseColor("#FF9900"));
        badgePaint.setStyle(Paint.Style.FILL);
        badgePaint.setAntiAlias(true);


        wavePaint = new Paint();//波形
        wavePaint.setAntiAlias(true);
        wavePaint.setColor(wfColor);
        wavePaint.setStyle(Paint.Style.FILL);

        // This is the thickness of each gray placeholder bar, centered on centerY.
        backgroundBarHeight = AppContextUtils.dpToPx(2);//圆点波形后的灰色圆点

        timer = new Timer();

    }

    public synchronized void clear() {
        data.clear();
        bottomData.clear();
        postInvalidate();
    }

    @Override
    protected synchronized void onAttachedToWindow() {
        super.onAttachedToWindow();
        // This recreates the timer that onDetachedFromWindow cancelled, so scheduling works again
        // once the view returns.
        if (timer == null) {
            timer = new Timer();
        }
    }

    @Override
    protected synchronized void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        needsSchedule = true;
    }

    public synchronized void onAudioData(byte[] data) {
        short[] samples = StorageUtil.bytesToShorts(data, data.length / 2);
        addSamples(samples, samples.length);
        updateScale(this.data);
        postInvalidate();
        // The timer is read once into a local, so the null check and all three schedule calls use
        // the same instance.
        final Timer t = timer;
        if (needsSchedule && t != null) {
            needsSchedule = false;
            // Each task receives this view and the raw byte chunk of the call that triggered the
            // scheduling.
            t.schedule(new EarlyWaveTask(this,data), cycleMillis - 4000);
            t.schedule(new MidWaveTask(this,data), cycleMillis - 2000);
            t.schedule(new LateWaveTask(this,data), cycleMillis);
        }
    }

    public final void addSamples(short[] samples, int bufferEnd) {
        if (data == null) {
            return;
        }
        short max, min;
        max = 0;
        min = 1000;
        short peak = 0;
        int segments = bufferEnd / samplesPerBar;
        for (short segment = 0; segment < segments; segment++) {
            max = 0;
            min = 1000;
            peak = 0;
            short start = (short) (segment * samplesPerBar);
            for (short i = start; i < samplesPerBar + start; i++) { // 遍历每一格精度的samplePerbar
                // Only positive samples raise the peak; a segment with none has peak 0.
                if (samples[i] > max) {
                    peak = samples[i];
                    max = peak;
                } else if (samples[i] < min) {
                    min = samples[i];
                }
            }
            if (peak > 5) {
                // Entries are removed from the end of both lists together, which keeps their
                // indexes paired; because new entries go in at the front, the cap is maxBars + 1.
                if (data.size() > maxBars) {
                    data.removeLast();
                    bottomData.removeLast();
                }
                // Index 0 is always the newest slot, and onDraw places it nearest the center line.
                if (flag) {
                    data.addFirst((int) peak);
                    bottomData.addFirst(0);
                } else {
                    flag = true;
                    data.addFirst(0);
                    bottomData.addFirst((int) peak);
                }
            }
        }
    }



    //返回第一个超过阈值的分段峰值，没有则返回0
    public final int findPeak(short[] samples, int bufferEnd) {
        short peak = 0;
        // Unlike addSamples, this writes nothing, so callers can probe a buffer without changing
        // the waveform; a trailing partial segment is skipped just as there.
        int segments = bufferEnd / samplesPerBar;
        for (short segment = 0; segment < segments; segment++) {
            short max = 0;
            short min = 1000;
            short start = (short) (segment * samplesPerBar);
            for (short i = start; i < samplesPerBar + start; i++) {
                if (samples[i] > max) {
                    peak = samples[i];
                    max = peak;
                } else if (samples[i] < min) {
                    min = samples[i];
                }
            }
            if (peak > 5) {
                return peak;
            }
        }
        return 0;
    }


    public void setBadgeNumber(int badgeNumber) {
        this.badgeNumber = badgeNumber;
    }

    public void hide() {
        isShow = false;
    }

    public void show() {
        isShow = true;
    }

    public static boolean isShowing(WaveFormViewMiddle view) {
        return view.isShow;
    }

    /**
     * The static helpers forward to the given view's members; setNeedsSchedule returns the value
     * it stored.
     */
    public static int findPeakFor(WaveFormViewMiddle view, short[] shorts, int i) {
        return view.findPeak(shorts, i);
    }

    public static boolean setNeedsSchedule(WaveFormViewMiddle view, boolean b) {
        view.needsSchedule = b;
        return b;
    }

    @Override
    public synchronized void onDraw(Canvas canvas) {

        // Half the width is the x of the center line, and bars are laid out leftward from it.
        int viewWidth2 = viewWidth / 2;

        for (int i = 0; i < barCount; i++) {
            // Placeholders step by wfWidth + barGap, which is three bar widths, starting one bar
            // width in: with width 5, bar 1 covers x 20 to 25.
            int left = i * wfWidth + barGap * i + wfWidth;
            int top = centerY - backgroundBarHeight / 2;
            int bottom = centerY + backgroundBarHeight / 2;
            RectF rectF = new RectF(left, top, left + wfWidth, bottom);
            if (backgroundPaint != null) {
                canvas.drawRect(rectF, backgroundPaint);
            }
        }

        //画最上面
        for (int i = 0; i < data.size(); i++) {
            if ((data.get(i) == null)) continue;
            // A 0 entry is a slot held by the other list; only an empty rectangle is drawn for it,
            // so the positions of the two lists stay matched by index.
            if ((data.get(i).toString()).equals("0")) {
                int pairedBarHeight = data.get(i);
                int top = pairedBarHeight / scaleDivisor;
                if (top < wfWidth) {
                    top = wfWidth;
                }
                int bottom = centerY - top;
                int bottom1 = centerY + top;
                int bottom2 = viewHeight - wfWidth;
                RectF rectF = new RectF(0, 0, 0, 0);
                canvas.drawRect(rectF, wavePaint);
            } else {
                int pairedBarHeight = data.get(i);
                // Slot i ends at the center minus one bar width minus i steps of wfWidth + barGap:
                // with center 540, width 5 and gap 10, slot 0 ends at 535 and slot 2 at 505, each
                // one wfWidth wide toward the left.
                int right = viewWidth2 - wfWidth * i - wfWidth - barGap * i;
                int left = right - wfWidth;
                // The half height is the peak divided by scaleDivisor and never less than wfWidth;
                // the bar runs from centerY minus it to centerY plus it, clamped to stay wfWidth
                // inside the top and bottom edges.
                int top = pairedBarHeight / scaleDivisor;
                //最小top值
                if (top < wfWidth) {
                    top = wfWidth;
                }
                int bottom = centerY - top;
                int bottom1 = centerY + top;
                //上部开始值 不得小于 wfWidth
                if (bottom < wfWidth) {
                    bottom = wfWidth;
                }

                //上部终止值 不得超出 viewHeight - BarWidth
                int bottom2 = viewHeight - wfWidth;
                if (bottom1 > bottom2) {
                    bottom1 = bottom2;
                }
                RectF rectF = new RectF(right, bottom, left, bottom1);
                canvas.drawRect(rectF, wavePaint);
            }
        }

        //画最下面
        for (int i = 0; i < bottomData.size(); i++) {
            if ((bottomData.get(i) == null)) continue;
            if ((bottomData.get(i).toString()).equals("0")) {
                int pairedBarHeight = bottomData.get(i);
                int top = pairedBarHeight / scaleDivisor;
                if (top < wfWidth) {
                    top = wfWidth;
                }
                int bottom = centerY - top;
                int bottom1 = centerY + top;
                int bottom2 = viewHeight - wfWidth;
                RectF rectF = new RectF(0, 0, 0, 0);
                canvas.drawRect(rectF, badgePaint);
            } else {
                int pairedBarHeight = bottomData.get(i);
                // Markers use the same slot positions as the waveform bars, so a marker lines up
                // with the slot whose top entry is 0.
                int right = viewWidth2 - wfWidth * i - wfWidth - barGap * i;
                int top = pairedBarHeight / scaleDivisor;
                if (top < wfWidth) {
                    top = wfWidth;
                }
                int bottom = centerY - top;
                int bottom1 = centerY + top;
                int bottom2 = viewHeight - wfWidth;
                // A marker is a tall strip three bar widths wide and 10 pixels in from the top and
                // bottom, capped by a circle of radius 16 that holds the text; every marker shows
                // the current badgeNumber.
                RectF rectF = new RectF(right, 10, right + wfWidth * 3, viewHeight - 10);
                canvas.drawRect(rectF, badgePaint);
                canvas.drawCircle(right + wfWidth + 1, 20, 16, badgePaint);
                // Two-digit numbers start 5 pixels further left so they stay roughly centered in
                // the circle.
                if (badgeNumber < 10) {
                    canvas.drawText("" + badgeNumber, right - 2, 26, textPaint);
                } else {
                    canvas.drawText("" + badgeNumber, right - 7, 26, textPaint);
                }
            }
        }

        Rect rect = new Rect();
        rect.left = viewWidth/2;
        rect.top = viewHeight;
        rect.right = rect.left + wfWidth * 2;
        rect.bottom = getMeasuredHeight();

        /**画中间线*/
        canvas.drawLine(viewWidth/2, 0, viewWidth/2, viewHeight, centerLinePaint);

    }

    public final void updateScale(LinkedList<Integer> data) {
        int max = 0;
        for (int i = 0; i < data.size(); i++) {
            int amp = data.get(i);
            if (amp > max) {
                max = amp;
            }
        }
        // This is the same divisor rule as in WaveFormView, and it resets to 1 whenever the
        // largest peak is below centerY: with centerY 100, a peak of 80 gives scale 0 and divisor
        // 1.
        int scale = centerY == 0 ? 0 : max / centerY;
        if (scale > scaleDivisor || scale == 0 || scaleDivisor / scale > 5) {
            scaleDivisor = scale == 0 ? 1 : scale;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // centerY is half the height and is the baseline on which all bars and placeholders are
        // centered.
        centerY = height / 2;
        this.viewWidth = width;
        this.viewHeight = height;

        //onDraw无法获取正确的With和Height，所以提前写。因为view的属性都是在初始化的时候获取。
        if (viewWidth > 0) {
            //通过viewWeith来初始化可以绘制的bar数量。//左右可以预留一个bar的距离
            this.maxBars = ((this.viewWidth / 2 - 10)/(this.wfWidth * 2));
        }

        // barGap is twice the bar width, so each placeholder slot is three bar widths: a
        // 1080-pixel width with bar width 5 gives barCount 72. maxBars counts only the left half
        // of the view: (540 - 10) / 10 = 53.
        barGap = wfWidth * 2;//bar之间的间隔
        barCount = viewWidth / (wfWidth + barGap);
    }

}
