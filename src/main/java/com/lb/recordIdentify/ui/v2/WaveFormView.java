/*
 * Turns raw PCM byte chunks into a bar waveform that grows from left to right. onAudioData
 * converts each chunk to 16-bit samples, and addSamples reduces every block of samplesPerBar
 * samples to one positive peak appended to data. updateScale then picks a divisor so the tallest
 * peak fits in half the height, and postInvalidate lets onDraw paint one bar per entry. onMeasure
 * must run before bars are capped or scaled, since maxBars and centerY both start at 0.
 */
package com.lb.recordIdentify.ui.v2;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.lb.recordIdentify.R;

import com.lb.recordIdentify.storage.StorageUtil;

import java.util.LinkedList;

// 图上波钜那一块代码
public class WaveFormView extends View {

    public final String TAG = "WaveFormView";
    public int maxBars;
    public int wfColor;
    public int wfWidth = 5;
    public LinkedList<Integer> data = new LinkedList<>();
    public int centerY;
    public Paint wavePaint;
    public int samplesPerBar = 300;
    public int scaleDivisor = 1;
    public int viewWidth;
    public int viewHeight;
    public int drawRight;
    public int touchX;

    public WaveFormView(Context context) {
        this(context, null);
    }
    public WaveFormView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    /**
     * The style attributes are read before init because wavePaint takes its color from wfColor;
     * the bar width falls back to 1 pixel and the color to blue.
     */
    public WaveFormView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray ta = context.obtainStyledAttributes(attrs,R.styleable.WaveFormView);

        wfColor = ta.getColor(R.styleable.WaveFormView_wavefromview_bar_color,Color.BLUE);
        wfWidth = ta.getDimensionPixelSize(R.styleable.WaveFormView_wavefromview_bar_width,1);

        ta.recycle();

        init();
    }

    /**
     * 初始化
     */
    public final void init() {

        wavePaint = new Paint();//波形的画笔
        wavePaint.setAntiAlias(true);
        wavePaint.setColor(wfColor);
        wavePaint.setStyle(Paint.Style.FILL);
    }

    //获得波形数据
    public void onAudioData(byte[] data) {
        // Half the byte count is passed as the sample count, two bytes per 16-bit sample.
        short[] samples = StorageUtil.bytesToShorts(data, data.length / 2);
        addSamples(samples, samples.length);
        // Rescaling runs after the new peaks are added, so the divisor covers them on the next
        // draw.
        updateScale(this.data);//更新波形大小
        postInvalidate();
    }

    //更新波形大小
    public final void updateScale(LinkedList<Integer> data) {
        int max = 0;
        for (int i = 0; i < data.size(); i++) {
            int amp = data.get(i);
            if (amp > max) {
                max = amp;
            }
        }
        // Before the first measure centerY is 0, so scale is 0 and the divisor is 1. Example: max
        // 3000 and centerY 100 give scale 30.
        int scale = centerY == 0 ? 0 : max / centerY;
        // The divisor grows at once when a peak needs more room, but shrinks only when it is over
        // five times too large: with divisor 30, a scale of 6 leaves it at 30 and a scale of 5
        // sets it to 5.
        if (scale > scaleDivisor || scale == 0 || scaleDivisor / scale > 5) {
            scaleDivisor = scale == 0 ? 1 : scale;
        }
    }

    public void clear() {
        data.clear();
        postInvalidate();
    }

    public final void addSamples(short[] samples, int bufferEnd){

        if(data == null){
            return;
        }
        short temMax = 0;
        short temMin = 1000;
        short peak = 0;

        // Trailing samples that don't fill a whole segment are dropped: 1000 samples at 300 per
        // bar give 3 segments and leave 100 samples unused.
        int segments =bufferEnd/samplesPerBar;

        for (short j = 0; j <segments; j++) {
            temMax = 0;
            temMin = 1000;
            peak = 0;

            short start = (short) (j*samplesPerBar);
            for (short i = start; i <samplesPerBar+start; i++) {

                // Only positive samples raise the peak; a segment with none has peak 0.
                if (samples[i]>temMax) {
                    peak = samples[i];
                    temMax = peak;
                }else if (samples[i]<temMin) {
                    temMin = samples[i];
                }

            }

            // A peak of 5 or less counts as silence and adds no bar.
            if(peak>5){//剔除无效点
                // The oldest bar is removed only while the list already exceeds maxBars, so the
                // list holds at most maxBars + 1 entries.
                if (data.size()>maxBars) {
                    data.removeFirst();
                }
                data.addLast((int)peak);
            }


        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec){
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        this.centerY = height / 2;//因为从centerY画起所以除以2，也就是画在view的中间位置
        this.viewWidth = width;
        this.viewHeight = height;

        //onDraw无法获取正确的With和Height，所以提前写。因为view的属性都是在初始化的时候获取。
        if (this.viewWidth > 0) {
            // Example: a width of 1090 and a bar width of 5 give (1090 - 10) / 10 = 108 bars.
            this.maxBars = ((this.viewWidth-10)/(this.wfWidth * 2));//通过viewWeith来初始化可以绘制的bar数量。//左右可以预留一个bar的距离
        }

    }
    //图上波形那块代码
    @Override
    public void onDraw(Canvas canvas){

        int tempDrawLocation = 0;

        drawRight = 0;


        // Bar i spans x from 2 * i * wfWidth to wfWidth beyond that, leaving a one-bar gap between
        // bars; with width 5, bar 3 covers 30 to 35.
        for (int i = 0; i <data.size(); i++) {

            Integer temInteger = data.get(i);
            drawRight = tempDrawLocation+wfWidth;
            //半高不小于wfWidth
            int halfHeight = temInteger/scaleDivisor;
            if (halfHeight < wfWidth) {
                halfHeight = wfWidth;
            }
             int drawLeft = tempDrawLocation;
             int drawTop = centerY-halfHeight;
             int drawBottom = centerY+halfHeight;

            // The clamps keep every bar at least wfWidth from the top and bottom edges, even when
            // a scaled peak exceeds centerY.
            if (drawTop < wfWidth) {
                drawTop = wfWidth;
            }

            if (drawBottom > viewHeight - wfWidth) {
                drawBottom = viewHeight - wfWidth;
            }

                canvas.drawRect(new RectF(drawLeft,drawTop,drawRight,drawBottom),wavePaint);//直接画一个矩形

            tempDrawLocation = tempDrawLocation+wfWidth+wfWidth;

            //超出布局后开始滑动
            if (getWidth() <viewWidth) {
                layout(getLeft() + wfWidth+wfWidth, getTop(), getRight() + wfWidth+wfWidth, getBottom());
            }

        }
    }



    /**
     * 获得触摸的getX，暂时没什么用
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int eventX = (int) event.getX();

        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                // Only the down position is stored, and moves and lifts change nothing; returning
                // true keeps the later events of the gesture coming to this view.
                touchX = eventX;
                break;
            case MotionEvent.ACTION_MOVE:
                // 移动总的距离
                int distanceX = touchX - eventX;
                break;
            case MotionEvent.ACTION_UP:
                break;
        }
        return true;
    }



}
