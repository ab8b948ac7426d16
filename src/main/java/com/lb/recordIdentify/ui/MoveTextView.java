/*
 * Audio waveform strip with a draggable split marker and a playback cursor. Positions are kept in
 * pixels on a track that starts padding pixels in from each edge, where padding is the left handle
 * bitmap's width, and spans trackWidth. The setters map 0–1 fractions into that space, and
 * onTouchEvent maps a dragged split position back into a fraction for the listener. Bar heights
 * are random values created on the first draw after measuring. onDraw paints the border, the bars,
 * both end handles, the cursor and the split icon in that order.
 */
package com.lb.recordIdentify.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;

import com.lb.recordIdentify.R;

import com.lb.recordIdentify.ui.SplitWaveListener;
import com.lb.recordIdentify.util.AppContextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 音频水波范例View
 */

public class MoveTextView extends View {

    public Paint paint;
    public Bitmap splitBitmap;
    public Bitmap playerTimeBitmap;
    public RectF rectF;
    public int viewWidth;//视图控件宽度
    public int viewHeight;//视图控件高度
    public SplitWaveListener listener;
    public int splitWidth;//分割线的宽度
    public int padding;//音频前和音频后的空白
    public int strokeWidth;//画笔宽度
    public int barWidth;//音频柱宽度

    /**
     * Pixel x of the split marker's center, not a fraction.
     */
    public int splitPosition;//分割位置
    public int playerTime;//播放进度

    public int trackWidth; //轨迹宽度 = view的宽度 - 2 * padding
    public int centerY;//视图控件高度的中心

    public float lastX;//上一个x位置（滑动时，动态记录当前x,绘制时通过两个x的差值来控制需要移动的距离）
    public boolean dragging;//是否拖动分割线

    public List<Integer> data;//音频数据基础音高
    public Bitmap rightHandle;
    public Bitmap leftHandle;

    public MoveTextView(Context context) {
        super(context);
        paint = new Paint();
        rectF = new RectF();
        data = new ArrayList<>();
        strokeWidth = AppContextUtils.dp2px(2);
        barWidth = strokeWidth;
        leftHandle = ((BitmapDrawable) AppContextUtils.getDrawable(R.drawable.bj_split_handle_left)).getBitmap();
        rightHandle = ((BitmapDrawable) AppContextUtils.getDrawable(R.drawable.bj_split_handle_right)).getBitmap();
        playerTimeBitmap = ((BitmapDrawable) AppContextUtils.getDrawable(R.drawable.bj_cursor_player)).getBitmap();
        splitBitmap = ((BitmapDrawable) AppContextUtils.getDrawable(R.drawable.bj_cut_shears)).getBitmap();
        padding = leftHandle.getWidth();
        splitWidth = splitBitmap.getWidth();
    }

    /**
     * 生成假的基础音高
     */
    public final void generateBars() {
        // Needs onMeasure to have run, since the count and heights come from viewWidth and
        // centerY; viewWidth 500, padding 40 and barWidth 4 give 420 / 8 + 1 = 53 bars, each a
        // random height from 0 up to centerY - 1.
        int max = centerY;
        int barCount = (viewWidth - padding * 2) / (barWidth * 2) + 1 ;//得到柱数量
        data.clear();
        for (int i = 0; i < barCount; i++) {
            data.add((int)(Math.random()*max));
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        //第一块绘制不会被移动
        paint.setColor(AppContextUtils.getColor(R.color.appTextBlackAndWhiteTwo));
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        //绘制边框
        rectF.set(padding, 0, viewWidth - padding, viewHeight);
        canvas.drawRect(rectF, paint);

        //绘制条
        int left = padding;

        paint.setStyle(Paint.Style.FILL);
        //生成
        if (data.size() == 0) {
            generateBars();
        }

        for (int i = 0; i < data.size(); i++) {
            Integer height = data.get(i);
            // A zero height is raised to strokeWidth.
            if (height == 0 ) height = strokeWidth ;
            int right = left + barWidth ;
            int h ;
            // Heights are capped at centerY - strokeWidth and each bar extends h above and below
            // centerY, so it ends at least strokeWidth from the top and bottom edges.
            if(height>centerY - strokeWidth){
                h = (centerY - strokeWidth);
            }else{
                h = height;
            }

            rectF.set(left, centerY + 0 - h, right, centerY + 0 + h);
            canvas.drawRect(rectF, paint);
            // Bars and gaps are both barWidth wide, matching the 2 * barWidth step used in
            // generateBars.
            left += barWidth * 2;
        }

        //绘制左右手柄
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(AppContextUtils.getColor(R.color.appTextBlackAndWhiteTwo));
        rectF.set(0, 0, padding, viewHeight);
        canvas.drawBitmap(leftHandle, null, rectF, paint);
        rectF.set(viewWidth - padding, 0, viewWidth, viewHeight);
        canvas.drawBitmap(rightHandle, null, rectF, paint);

        //绘制当前播放时间
        if(playerTime>padding){
            paint.setColor(AppContextUtils.getColor(R.color.appTextWhite));
            rectF.set(playerTime, 0, playerTime + playerTimeBitmap.getWidth(), viewHeight);
            canvas.drawBitmap(playerTimeBitmap, null, rectF, paint);
        }

        //绘制分割线
        if(splitPosition>padding) {
            // The icon is centered on splitPosition.
            rectF.set(splitPosition - splitWidth / 2, 0, splitPosition + splitWidth / 2, viewHeight);
            canvas.drawBitmap(splitBitmap, null, rectF, paint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        trackWidth = viewWidth - 2 * padding;
        centerY = viewHeight / 2;

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN://手指按下
                // The hit zone reaches splitWidth on each side of the marker, twice the drawn
                // half-width.
                if (x > splitPosition - splitWidth && x < splitPosition + splitWidth) {
                    dragging = true;
                    lastX = x;
                    if(listener != null){
                        listener.onDragStart();
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE://手指移动
                if (dragging) {
                    //通过差值控制切割线移动
                    splitPosition += (x - lastX);
                    lastX = x;
                    //计算进度
                    if(listener != null){
                        // Fraction of the track left of the marker; trackWidth 420, padding 40 and
                        // splitPosition 250 give 0.5.
                        listener.onProgressChanged((float) (splitPosition - padding) / trackWidth);
                    }
                    //重绘
                    postInvalidate();
                }
                break;
            case MotionEvent.ACTION_UP://手指松开
                if (dragging && listener != null) {
                    listener.onDragEnd();
                }
                dragging = false;
                break;
        }
        return true;//返回true消耗事件，才能继续收到后续事件
    }


    /**
     * 设置当前进度，0-1
     * @param position 进度，0-1
     */
    public void setPlayerTimePosition(float position){
        // With trackWidth 420 and padding 40, a position of 0.5 gives x = 250; before onMeasure
        // trackWidth is 0, so any position maps to padding.
        playerTime = (int)(trackWidth * position + padding);
        postInvalidate();
    }

    /**
     * 设置分割位置，0-1
     */
    public void setSplitPosition(float position){
        // Same mapping as setPlayerTimePosition; 0 puts the marker at padding, where onDraw does
        // not draw it.
        splitPosition = (int)(trackWidth * position + padding);
        postInvalidate();
    }
    /**
     * The listener receives drag start, progress and drag end from onTouchEvent; null is allowed.
     */
    public void setmIAudioSplitWaveView(SplitWaveListener listener){
        this.listener = listener;
    }
}
