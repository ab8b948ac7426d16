/*
 * Draws an audio waveform inside a frame, with left and right crop handles the user drags to pick
 * a range and an optional playback marker. All positions are pixels. A fraction of the range maps
 * to lrBorder + fraction * mainWidth, where mainWidth is the view width minus a handle width on
 * each side. Touch handling moves a handle, reports the new fraction to AudioCutWFListener, shows
 * the string it returns in a bubble above that handle, and redraws. setCutTime and
 * setPlayerTimePosition use the same mapping the other way, so they need onMeasure to have run
 * first.
 */
package com.caldedor.tool.weight;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.caldedor.tool.utils.UIUtils;
import com.mb.widget.R;
import com.mp.common.utils.AppUtils;
import com.mp.common.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

public class AudioCropNowView extends View {

    //滑动中时间
    private String leftStartTime, rightEndTime;
    private AudioCutWFListener listener;
    private Paint paint, txPaint;
    /**
     * Bar half-heights in pixels. The list is filled once with random values on the first draw
     * that finds it empty.
     */
    private List<Integer> data = new ArrayList<>();//体现波形高低的值
    private RectF rectF;
    /**
     * mainWidth is set in onMeasure as viewWidth - 2 * lrBorder and is the divisor for every
     * fraction.
     */
    private int mainHeight, viewHeight, viewWidth, mainWidth;//主波形的宽度
    private int border;//边框的厚度
    private int centerY;//中心y坐标
    private int timeViewWidth;//时间显示的宽高
    private int timeViewHeight;
    private int space;//时间显示与边框之间的距离


    private int waveWidth;//波形 宽度
    /**
     * -1 keeps the playback marker hidden, because onDraw draws it only when the position is
     * greater than lrBorder.
     */
    private int playerTimePosition = -1;//播放时显示的位置

    private Bitmap bitmap_cutStart;//剪裁左右结束和中心播放点拖动图片
    private Bitmap bitmap_cutEnd;
    private Bitmap bitmap_playerLine;
    private Bitmap bitmap_loading;//播放时 图片
    private int startTimeViewX, startTimeViewY;//开始时间view的坐标
    private int endTimeViewX, endTimeViewY;
    /**
     * leftStart is the inner (right) edge of the left handle, and rightEnd is the inner (left)
     * edge of the right handle. Dragging keeps lrBorder <= leftStart <= rightEnd <= viewWidth -
     * lrBorder.
     */
    private int leftStart;//剪裁左 右位置
    private int rightEnd;
    private int lrBorder;//左右剪裁外框的宽度
    private Rect rect;// 文本计算用

    public AudioCropNowView(Context context) {
        super(context);
        init();
    }

    public void setListener(AudioCutWFListener listener) {
        this.listener = listener;
    }

    public AudioCropNowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AudioCropNowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * A field initializer, so it is set before any constructor calls init. It widens each handle's
     * touch zone on both sides.
     */
    private int touchDeviation = DisplayUtil.dp2px(10.0F);//手指的真实偏移距离
    private void init() {
        // Each resource is read as a rounded dp value and turned back into pixels, so sizes are
        // whole dp.
        border = DisplayUtil.dp2px(UIUtils.getDpFromDimen(R.dimen.dp_1));
        timeViewHeight = DisplayUtil.dp2px(UIUtils.getDpFromDimen(R.dimen.dp_17));
        timeViewWidth = DisplayUtil.dp2px(UIUtils.getDpFromDimen(R.dimen.dp_40));

        mainHeight = DisplayUtil.dp2px(UIUtils.getDpFromDimen(R.dimen.dp_44));//可控ui位置初始化
        centerY = mainHeight / 2;

        space = DisplayUtil.dp2px(UIUtils.getDpFromDimen(R.dimen.dp_8));
        //波形data
        waveWidth = border;

        bitmap_cutStart = ((BitmapDrawable) AppUtils.getResources().getDrawable(com.lb.tool.R.drawable.cut_start_cp)).getBitmap();
        bitmap_cutEnd = ((BitmapDrawable) AppUtils.getResources().getDrawable(com.lb.tool.R.drawable.cut_end_cp)).getBitmap();
        bitmap_playerLine = ((BitmapDrawable) AppUtils.getResources().getDrawable(com.lb.tool.R.drawable.player_position_line)).getBitmap();
        bitmap_loading = ((BitmapDrawable) AppUtils.getResources().getDrawable(com.lb.tool.R.drawable.loading01)).getBitmap();
        // Handles are as wide as the start bitmap, and that width also sets the margin kept at
        // each side of the frame.
        lrBorder = bitmap_cutStart.getWidth();


        leftStart = lrBorder;
        paint = new Paint();
        paint.setAntiAlias(true);
        txPaint = new Paint();
        txPaint.setAntiAlias(true);
        txPaint.setColor(Color.parseColor("#333333"));
        txPaint.setTextSize(DisplayUtil.dp2px(UIUtils.getSpFromDimen(R.dimen.sp_9)));
        rectF = new RectF();
        rect = new Rect();
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        mainWidth = viewWidth - 2 * lrBorder;
        // Set only while still 0, so a right position from an earlier measure or a drag is kept on
        // later measures.
        if (rightEnd == 0)
            rightEnd = (viewWidth - lrBorder);
        log("mainWidth:" + mainWidth + " rightEnd=" + rightEnd);
    }

    @Override
    protected void onDraw(Canvas canvas) {

        paint.setColor(Color.parseColor("#3A4AFB"));
        paint.setStrokeWidth(border);//边框
        //画框，顶部留出时间显示的位置
        paint.setStyle(Paint.Style.STROKE);
        // The frame starts below the time bubble row: bubble height plus spacing.
        int top = timeViewHeight + space;
        rectF.set(lrBorder, top, viewWidth - lrBorder, mainHeight + top - border * 2);
        canvas.drawRect(rectF, paint);

        //画波形
        int tmpL = lrBorder, tmpR;
        paint.setStyle(Paint.Style.FILL);
        //随机数据
        if (data.size() == 0)
            createRandomData();
        for (int i = 0; i < data.size(); i++) {
            int h = data.get(i);
            if (h == 0) h = border;
            tmpR = tmpL + waveWidth;
            // Caps the half-height so a bar stays inside the frame. A 0 value was raised to border
            // just above so it still shows.
            if (h > (centerY - border * 2)) {//缩放到view的矩形范围内的
                h = centerY - border * 2;
            }
            rectF.set(tmpL, centerY - h + top, tmpR, centerY + top + h);
            canvas.drawRect(rectF, paint);
            tmpL += waveWidth * 2;//隔
        }


        //剪裁外部遮罩
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#50646464"));
        //左边 边界
        if (leftStart > 0) {
            rectF.set(lrBorder, top, leftStart, mainHeight + top - border * 2);
            canvas.drawRect(rectF, paint);
            rectF.set(0, top - border, lrBorder, border + mainHeight + top - border * 2);
            canvas.drawBitmap(bitmap_cutStart, null, rectF, paint);
        }
        if (rightEnd < viewWidth - lrBorder) {
            rectF.set(rightEnd, top, viewWidth - lrBorder, mainHeight + top - border * 2);
            canvas.drawRect(rectF, paint);
            rectF.set(viewWidth - lrBorder, top - border, viewWidth, border + mainHeight + top - border * 2);
            canvas.drawBitmap(bitmap_cutEnd, null, rectF, paint);
        }

        //画剪辑线 在之后
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeWidth(0);
        paint.setColor(Color.parseColor("#3A4AFB"));
        // The left handle spans from leftStart - lrBorder to leftStart, reaching border past the
        // frame top and bottom.
        int l = leftStart - lrBorder, r = leftStart, t = top - border, b = mainHeight + top - border;
        if (mTouchType == 1) {
            // While it is dragged the handle grows by 2 * border up, down and outward. The outward
            // edge is kept at 0 or more.
            t -= border * 2;b+=border * 2;l-=border * 2;

            if(l<0)l = 0;

            //贴一个文字框
            if (!TextUtils.isEmpty(leftStartTime)) {
                // The bubble is centred on leftStart and moved right if it would start left of 0.
                // The text is centred in it using its measured bounds.
                int tx = leftStart - timeViewWidth / 2;
                if (tx < 0) tx = 0;
                rectF.set(tx, 0, tx + timeViewWidth, timeViewHeight);
                paint.setColor(Color.parseColor("#dddddd"));
                canvas.drawRoundRect(rectF, timeViewHeight / 2, timeViewHeight / 2, paint);
                txPaint.getTextBounds(leftStartTime, 0, leftStartTime.length(), rect);
                canvas.drawText(leftStartTime, tx + timeViewWidth / 2 - rect.width() / 2, timeViewHeight / 2 + rect.height() / 2, txPaint);
            }
        }

        rectF.set(l, t, r, b);
        paint.setColor(Color.parseColor("#1097FF"));
        canvas.drawBitmap(bitmap_cutStart, null, rectF, paint);


        l = rightEnd;
        r = rightEnd + lrBorder;
        t = top - border;
        b = mainHeight + top - border;
        // Mirrors the left handle: the right handle grows outward to the right and is kept within
        // viewWidth.
        if (mTouchType == 2) {
            t -= border * 2;b+=border * 2;r+=border * 2;
            if(r>viewWidth)r = viewWidth;
            //贴一个文字框
            if (!TextUtils.isEmpty(rightEndTime)) {
                int tx = rightEnd - timeViewWidth / 2;
                // A bubble that would run past the right edge is placed flush against it.
                if (rightEnd + timeViewWidth / 2 > viewWidth) {
                    tx = viewWidth - timeViewWidth;
                }

                rectF.set(tx, 0, tx + timeViewWidth, timeViewHeight);
                paint.setColor(Color.parseColor("#dddddd"));
                canvas.drawRoundRect(rectF, timeViewHeight / 2, timeViewHeight / 2, paint);
                txPaint.getTextBounds(rightEndTime, 0, rightEndTime.length(), rect);
                canvas.drawText(rightEndTime, tx + timeViewWidth / 2 - rect.width() / 2, timeViewHeight / 2 + rect.height() / 2, txPaint);
            }
        }

        rectF.set(l, t, r, b);
        paint.setColor(Color.parseColor("#1097FF"));
        canvas.drawBitmap(bitmap_cutEnd, null, rectF, paint);


        //播放时的图片
        if (playerTimePosition > lrBorder) {
            if (playerTimePosition > rightEnd) {
                playerTimePosition = rightEnd;
            }if (playerTimePosition < leftStart) {
                playerTimePosition = leftStart;
            }
            paint.setColor(Color.parseColor("#FFCF10"));
            rectF.set(playerTimePosition, top, playerTimePosition + bitmap_playerLine.getWidth(), mainHeight + top - border * 2);
            canvas.drawBitmap(bitmap_playerLine, null, rectF, paint);
        }

    }


    /**
     * mTouchType is 0 when no handle is held, 1 for the left handle and 2 for the right.
     * moveStartX is the x of the last processed event.
     */
    private int moveStartX, mTouchType/*1left2right else non*/;


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int x = (int) event.getX();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The left zone covers the handle plus touchDeviation on each side, and its inner
                // end is capped at rightEnd. The right zone is built the same way with its inner
                // end floored at leftStart.
                int leftStartZone = leftStart - lrBorder - touchDeviation, leftEndZone = leftStart + touchDeviation;
                if(leftEndZone>rightEnd)leftEndZone = rightEnd;
                int rightEndZone = rightEnd- touchDeviation, rightStartZone = rightEnd+ lrBorder + touchDeviation;
                if(rightEndZone<leftStart)rightEndZone = leftStart;

                //这样 有可能某一点既属与左 又属于有
                if (x > leftStartZone && x < leftEndZone) {
                    mTouchType = 1;
                    moveStartX = x;
                } else if (x > rightEndZone && x < rightStartZone) {
                    mTouchType = 2;
                    moveStartX = x;
                } else {
                    mTouchType = 0;
                }
                if (listener != null)
                    listener.touchStart(mTouchType);
                break;
            case MotionEvent.ACTION_MOVE:
                if (mTouchType == 1) {
                    // Applies only the x change since the previous event, then clamps. moveStartX
                    // is then updated so each move adds just its own change.
                    int changeX = leftStart + (x - moveStartX);
                    changeX = changeX < lrBorder ? lrBorder : changeX;
                    changeX = changeX > rightEnd ? rightEnd : changeX;

                    leftStart = changeX;
                    moveStartX = x;
                    if (listener != null) {
                        // Fraction of the range: with lrBorder 30 and mainWidth 600, changeX 180
                        // gives 150 / 600 = 0.25. The returned string becomes the bubble text, and
                        // null or empty hides the bubble.
                        leftStartTime = listener.touchMove(mTouchType, (changeX - lrBorder) / (float) mainWidth);
                    }
                    postInvalidate();
                } else if (mTouchType == 2) {
                    int changeX = rightEnd + (x - moveStartX);
                    changeX = changeX > viewWidth - lrBorder ? viewWidth - lrBorder : changeX;
                    changeX = changeX < leftStart ? leftStart : changeX;

                    rightEnd = changeX;
                    moveStartX = x;
                    if (listener != null) {
                        rightEndTime = listener.touchMove(mTouchType, (changeX - lrBorder) / (float) mainWidth);
                    }
                    postInvalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
                if (listener != null) {
                    // When no handle was held, touchUp still fires, with type 0 and fraction 0.
                    float per = 0;
                    if (mTouchType == 1) {
                        per = (leftStart - lrBorder) / (float) mainWidth;
                    } else if (mTouchType == 2) {
                        per = (rightEnd - lrBorder) / (float) mainWidth;
                    }
                    listener.touchUp(mTouchType, per);

                }
                // Resetting the type before redrawing shrinks the handle back and hides the
                // bubble.
                mTouchType = 0;
                postInvalidate();
                break;
        }
        // Always consuming the event keeps the later move and up events of each gesture coming to
        // this view.
        return true;
    }

    private void log(String log) {
        Log.d("WAVE", log);
    }


    /**
     * 随机创建波形的点
     */
    private void createRandomData() {
        // Number of bars that fit in mainWidth at one bar plus one gap each, plus one. Example:
        // viewWidth 1080, lrBorder 30, waveWidth 3 gives 1020 / 6 + 1 = 171.
        int times = (viewWidth - lrBorder * 2) / (waveWidth * 2) + 1;//因间隔waveWidth再一次的+waveWidth的距离
        data.clear();
        for (int i = 0; i < times; i++) {
            // Values range from 0 up to just under centerY, so the cap in onDraw can shorten the
            // tallest bars.
            data.add((int) (Math.random() * centerY));//最大到中点
        }
    }


    public void setPlayerTimePosition(float per) {
        // Fraction to pixel: mainWidth 600, lrBorder 30 and per 0.5 give 330. The marker shows
        // only if the result is greater than lrBorder.
        playerTimePosition = (int) (mainWidth * per + lrBorder);
        postInvalidate();
    }

    public void setCutTime(float per, float per2) {
        //外界变化的剪切
        leftStart = (int) (mainWidth * per) + lrBorder;
        rightEnd = (int) (mainWidth * per2) + lrBorder;
        postInvalidate();
    }

    /**
     * type is 0, 1 or 2 as in mTouchType, and per is the handle's fraction of mainWidth. touchMove
     * returns the label drawn above the dragged handle.
     */
    public interface AudioCutWFListener {
        void touchStart(int type);

        String touchMove(int type, float per);

        void touchUp(int type, float per);
    }
}
