/*
 * Draws an audio-cut selector: a framed strip of vertical bars (random ones when data is empty),
 * shading outside the selected span, a bitmap handle at each end of the span, a time label over
 * the handle being dragged, and a playback marker held inside the span. The span is kept as two
 * pixel positions, startX and rightEnd, each offset by handleWidth, so a fraction of the track
 * maps to mainWidth * fraction + handleWidth and back. onMeasure must run before the fraction
 * setters give useful positions, because mainWidth is only set there. A touch picks a handle on
 * down, moves it on move and reports its fraction to the DragListener on up.
 */
package com.lb.recordIdentify.ui.v2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.lb.recordIdentify.R;

import com.lb.recordIdentify.util.AppContextUtils;
import com.lb.recordIdentify.util.DimenUtils;

import java.util.ArrayList;
import java.util.List;

public class AudioCutWFView extends View {
    public int handleWidth;        // 刻度指针的宽度
    /**
     * Left edge of the selection in view pixels; drags keep it between handleWidth and rightEnd,
     * and the left handle bitmap is drawn just to its left.
     */
    public int startX;             // 刻度起始位置(x坐标)
    public Paint paint,textPaint;       // 画笔
    public int centerY;            // 中线(y坐标)

    /**
     * Right edge of the selection; 0 means unset, which onMeasure replaces with viewWidth -
     * handleWidth, and drags keep it between startX and that value.
     */
    public int rightEnd;           // 最右侧刻度(x坐标)

    /**
     * Width of the bar area between the two handle columns, viewWidth - 2 * handleWidth; every
     * position-to-fraction conversion divides by it, and it is 0 until onMeasure runs.
     */
    public int mainWidth;          // 主体宽度

    public RectF rectF;    // 在onDraw里做循环的话最好不要再去分配内存对象
    /**
     * Reused to receive the label text bounds for centring.
     */
    public Rect rect;

    public DragListener listener;

    /**
     * 0-无 1-左标尺 2-右标尺
     */
    public int dragMode;
    public int touchTolerance = AppContextUtils.dp2px(10);     // 拖动宽容度
    /**
     * Each move applies only the distance since this x, so a handle moves by the finger's travel
     * instead of jumping to the finger.
     */
    public int lastTouchX;         // 上一次手指radius的位置

    // 上下偏移
    public int topPadding;

    // 播放进度
    public int playerX = -1;
    public Bitmap leftHandle,playerHandle,spinnerBitmap;
    public Bitmap rightHandle;

    // 标签宽度 高度
    public int labelWidth,labelHeight;

    /**
     * Texts shown above the left and right handles while that handle is dragged; set from
     * DragListener.formatLabel during moves and not drawn when null or empty.
     */
    public String leftLabel,rightLabel;

    /**
     * Stroke width of the frame, and also the bar width, the gap between bars, the minimum bar
     * height and the amount a dragged handle grows.
     */
    public int lineWidth;

    public AudioCutWFView(Context context) {
        super(context);
        init();
    }

    public AudioCutWFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AudioCutWFView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public int waveHeight;

    public int viewWidth, viewHeight;

    /**
     * Bar heights in pixels from the centre line; values above centerY - 2 * lineWidth are cut
     * down when drawn, and 0 is drawn as lineWidth.
     */
    public List<Integer> data = new ArrayList<>();
    public int barHalfWidth;   // 数据列绘制宽度





    public final void randomizeData() {
        // One bar per 2 * barHalfWidth step across the bar area, plus one; e.g. viewWidth 1000,
        // handleWidth 40 and barHalfWidth 3 give 920 / 6 + 1 = 154 bars, each a random height
        // below centerY.
        int dataCount = (viewWidth - handleWidth * 2) / (barHalfWidth * 2) + 1;
        data.clear();
        for (int i = 0; i < dataCount; i++) {
            data.add((int) (Math.random() * centerY));
        }
    }


    public final void init() {
        // Sizes come from dimension resources converted to pixels; centerY is half the wave
        // height, measured from the top of the frame rather than of the view.
        lineWidth = AppContextUtils.dp2px(DimenUtils.getDimen(R.dimen.cut_tool_line_width));
        labelHeight = AppContextUtils.dp2px(DimenUtils.getDimen(R.dimen.mark_label_height));
        labelWidth = AppContextUtils.dp2px(DimenUtils.getDimen(R.dimen.mark_label_width));
        waveHeight = AppContextUtils.dp2px(DimenUtils.getDimen(R.dimen.wave_form_height));
        centerY = waveHeight / 2;

        topPadding = AppContextUtils.dp2px(DimenUtils.getDimen(R.dimen.cut_tool_padding_top));

        barHalfWidth = lineWidth;
        leftHandle = ((BitmapDrawable) AppContextUtils.getDrawable(R.mipmap.edit_left)).getBitmap();
        rightHandle = ((BitmapDrawable) AppContextUtils.getDrawable(R.mipmap.edit_right)).getBitmap();
        playerHandle = ((BitmapDrawable) AppContextUtils.getDrawable(R.mipmap.preview_stick)).getBitmap();
        spinnerBitmap = ((BitmapDrawable) AppContextUtils.getDrawable(R.mipmap.spinner)).getBitmap();
        // Both handle bitmaps are drawn into a column as wide as the left bitmap; startX begins at
        // the left edge of the bar area, i.e. fraction 0.
        handleWidth = leftHandle.getWidth();
        startX = handleWidth;

        paint = new Paint();
        paint.setAntiAlias(true);
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(AppContextUtils.getColor(R.color.indicator));
        textPaint.setTextSize(AppContextUtils.dp2px(DimenUtils.getTextDimen(R.dimen.mark_text_size)));
        rectF = new RectF();
        rect = new Rect();
    }


    /**
     * 直接设置剪切的时间范围
     */
    public void setRange(float start, float end) {
        // Fractions map to pixels offset by the left handle column; e.g. mainWidth 800,
        // handleWidth 40 and start 0.25 give startX 240. Called before onMeasure, mainWidth is 0,
        // so both edges land on handleWidth.
        startX = (int) (mainWidth * start) + handleWidth;
        rightEnd = (int) (mainWidth * end) + handleWidth;
        postInvalidate();
    }

    public void setPlayerTimePosition(float scale) {
        // Same mapping as setRange; onDraw hides the marker unless the result exceeds handleWidth,
        // so a scale of 0 or less shows nothing.
        playerX = (int) (mainWidth * scale + handleWidth);
        postInvalidate();
    }

    /**
     * 打印调试日志
     */
    public final void log(String content) {
        Log.d("WAVE", content);
    }

    // 绘制频谱

    @Override
    public void onDraw(Canvas canvas) {
        // 绘制方形轮廓
        paint.setColor(AppContextUtils.getColor(R.color.waveForm));
        paint.setStrokeWidth(lineWidth);
        paint.setStyle(Paint.Style.STROKE);
        float l = handleWidth;
        // The frame starts below the padding and the label row, leaving room for a drag label
        // drawn from y 0 to labelHeight.
        float t = topPadding + labelHeight;
        float r = viewWidth - handleWidth;
        float b = topPadding + labelHeight + waveHeight - lineWidth * 2;
        rectF.set(l, t, r, b);
        canvas.drawRect(rectF, paint);

        // 绘制柱状频谱
        int cx = handleWidth;   // 绘制起始位置
        paint.setStyle(Paint.Style.FILL);
        // 如果傻了，就随机生成一些吧
        if (data.size() == 0) {
            // An empty list is filled with random bars on the first draw, once onMeasure has set
            // viewWidth; the list then stays filled, so the bars are not rerolled each frame.
            randomizeData();
        }

        for (int i = 0; i < data.size(); i++) {
            Integer height = data.get(i);
            // A zero height is raised to lineWidth so every slot shows at least a short bar.
            if (height == 0) height = lineWidth;
            int barWidth = barHalfWidth * 2;  // 整个刻度指针的宽度
            int x2 = cx + barHalfWidth;
            // Heights are capped at centerY - lineWidth * 2 so bars stay inside the frame. Each bar is
            // barHalfWidth wide and steps by twice that, leaving an equal gap.
            float h = height > centerY - lineWidth * 2 ? centerY - lineWidth * 2 : height;
            // Bars are centred on centerY below the frame top t, spanning h above and below; e.g.
            // centerY 60, lineWidth 3 and height 80 cap to h 54, so the bar runs from t + 6 to t +
            // 114.
            rectF.set(cx, centerY - h + t, x2, centerY + t + h);
            canvas.drawRect(rectF, paint);
            cx += barWidth;
        }

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(AppContextUtils.getColor(R.color.shadow));

        // 绘制左侧灰色阴影
        if (startX > 0) {
            // Shades the bar area from its start to startX, which is zero width when startX equals
            // handleWidth, and paints the left handle bitmap in the fixed column at x 0.
            rectF.set(handleWidth, t, startX, b);
            canvas.drawRect(rectF, paint);

            rectF.set(0, t - lineWidth, handleWidth, b + lineWidth);
            canvas.drawBitmap(leftHandle, null, rectF, paint);
        }

        // 绘制右侧灰色阴影
        if (rightEnd < viewWidth - handleWidth) {
            // 阴影块
            rectF.set(rightEnd, t, viewWidth - handleWidth, b);
            canvas.drawRect(rectF, paint);
            // The right handle bitmap is also painted in the fixed right column whenever the
            // selection stops short of the right edge.
            rectF.set(viewWidth - handleWidth, t - lineWidth, viewWidth, b + lineWidth);
            canvas.drawBitmap(rightHandle, null, rectF, paint);
        }
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeWidth(0f);
        paint.setColor(AppContextUtils.getColor(R.color.waveForm));
        // 绘制左侧指针
        int left = startX - handleWidth;    // 指针和指示区域(圆角那块)的左边距离
        int shandeX1,shandeY1,shandeX2,shandeY2;    // 指针以外的区域
        shandeX1 = left;
        shandeY1 = (int) (t - lineWidth);
        shandeX2 = startX;
        shandeY2 = (int) (b + lineWidth);
        // While the left handle is dragged its rect grows by 2 * lineWidth up, down and to the
        // left, never past x 0, and its label is drawn.
        if (dragMode == 1) {
            shandeY1 -= lineWidth * 2;
            shandeY2 += lineWidth * 2;
            shandeX1 -= lineWidth * 2;
            shandeX1 = shandeX1 < 0 ? 0 : shandeX1;

            // 标签
            if (!TextUtils.isEmpty(leftLabel)) {
                // The label is centred on startX but pushed right so it never starts before x 0.
                int lx = startX - labelWidth / 2;
                lx = lx < 0 ? 0 : lx;
                rectF.set(lx, 0, lx + labelWidth, labelHeight);
                paint.setColor(AppContextUtils.getColor(R.color.thumb1));
                canvas.drawRoundRect(rectF, labelHeight / 2, labelHeight / 2, paint);
                // 文字
                String time = leftLabel;
                textPaint.getTextBounds(time, 0, time.length(), rect);
                // Text is centred in the label from its measured bounds; y0 is a baseline, placed
                // half the text height below the label's middle.
                int x0 = (lx + labelWidth / 2 - rect.width() / 2);
                int y0 = (labelHeight / 2 + rect.height() / 2);
                canvas.drawText(time, x0, y0, textPaint);
            }
        }

        // The left handle bitmap is stretched into this rect, which ends exactly at startX.
        rectF.set(shandeX1, shandeY1, shandeX2, shandeY2);
        // 指针图标
        paint.setColor(AppContextUtils.getColor(R.color.handle));
        canvas.drawBitmap(leftHandle, null, rectF, paint);

        // 绘制右侧指针
        left = rightEnd;
        int right = rightEnd + handleWidth;
        shandeX1 = left;
        shandeY1 = (int) (t - lineWidth);
        shandeX2 = right;
        shandeY2 = (int) (b + lineWidth);
        if (dragMode == 2) {
            shandeY1 -= lineWidth * 2;
            shandeY2 += lineWidth * 2;
            shandeX2 += lineWidth * 2;
            shandeX2 = shandeX2 > viewWidth ? viewWidth : shandeX2;
            // 标签
            if (!TextUtils.isEmpty(rightLabel)) {
                int lx = rightEnd - labelWidth / 2;
                int rx = rightEnd + labelWidth / 2;
                // The right label is centred on rightEnd unless that would pass viewWidth, in
                // which case it is aligned to the right edge.
                if (rx > viewWidth) {
                   lx = viewWidth - labelWidth;
                }
                rectF.set(lx, 0, lx + labelWidth, labelHeight);
                paint.setColor(AppContextUtils.getColor(R.color.thumb1));
                canvas.drawRoundRect(rectF, labelHeight / 2, labelHeight / 2, paint);
                // 文字
                String time = rightLabel;
                textPaint.getTextBounds(time, 0, time.length(), rect);
                int x0 = (lx + labelWidth / 2 - rect.width() / 2);
                int y0 = (labelHeight / 2 + rect.height() / 2);
                canvas.drawText(time, x0, y0, textPaint);
            }
        }

        rectF.set(shandeX1, shandeY1, shandeX2, shandeY2);
        // 指针图标
        paint.setColor(AppContextUtils.getColor(R.color.handle));
        canvas.drawBitmap(rightHandle, null, rectF, paint);

        // 播放进度指示
        if (playerX > handleWidth) {
            // The marker only shows once playerX passes handleWidth, so the initial -1 hides it;
            // the clamp into [startX, rightEnd] is written back to playerX.
            if (playerX > rightEnd) {
                playerX = rightEnd;
            }
            if (playerX < startX) {
                playerX = startX;
            }
            paint.setColor(AppContextUtils.getColor(R.color.stick2));
            rectF.set(playerX, t, playerX + playerHandle.getWidth(), b);
            canvas.drawBitmap(playerHandle, null, rectF, paint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        // rightEnd is only defaulted while still 0, so an edge set earlier survives remeasuring.
        mainWidth = viewWidth - handleWidth * 2;
        if (rightEnd == 0) {
            rightEnd = viewWidth - handleWidth;
        }

        log("mainWidth:" + mainWidth + " rightEnd=" + rightEnd);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        int x = (int) event.getX();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                int il,ir;
                // Left hit zone runs from handleWidth + tolerance left of startX to tolerance
                // right of it, cut at rightEnd; right zone runs from tolerance left of rightEnd,
                // not below startX, to handleWidth + tolerance right of it. E.g. handleWidth 40,
                // tolerance 30, startX 100 and rightEnd 500 give 30..130 and 470..570, ends
                // excluded.
                il = startX - handleWidth;
                il = il - touchTolerance;
                int kl = startX + touchTolerance;
                kl = kl > rightEnd ? rightEnd : kl;

                int kr,ik;
                ir = rightEnd - touchTolerance;
                kr = rightEnd + handleWidth + touchTolerance;
                ik = ir < startX ? startX : ir;
                // The left zone is tested first, so where the zones overlap, as when both edges
                // meet, the left handle is picked.
                if (x > il && x < kl) {
                    // 拖动左刻度尺
                    this.dragMode = 1;
                    this.lastTouchX = x;
                } else if (x > ik && x < kr) {
                    // 拖动右刻度尺
                    this.dragMode = 2;
                    this.lastTouchX = x;
                } else {
                    this.dragMode = 0;
                }
                // The listener hears every down, including mode 0 for a touch outside both
                // handles.
                if (listener != null) {
                    listener.onDragStateChanged(dragMode);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragMode == 1) {
                    // 移动左侧刻度尺
                    startX += x - lastTouchX;
                    // Clamped to the bar area start and to rightEnd, so the edges may meet but not
                    // cross.
                    startX = startX < handleWidth ? handleWidth : startX;
                    // 不能越过右刻度尺
                    startX = startX > rightEnd ? rightEnd : startX;
                    lastTouchX = x;
                    if (listener != null) {
                        // Fraction of mainWidth from the bar area start; e.g. startX 240,
                        // handleWidth 40 and mainWidth 800 give 0.25.
                        float unit = (float) (startX - handleWidth) / (float) mainWidth;
                        leftLabel = listener.formatLabel(dragMode, unit);
                    }
                    postInvalidate();
                } else if (dragMode == 2) {
                    // 移动右侧刻度尺
                    rightEnd += x - lastTouchX;
                    rightEnd = rightEnd > viewWidth - handleWidth ? viewWidth - handleWidth : rightEnd;
                    // 不能越过左刻度尺
                    rightEnd = rightEnd < startX ? startX : rightEnd;
                    lastTouchX = x;
                    if (listener != null) {
                        float unit = (float) (rightEnd - handleWidth) / (float) mainWidth;
                        rightLabel = listener.formatLabel(dragMode, unit);
                    }
                    postInvalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
                if (listener != null) {
                    // Mode 0 reports unit 0, so a tap outside the handles still calls
                    // onDragFinished.
                    float unit = 0;
                    if (dragMode == 1) {
                        unit = (float) (startX - handleWidth) / (float) mainWidth;
                    } else if (dragMode == 2) {
                        unit = (float) (rightEnd - handleWidth) / (float) mainWidth;
                    }
                    listener.onDragFinished(dragMode, unit);
                }
                // Resetting dragMode and redrawing shrinks the handle back and hides the label.
                dragMode = 0;
                postInvalidate();
                break;
        }
        // Consuming every event keeps move and up events coming to this view.
        return true;
    }

    public void setListener(DragListener listener) {
        this.listener = listener;
    }

    /**
     * formatLabel supplies the label text on each move, onDragStateChanged reports the mode picked
     * on each down, and onDragFinished reports the final fraction on up.
     */
    public interface DragListener {
        String formatLabel(int mode, float unit);
        void onDragStateChanged(int mode);
        void onDragFinished(int mode, float unit);
    }
}
