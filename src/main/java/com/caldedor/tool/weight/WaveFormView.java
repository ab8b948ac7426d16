/*
 * Draws a scrolling bar waveform of recorded audio. addNewWfDataToAuto converts the byte buffer to
 * samples. filtrateData reduces each block of mWaveSpeed samples to its positive peak and appends
 * it to data. resolveToWaveData then picks an integer divisor mScale so the peaks fit half the
 * view height. postInvalidate schedules onDraw, which paints one bar per entry from the left edge.
 * The methods that touch data are synchronized on the view, so recording threads and drawing never
 * overlap.
 */
package com.caldedor.tool.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.caldedor.tool.utils.AudioUtil;
import com.lb.tool.R;

import java.util.LinkedList;

/**
 * 仿声音录音的频率图
 */
public class WaveFormView extends View {

    private final String TAG = "WaveFormView";
    private Paint wfPaint;
    private int wfColor;
    private int wfWidth=5;
    private int centreY;
    private int viewWidth;
    private int viewHeight;
    /**
     * Bar peaks, oldest first; filtrateData appends at the end and drops from the front.
     */
    private LinkedList<Integer> data=new LinkedList<>();
    private int mWaveSpeed=300;//每个波纹柱对应的采样点数
    private int mScale=1;//缩放比例,当数据立刻到达上限是,进行缩放比例
    /**
     * Bar capacity set in onMeasure; since the size check runs before each append, data can hold
     * mMaxSize + 1 entries.
     */
    private int mMaxSize;

    public WaveFormView(Context context) {
        this(context, null);
    }

    public WaveFormView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveFormView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.WaveFormView);
        wfColor=a.getColor(R.styleable.WaveFormView_wfColor, Color.BLUE);
        // Without a wfWidth attribute bars are 1 px wide, replacing the field default of 5.
        wfWidth=a.getDimensionPixelSize(R.styleable.WaveFormView_wfWidth,1);
        a.recycle();
        // Runs after the attributes are read because the paint takes wfColor.
        init();
    }


    private void init() {
        wfPaint = new Paint();
        wfPaint.setAntiAlias(true);
        wfPaint.setColor(wfColor);
        wfPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        centreY=height/2;
        this.viewWidth =width;
        this.viewHeight =height;
        if (width>0){
            //波形图左右两边留5个像素
            mMaxSize=(width-10)/(wfWidth*2);
        }
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        r=0;
        int viewWfLeft=0;
        int viewWfTop=0;
        int viewWfBottom=0;
        //这里写绘制波纹图形的逻辑
        //data.size()是绘制波纹图形的个数
        for (int i = 0; i < data.size(); i++) {
            Integer tempData=data.get(i);
            r=wfWidth+viewWfLeft;
            // Half-height is peak / mScale but never below wfWidth, e.g. peak 3000 with mScale 10
            // reaches 300 px above and below centreY.
            viewWfTop=centreY-(tempData/mScale<wfWidth ? wfWidth:tempData/mScale);
            viewWfBottom=centreY+(tempData/mScale<wfWidth ? wfWidth:tempData/mScale);
            // Keeps a wfWidth margin at the top and bottom edges.
            viewWfTop=viewWfTop<wfWidth ? wfWidth:viewWfTop;
            viewWfBottom=(viewWfBottom>(viewHeight-wfWidth)) ? (viewHeight-wfWidth):viewWfBottom;

            canvas.drawRect(new RectF(viewWfLeft,viewWfTop,r,viewWfBottom),wfPaint);

            //每个波纹柱之间相隔一个柱宽
            viewWfLeft=viewWfLeft+wfWidth+wfWidth;
            if (viewWidth>getWidth()){
                layout(getLeft()+wfWidth+wfWidth,getTop(),getRight()+wfWidth+wfWidth,getBottom());
            }
        }
    }

    //清除波纹图
    public synchronized void clearData() {
        data.clear();
        postInvalidate();
    }


    /**
     * 添加新的录音数据到波纹图
     * @param buffer 录音内容byte[]
     */
    public synchronized void addNewWfDataToAuto(byte[] buffer){
        // Two bytes make one sample, so half the byte count is passed as the sample count.
        short[] shorts= AudioUtil.byteArray2ShortArrayLittle(buffer, buffer.length/2);
        filtrateData(shorts,shorts.length);
        resolveToWaveData(data);
        postInvalidate();
    }

    /**
     * 根据录音的分贝，不一样的高低图（不可见）
     */
    private void filtrateData(short[] shorts, int readSize) {
        if (data!=null){
            short positiveValue=0;
            short minValue=1000;
            short chunkMax=0;
            // Trailing samples that do not fill a block are dropped: 1024 samples give 3 blocks of
            // 300 and 124 are ignored.
            int maxCount=readSize/mWaveSpeed;
            for (short i = 0,offset=0; i < maxCount; i++,offset+=mWaveSpeed) {
                for (short k = offset; k < offset + mWaveSpeed; k++) {
                    if (shorts[k]>chunkMax){
                        chunkMax=shorts[k];
                        // positiveValue ends as the largest positive sample in the block, or 0
                        // when none is above 0.
                        positiveValue=chunkMax;
                    }else if (shorts[k]<minValue){
                        minValue=shorts[k];
                    }
                }
                // Only blocks peaking above 5 add a bar, so near-silence adds nothing.
                if ((positiveValue)>5){
                    //当图形总数和要添加的图形总数超过滚动总长度时,从list首添加删除
                    if(data.size()>mMaxSize){
                        data.removeFirst();
                    }
                    data.addLast((int) (positiveValue));
                }
                chunkMax=0;
                positiveValue=0;
                minValue=1000;
            }
        }
    }

    /**
     * 将添加的绘制数据进行比例放大缩小
     */
    private void resolveToWaveData(LinkedList<Integer> data){
        Integer maxValue=0;
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i)>maxValue){
                maxValue=data.get(i);
            }
        }

        //用最大值/中心位置，与mScale比较，大的就改变mScale，变相放大或者缩小区域高度
        Integer mTempScale=centreY!=0 ?maxValue/centreY:0;
        // The scale only grows when the data needs it. It shrinks only when the new ratio is more
        // than 5 times smaller: with mScale 25 and a ratio of 4, 25/4 = 6 > 5, so mScale becomes
        // 4. A ratio of 0 (max below centreY) resets mScale to 1.
        if (mTempScale>mScale){
            mScale=mTempScale;
        }else if(mTempScale==0 || (mScale/mTempScale)>5){
            mScale=mTempScale==0 ?1:mTempScale;
        }
    }

    private void log(String string){
        Log.d(TAG,string);
    }

    int lastX;
    int lastY;
    int r;
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int mWfRightNew=(int) event.getX();
        if (event.getAction()==(MotionEvent.ACTION_DOWN)){
            lastX=mWfRightNew;
            return true;
        }
        return true;
    }
}
