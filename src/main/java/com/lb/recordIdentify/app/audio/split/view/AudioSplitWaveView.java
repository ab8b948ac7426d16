/*
 * Draws a bordered waveform strip between two handle images and overlays a playback cursor and a
 * draggable split cursor. Dragging the split cursor is turned into a progress fraction that is
 * reported to a listener. onMeasure stores the view size, trackWidth and centerY; onDraw, the
 * touch handler and both position setters all read these values. init loads the bitmaps and
 * derives edgeWidth and barWidth. Positions are kept as pixel x values, and the setters map a
 * progress value onto edgeWidth + progress * trackWidth.
 */
package com.lb.recordIdentify.app.audio.split.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.lb.recordIdentify.R;

import com.lb.recordIdentify.app.audio.split.view.SplitCursorListener;
import com.lb.recordIdentify.util.AppContextUtils;
import com.lb.recordIdentify.app.audio.split.view.ResourceUtil;

import java.util.ArrayList;
import java.util.List;

public class AudioSplitWaveView extends View {
    /**
     * Half-heights of the bars in pixels, one entry per bar. When the list is empty at draw time,
     * onDraw fills it with random values.
     */
    public List<Integer> data=new ArrayList<>();
    public RectF rectF;
    public Rect rect;
    public Paint paint;
    public int viewWidth, viewHeight;//控件宽高
    public int lineWidth;//竖线宽
    public int waveGap;
    /**
     * Half the measured height. It is the vertical middle of every bar and also caps how tall a
     * bar can be.
     */
    public int centerY;
    /**
     * Equal to lineWidth. Bars are placed every 2 * barWidth, so the gap between bars is as wide
     * as a bar.
     */
    public int barWidth;
    public int edgeWidth;//左右边缘宽
    /**
     * viewWidth minus both edges. It is the span that progress 0..1 is mapped onto, and the
     * divisor for the progress reported while dragging.
     */
    public int trackWidth;
    public Bitmap leftHandleBitmap, rightHandleBitmap, playerCursorBitmap;//播放进度游标
    /**
     * Pixel x of the playback cursor's left edge. The default -1 keeps the cursor hidden, because
     * onDraw draws it only when the value is greater than edgeWidth.
     */
    public int playerPosition=-1;

    //分割游标
    public Bitmap splitCursorBitmap;//分割游标bitmap
    public int splitCursorWidth;//分割游标占用宽度
    /**
     * Pixel x of the split cursor's centre. At -1 or at edgeWidth it is not drawn.
     */
    public int splitPosition =-1;//分割时间位置
    public SplitCursorListener listener;
    public boolean dragging;//是否正在拖动分割标记
    public float lastTouchX;//上次触摸位置x

    public AudioSplitWaveView(Context context) {
        super(context);
        init();
    }

    public AudioSplitWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AudioSplitWaveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    //随机初始化一些数据
    public final void randomizeData() {
        // One bar per 2 * barWidth across the track, plus one. For example, viewWidth 300,
        // edgeWidth 20 and barWidth 4 give 260 / 8 = 32, so 33 bars, the last spanning x 276..280,
        // which is exactly viewWidth - edgeWidth.
        int size = ((viewWidth-edgeWidth*2) / (barWidth * 2)) + 1;
        data.clear();
        for (int i = 0; i < size; i++) {
            // Math.random() is in [0, 1), so every value falls in [0, centerY).
            data.add((int) (Math.random() * centerY));
        }
    }

    public final void init(){
        lineWidth = AppContextUtils.dp2px(ResourceUtil.getDimen(R.dimen.dp_2));
        leftHandleBitmap= ((BitmapDrawable) AppContextUtils.getDrawable(R.drawable.bj_split_handle_left)).getBitmap();
        rightHandleBitmap= ((BitmapDrawable) AppContextUtils.getDrawable(R.drawable.bj_split_handle_right)).getBitmap();
        playerCursorBitmap= ((BitmapDrawable) AppContextUtils.getDrawable(R.drawable.bj_cursor_player)).getBitmap();
        // Both handles are drawn with this width, taken from the left handle image alone.
        edgeWidth=leftHandleBitmap.getWidth();
        waveGap = AppContextUtils.dp2px(ResourceUtil.getDimen(R.dimen.dp_5));
        barWidth=lineWidth;
        paint=new Paint();
        paint.setAntiAlias(true);
        rectF=new RectF();
        rect=new Rect();

        //分割游标
        splitCursorBitmap = ((BitmapDrawable) AppContextUtils.getDrawable(R.drawable.bj_cut_shears)).getBitmap();
        splitCursorWidth = splitCursorBitmap.getWidth();
    }

    @Override
    public void onDraw(Canvas canvas) {
        //绘制边框
        paint.setColor(AppContextUtils.getColor(R.color.split_wave));
        paint.setStrokeWidth(lineWidth);
        paint.setStyle(Paint.Style.STROKE);
        // The border is inset by edgeWidth on each side, leaving room for the handles that are
        // drawn later over the edges.
        rectF.set(edgeWidth,0,viewWidth-edgeWidth,viewHeight);
        canvas.drawRect(rectF, paint);
        //绘制波形
        int startDrawX= edgeWidth;
        int startDrawY = 0;
        paint.setStyle(Paint.Style.FILL);
        // The first frame after measuring shows random bars unless data was filled beforehand.
        if(data.size()==0){
            randomizeData();
        }
        for (int i = 0; i < data.size(); i++) {
            int drawLineHalfHeight= data.get(i);
            // A zero value is raised to lineWidth so that silent samples still show as a short
            // bar.
            if (drawLineHalfHeight == 0) {
                drawLineHalfHeight= lineWidth;
            }
            int rightX = startDrawX + barWidth;
            int leftX = startDrawX;
            // Caps the bar so it stays lineWidth inside the border. With centerY 50 and lineWidth
            // 4, the cap is 46 and the bar spans y 4..96.
            if(drawLineHalfHeight > centerY -lineWidth) {
                drawLineHalfHeight= centerY -lineWidth;
            }
            rectF.set(leftX,centerY - drawLineHalfHeight+startDrawY,rightX,centerY + startDrawY+drawLineHalfHeight);
            canvas.drawRect(rectF,paint);
            // Steps by two bar widths, leaving a gap as wide as a bar.
            startDrawX += barWidth*2;
        }

        //绘制左右把手
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(AppContextUtils.getColor(R.color.split_wave));
        rectF.set(0,0,edgeWidth,viewHeight);
        canvas.drawBitmap(leftHandleBitmap,null,rectF,paint);
        rectF.set(viewWidth-edgeWidth,0,viewWidth,viewHeight);
        canvas.drawBitmap(rightHandleBitmap,null,rectF,paint);

        //绘制播放进度游标
        if(playerPosition>edgeWidth) {
            paint.setColor(AppContextUtils.getColor(R.color.progress_secondary));
            // This cursor is drawn from its left edge, unlike the split cursor, which is centred
            // on its position.
            rectF.set(playerPosition, 0, playerPosition + playerCursorBitmap.getWidth(), viewHeight);
            canvas.drawBitmap(playerCursorBitmap, null, rectF, paint);
        }
        //绘制分割游标
        if(splitPosition > edgeWidth) {
            // Centres the shears image on splitPosition.
            rectF.set(splitPosition - splitCursorWidth / 2, 0, splitPosition + splitCursorWidth / 2, viewHeight);
            canvas.drawBitmap(splitCursorBitmap, null, rectF, paint);
        }
    }



    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The sizes are taken straight from the measure specs. An AT_MOST spec therefore yields
        // its upper bound, not a content size.
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        trackWidth = viewWidth -edgeWidth*2;
        centerY = viewHeight/2;
    }

    /**
     * Always returns true, so the view keeps receiving the MOVE and UP events of every gesture it
     * sees.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x=event.getX();
        switch(event.getAction()){
            case MotionEvent.ACTION_DOWN:
                // A drag starts only within one full cursor width on either side of the cursor's
                // centre.
                if(x>splitPosition-splitCursorWidth&&x<splitPosition+splitCursorWidth) {
                    lastTouchX=x;
                    dragging=true;
                    if(listener !=null) listener.onDragStart();
                }
                break;
            case MotionEvent.ACTION_UP:
                if(dragging){
                    if(listener !=null) listener.onDragEnd();
                }
                dragging=false;
                break;
            case MotionEvent.ACTION_MOVE:
                if(dragging){
                    // The offset is measured from the previous event, and lastTouchX is updated
                    // after each move, so the cursor follows the finger incrementally.
                    float offset=x-lastTouchX;
                    // The moved position is clamped to [edgeWidth + handle width, viewWidth - edgeWidth].
                    // The bound is checked after the offset is added.
                    splitPosition = (int) (splitPosition +offset);
                    if(splitPosition <edgeWidth+leftHandleBitmap.getWidth())splitPosition =edgeWidth+leftHandleBitmap.getWidth();
                    else if(splitPosition >viewWidth-edgeWidth)splitPosition =viewWidth-edgeWidth;
                    lastTouchX=x;
                    if(listener !=null) {
                        // Reports the position relative to the track. For example, with edgeWidth
                        // 20 and trackWidth 260, a splitPosition of 150 reports 130 / 260 = 0.5.
                        // Because of the lower clamp, the smallest value reported is
                        // leftHandleWidth / trackWidth, not 0.
                        listener.onProgressChanged((float) (splitPosition - edgeWidth) / trackWidth);
                    }
                    postInvalidate();
                }
                break;
        }
        return true;
    }

    /**
     * For example, progress 0.25 with trackWidth 260 and edgeWidth 20 gives x = 85.
     */
    public void setPlayerTimePosition(float progress){
        playerPosition=(int)(progress*trackWidth+edgeWidth);
        postInvalidate();
    }

    public void setSplitPosition(float progress){
        // A negative progress parks the cursor at edgeWidth, which onDraw treats as hidden.
        if(progress<0){
            splitPosition=edgeWidth;
        } else {
            splitPosition=(int)(progress*trackWidth+edgeWidth);
        }
        postInvalidate();
    }

    public void setmIAudioSplitWaveView(SplitCursorListener listener) {
        this.listener = listener;
    }
}
