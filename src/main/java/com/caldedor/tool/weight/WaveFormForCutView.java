/*
 * Draws a bar waveform between two draggable cut handles, plus a playback marker. Bars arrive
 * three ways: from a background loop that appends needAddWfData every delayTime ms, from direct
 * addNewWfDataToAuto calls, or from one random fill once maxTime and the size are known. The data
 * list is guarded by synchronizing on it in the appending methods and in the onDraw snapshot.
 * onMeasure sets the geometry that onDraw, touch handling and listener reports all rely on: the
 * centre line, the waveform width between two handle-wide margins, and the default cut positions.
 * Dragging near a handle moves it, clamped against the margins and the other handle, and reports
 * its offset from the waveform's left edge to CutPositionListener.
 */
package com.caldedor.tool.weight;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.lb.tool.R;
import com.mp.common.utils.AppUtils;
import com.mp.common.utils.DisplayUtil;
import com.mp.common.utils.ThreadPoolManager;

import java.util.LinkedList;
import java.util.concurrent.atomic.AtomicInteger;

public class WaveFormForCutView extends View {

    private final String TAG = "WaveFormForCutView";
    private final boolean DEBUG = true;
    private int viewWidth;
    private int centreY;

    /**
     * The gap equals the bar width, so the bar pitch is twice the line width.
     */
    private int spacing;
    private int wfColor = Color.parseColor("#3A4AFB");
    //线的宽度
    private int wfLineWidth, wfWidth;
    private Paint wfPaint;
    /**
     * Total duration. It is the divisor in setPlayerPosition, and when positive it triggers the
     * random fill in onMeasure.
     */
    private long maxTime;
    private int height;
    private long delayTime = 100;
    /**
     * Set by setNewWfData and zeroed on every loop tick, so only the latest value between ticks is
     * drawn. A tick with nothing set appends 0, which draws as a minimum bar.
     */
    private int needAddWfData;
    private Bitmap bitmap_cutStart, bitmap_cutEnd, bitmap_playerLine;
    private volatile LinkedList<Integer> data = new LinkedList<>();
    //外边框
    private Paint wkPaint;
    //外边框宽度
    private int strokeWith;
    //裁剪滑块宽度、触摸容差及裁剪、播放位置坐标
    private int selectViewWidth = DisplayUtil.dp2px(10),
            touchDeviation = DisplayUtil.dp2px(10), cutStartPosition, cutEndPosition, playerPosition;
    //最大音量
    private int maxVolume;
    //是否正在刷新波形
    private volatile boolean isStarting;
    /**
     * Each loop run takes a new generation, and a loop stops once a newer run has started. If
     * stopView and startView run before the old loop wakes from its sleep, the old loop sees the
     * mismatch and exits, so only one loop keeps appending.
     */
    private final AtomicInteger runGeneration = new AtomicInteger();
    //开始裁剪位置监听，结束裁剪位置监听
    private CutPositionListener listener;

    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            int generation = runGeneration.incrementAndGet();
            while (isStarting && generation == runGeneration.get()) {
                addWfData(needAddWfData);
                needAddWfData = 0;
                postInvalidate();
                try {
                    Thread.sleep(delayTime);
                } catch (Exception e) {
                }
            }
        }
    };

    public WaveFormForCutView(Context context) {
        this(context, null);
    }

    public WaveFormForCutView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveFormForCutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        wfLineWidth = DisplayUtil.dp2px(1);
        strokeWith = wfLineWidth;
        spacing = wfLineWidth;
        wfPaint = new Paint();
        wfPaint.setAntiAlias(true);
        wfPaint.setColor(wfColor);
        wfPaint.setStyle(Paint.Style.FILL);
        wkPaint = new Paint();
        bitmap_cutStart = ((BitmapDrawable) AppUtils.getResources().getDrawable(R.drawable.cut_start_cp)).getBitmap();
        bitmap_cutEnd = ((BitmapDrawable) AppUtils.getResources().getDrawable(R.drawable.cut_end_cp)).getBitmap();
        bitmap_playerLine = ((BitmapDrawable) AppUtils.getResources().getDrawable(R.drawable.player_position_line)).getBitmap();
        selectViewWidth = bitmap_cutStart.getWidth();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        log("widthSize:" + width + "  heightSize:" + height);
        // The centre line sits at half the height. maxVolume leaves one line width of margin.
        int i = height / 2;
        centreY = i;
        maxVolume = i - wfLineWidth;
        viewWidth = width;
        this.height = height;
        // Example: width 1080 with a 30 px handle gives a waveform width of 1020, a default start
        // of 30 and a default end of 1050.
        wfWidth = width - selectViewWidth * 2;
        // Cut positions are initialized only while they are 0, so a drag survives later measure
        // passes.
        if (cutStartPosition == 0) {
            cutStartPosition = selectViewWidth;
        }
        if (cutEndPosition == 0) {
            cutEndPosition = selectViewWidth + wfWidth;
        }
        if (maxTime > 0) {
            insertRandomData(maxTime);
        }
        postInvalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        log("onSizeChanged w:" + w + "  h:" + h);


    }

    @Override
    protected void onDraw(Canvas canvas) {

        wkPaint.setColor(Color.parseColor("#3A4AFB"));
        wkPaint.setStrokeWidth(strokeWith);
        wkPaint.setStyle(Paint.Style.STROKE);
        RectF rectangle = new RectF(selectViewWidth, 0, selectViewWidth + wfWidth, height);
        canvas.drawRect(rectangle, wkPaint);
        int x = selectViewWidth;
        // The list is copied under the lock, so drawing never holds it while the loop appends.
        Integer[] bars;
        synchronized (data) {
            bars = data.toArray(new Integer[0]);
        }
        for (int i = 0; i < bars.length; i++) {
            int size = bars[i];
            // A zero value is drawn as a minimum-height bar so the centre line stays visible.
            if (size == 0) {
                size = wfLineWidth;
            }
            int left = x;
            int right = x + wfLineWidth;
            int top = centreY - size;
            int bottom = centreY + size;
            // Bar ends are clamped to stay one line width inside the outline.
            if (top < wfLineWidth) {
                top = wfLineWidth;
            }
            if (bottom > height - wfLineWidth) {
                bottom = height - wfLineWidth;
            }
            RectF rect = new RectF(left, top, right, bottom);
            canvas.drawRect(rect, wfPaint);
            x = x + spacing + wfLineWidth;
        }
        wkPaint.setStyle(Paint.Style.FILL);
        wkPaint.setColor(Color.parseColor("#50646464"));
        // Shades the parts of the waveform outside the selected range.
        if (cutStartPosition > 0) {
            RectF rect = new RectF(selectViewWidth, 0, cutStartPosition, height);
            canvas.drawRect(rect, wkPaint);
        }
        if (cutEndPosition < viewWidth - selectViewWidth) {
            RectF rect = new RectF(cutEndPosition, 0, viewWidth - selectViewWidth, height);
            canvas.drawRect(rect, wkPaint);
        }
        // The handle width is re-read from the bitmap on every draw.
        selectViewWidth = bitmap_cutStart.getWidth();
        wkPaint.setColor(Color.parseColor("#3A4AFB"));
        // The start handle is drawn left of cutStartPosition and the end handle right of
        // cutEndPosition. Both positions therefore mark the inner edges of the selection.
        RectF rectStart = new RectF(cutStartPosition - selectViewWidth, 0, cutStartPosition, height);
        canvas.drawBitmap(bitmap_cutStart, null, rectStart, wkPaint);
        RectF rectEnd = new RectF(cutEndPosition, 0, cutEndPosition + selectViewWidth, height);
        canvas.drawBitmap(bitmap_cutEnd, null, rectEnd, wkPaint);
        // The marker is drawn only once its position is past the left margin. It is clamped into
        // the cut range, and the clamped value is stored back.
        if (playerPosition > selectViewWidth) {
            if (playerPosition > cutEndPosition) {
                playerPosition = cutEndPosition;
            }
            if (playerPosition < cutStartPosition) {
                playerPosition = cutStartPosition;
            }
            wkPaint.setColor(Color.parseColor("#FFCF10"));
            RectF rectPlayer = new RectF(playerPosition, 0, playerPosition + bitmap_playerLine.getWidth(), height);
            canvas.drawBitmap(bitmap_playerLine, null, rectPlayer, wkPaint);
        }
    }

    public void startView() {
        // Repeat calls while running are ignored, so only one loop is submitted.
        if (isStarting) {
            return;
        }
        isStarting = true;
        ThreadPoolManager.get().execute(runnable);
    }

    public void stopView() {
        // The loop notices this at its next check, up to delayTime later.
        isStarting = false;
    }

    public void clearView() {
        stopView();
        synchronized (data) {
            data.clear();
        }
        postInvalidate();
    }

    private void addWfData(int mV) {
        // With width 1080, handle 30 and pitch 6, the limit is 1010. The list stops growing at 169
        // bars, after which the oldest is dropped for each new one.
        synchronized (data) {
            if (viewWidth > 0 && data.size() * (wfLineWidth + spacing) > (viewWidth - selectViewWidth * 2 - 10)) {
                while (!data.isEmpty() && data.size() * (wfLineWidth + spacing) > (viewWidth - selectViewWidth * 2 - 10)) {
                    data.removeFirst();
                }
                // Trimming happens before the append, which is why the size settles one bar above
                // the limit.
                data.addLast(mV);
            } else {
                data.addLast(mV);
            }
        }
    }


    public void setNewWfData(int v) {
        needAddWfData = v;
    }

    public void addNewWfDataToAuto(int v) {
        // Negative input becomes 0 and is drawn as a minimum bar. This method can run alongside
        // the loop.
        if (v < 0) {
            v = 0;
        }
        addWfData(v);
        postInvalidate();
    }

    public boolean isStarting() {
        return isStarting;
    }

    public int getCentreY() {
        return centreY;
    }


    public void insertRandomData(long total) {
        // maxTime is stored even before measuring, so that onMeasure can fill the bars later.
        maxTime = total;
        if (viewWidth == 0) {
            return;
        }
        // Example: waveform width 1020 with a 6 px pitch gives 170 + 1 = 171 bars. Each bar gets a
        // random height in [0, centreY - wfLineWidth), and the fill happens only while the list is
        // empty.
        int count = (wfWidth / (wfLineWidth + spacing));
        count = count + 1;
        if (data.size() == 0) {
            for (int i = 0; i < count; i++) {
                data.add((int) (Math.random() * (centreY - wfLineWidth)));
            }
        }
        postInvalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int x = (int) event.getX();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The start handle's hit zone runs from its left edge minus the tolerance to
                // cutStartPosition plus the tolerance, capped at cutEndPosition. Example: start
                // 30, handle 30, tolerance 30 gives the zone (-30, 60).
                int start = cutStartPosition - selectViewWidth - touchDeviation;
                int startEnd = cutStartPosition + touchDeviation;
                if (startEnd > cutEndPosition) {
                    startEnd = cutEndPosition;
                }
                int endStart = cutEndPosition - touchDeviation;
                int end = cutEndPosition + selectViewWidth + touchDeviation;
                if (endStart < cutStartPosition) {
                    endStart = cutStartPosition;
                }
                // The start handle is tested first, so it wins where the two zones overlap.
                if (x > start && x < startEnd) {
                    mTouchType = 1;
                    moveStartX = x;
                    if (listener != null) {
                        listener.cutChangeActionStart();
                    }
                } else if (x > endStart && x < end) {
                    mTouchType = 2;
                    moveStartX = x;
                    if (listener != null) {
                        listener.cutChangeActionStart();
                    }
                } else {
                    mTouchType = 0;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mTouchType == 1) {
                    // The handle moves by the change since the last event, because moveStartX is
                    // updated after every move.
                    int startX = x - moveStartX;
                    int tempStart = cutStartPosition + startX;
                    if (tempStart < selectViewWidth) {
                        tempStart = selectViewWidth;
                    }
                    if (tempStart > cutEndPosition) {
                        tempStart = cutEndPosition;
                    }
                    cutStartPosition = tempStart;
                    moveStartX = x;
                    if (listener != null) {
                        // Reported relative to the waveform's left edge, so the range is 0 to
                        // wfWidth.
                        listener.cutStart(tempStart - selectViewWidth);
                    }
                    postInvalidate();
                } else if (mTouchType == 2) {
                    int endX = x - moveStartX;
                    int tempEnd = cutEndPosition + endX;
                    if (tempEnd > viewWidth - selectViewWidth) {
                        tempEnd = viewWidth - selectViewWidth;
                    }
                    if (tempEnd < cutStartPosition) {
                        tempEnd = cutStartPosition;
                    }
                    cutEndPosition = tempEnd;
                    moveStartX = x;
                    if (listener != null) {
                        listener.cutEnd(tempEnd - selectViewWidth);
                    }
                    postInvalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
                mTouchType = 0;
                break;
        }
        // Every touch is consumed, so this view keeps receiving the rest of the gesture.
        return true;
    }

    //触摸类型
    private int mTouchType = 0;
    private int moveStartX = 0;

    public void setCutPositionListener(CutPositionListener listener) {
        this.listener = listener;
    }

    /**
     * Returns the waveform width, not the full view width.
     */
    public int getViewWidth() {
        return wfWidth;
    }

    public void destory() {
    }

    public void setPlayerPosition(int position) {
        // Scales the position onto the waveform width. Widening to long keeps position × wfWidth
        // from overflowing. maxTime must already be set, since it is the divisor. Example: 30000
        // of 60000 over 1020 gives 510, so the marker x is 540 with a 30 px handle.
        int p = (int) ((long) position * wfWidth / maxTime);
        playerPosition = selectViewWidth + p;
        postInvalidate();
    }

    public void resetCutPosition() {
        // Restores the full range and reports offsets 0 and wfWidth to the listener.
        cutStartPosition = selectViewWidth;
        cutEndPosition = (selectViewWidth + wfWidth);
        if (listener != null) {
            listener.cutStart(cutStartPosition - selectViewWidth);
        }
        if (listener != null) {
            listener.cutEnd(cutEndPosition - selectViewWidth);
        }
        postInvalidate();
    }

    public interface CutPositionListener {
        void cutStart(int start);

        void cutEnd(int end);

        void cutChangeActionStart();
    }

    private void log(String msg) {
        if (DEBUG) {
            Log.d(TAG, msg);
        }
    }
}
