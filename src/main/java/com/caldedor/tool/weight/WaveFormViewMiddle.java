/*
 * Draws a recording waveform that grows leftward from a vertical centre line over a row of dots.
 * It can also mark chosen bars with numbered boxes and warn when the input stays quiet. Each
 * buffer passed to addNewWfDataToAuto is cut into 300-sample blocks; each block's positive peak
 * above 5 goes to the front of data. tagdata is kept index-aligned with data. A timer samples the
 * buffer three times per round and posts a toast when all three peaks are low. data is guarded by
 * its own monitor, and the dots and tag boxes are drawn from fields set in onMeasure.
 */
package com.caldedor.tool.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.blankj.utilcode.util.ConvertUtils;
import com.caldedor.tool.utils.AudioUtil;
import com.lb.tool.R;
import com.mp.common.utils.AppUtils;
import com.mp.common.utils.ToastUtil;

import java.util.LinkedList;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 多个小方块传输，不是一整块
 * 仿声音录音的频率图
 */
public class WaveFormViewMiddle extends View {

    private final String TAG = "WaveFormView";
    private Paint wfPaint;
    private int wfColor;
    private int wfWidth=1;
    private int centreY;
    private int viewWidth;
    private int viewHeight;
    private LinkedList<Integer> data=new LinkedList<>();
    /**
     * Parallel to data: 0 for a plain bar, or the peak for a tagged bar, whose data entry is 0.
     */
    private CopyOnWriteArrayList<Integer> tagdata=new CopyOnWriteArrayList<>();
    private int mWaveSpeed=300;//每个波纹柱对应的采样点数
    private int mScale=1;//缩放比例,当数据立刻到达上限是,进行缩放比例
    private int mMaxSize;
    /**
     * Cleared by addTag so the next accepted block is stored as a tag.
     */
    private boolean flag=true;
    /**
     * True when no low-volume round is pending; each round clears it and its last task sets it
     * again.
     */
    private boolean isFlaga=true;
    /**
     * Checks run 3 s, 5 s and 7 s after a round starts.
     */
    private int Intervals=1000*7;
    private int num;
    public Timer timer;
    int firstflag,secondflag,thirdflag;
    private boolean isShow=true;
    private Paint kdPaint;
    private Paint centerXPaint;
    private Paint textPaint;
    private Paint dottedPaint;
    private int dottedHeight;
    private int drawableDottedCount;
    private int waveSpace;

    //取消显示提示框
    public void clearTimer(){
        // Only hides the toast; the timer rounds keep running.
        isShow=false;
    }

    public void continueTimer(){
        isShow=true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Recreates the timer cancelled by onDetachedFromWindow when the view is attached again.
        if (timer == null) {
            timer = new Timer();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // Lets a new round start after reattach, since a cancelled round never reaches its last
        // task.
        isFlaga = true;
    }

    public WaveFormViewMiddle(Context context) {
        this(context, null);
    }

    public WaveFormViewMiddle(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveFormViewMiddle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.WaveFormView);
        wfColor=a.getColor(R.styleable.WaveFormView_wfColor, Color.BLUE);
        wfWidth=a.getDimensionPixelSize(R.styleable.WaveFormView_wfWidth,1);
        a.recycle();
        init();
    }


    private void init() {
        centerXPaint  = new Paint();
        // dp2px turns the 1 dp stroke into pixels for the current screen density.
        centerXPaint.setStrokeWidth(ConvertUtils.dp2px(1));
        centerXPaint.setStyle(Paint.Style.FILL);
        centerXPaint.setColor(Color.parseColor("#3A4AFB"));
        dottedPaint = new Paint();
        dottedPaint.setStyle(Paint.Style.FILL);
        dottedPaint.setColor(Color.parseColor("#DCDDE3"));
        textPaint  = new Paint();
        textPaint.setTextSize(20f);
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.parseColor("#FFFFFF"));
        textPaint.setStyle(Paint.Style.FILL);
        kdPaint = new Paint();
        kdPaint.setStrokeWidth(20f);
        kdPaint.setColor(Color.parseColor("#FF9900"));
        kdPaint.setStyle(Paint.Style.FILL);
        kdPaint.setAntiAlias(true ); //设置抗锯齿
        wfPaint = new Paint();
        wfPaint.setAntiAlias(true);
        wfPaint.setColor(wfColor);
        wfPaint.setStyle(Paint.Style.FILL);
        dottedHeight = ConvertUtils.dp2px(2);
        timer = new Timer();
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
            //只使用中心线左侧一半宽度，并留出边距
            mMaxSize=(width/2-10)/(wfWidth*2);
        }
        //点的宽度再加上空白的宽度就得到了一个单位宽度
        waveSpace = wfWidth * 2;
        // One dot plus its gap spans 3 * wfWidth, so width 1080 with wfWidth 2 fits 1080 / 6 = 180
        // dots.
        drawableDottedCount = width / (waveSpace + wfWidth);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int viewWfLeft=0;
        int viewWfRight=0;
        int viewWfTop=0;
        int viewWfBottom=0;
        int center = viewWidth /2;
        //这里写绘制波纹图形的逻辑
        //绘制底层的虚线
        for (int i = 0; i < drawableDottedCount; i++) {
            // Dot i starts at 3 * wfWidth * i + wfWidth, e.g. x = 2, 8, 14 for wfWidth 2.
            viewWfLeft = i * (waveSpace + wfWidth) + wfWidth;

            viewWfRight = viewWfLeft + wfWidth;
            //竖线取中心位置
            viewWfTop = centreY-dottedHeight/2;
            //竖线底部位置
            viewWfBottom = centreY+dottedHeight/2;

            RectF rect = new RectF(viewWfLeft, viewWfTop, viewWfRight, viewWfBottom);
            if (dottedPaint!=null){
                canvas.drawRect(rect, dottedPaint);
            }
        }
        //data.size()是绘制波纹图形的个数
        synchronized (data) {
        for (int i = 0; i < data.size(); i++) {
            try {
                if (data.get(i) != null) {
                    Integer tempData = data.get(i);
                    //从中心线向左依次绘制
                    viewWfLeft = center - (wfWidth * i) - wfWidth - (waveSpace * i);
                    viewWfRight = viewWfLeft - (wfWidth);
                    // Half-height is value / mScale, at least wfWidth, then clamped to keep a
                    // wfWidth margin.
                    viewWfTop = centreY - (tempData / mScale < wfWidth ? wfWidth : tempData / mScale);
                    viewWfBottom = centreY + (tempData / mScale < wfWidth ? wfWidth : tempData / mScale);
                    viewWfTop = viewWfTop < wfWidth ? wfWidth : viewWfTop;
                    viewWfBottom = (viewWfBottom > (viewHeight - wfWidth)) ? (viewHeight - wfWidth) : viewWfBottom;
                }
            } catch (Exception e) {
                e.printStackTrace();
                System.out.println("Error processing data at index " + i + ": " + e.getMessage());
            }
            canvas.drawRect(new RectF(viewWfLeft, viewWfTop, viewWfRight, viewWfBottom), wfPaint);
        }
        }
        try {
        // tagdata is read outside the data lock, so a clear can shrink it between the size check
        // and get; the IndexOutOfBoundsException catch ends box drawing in that case.
        for (int i = 0; i < tagdata.size(); i++) {
            if (tagdata!=null&&i<tagdata.size()){
                if (tagdata.get(i)!=null&&tagdata.get(i)!=null){
                    if (tagdata.get(i).toString().equals("0")) {
                        Integer tempDatas = tagdata.get(i);
                        int viewWfTopa = 0;
                        int viewWfBottoma = 0;
                        int viewWfBottoms = viewHeight - (wfWidth);
                            viewWfTopa = centreY - (tempDatas / mScale < wfWidth ? wfWidth : tempDatas / mScale);
                            viewWfBottoma = centreY + (tempDatas / mScale < wfWidth ? wfWidth : tempDatas / mScale);
                        canvas.drawRect(new RectF(0, 0, 0, 0), kdPaint);
                    } else {
//            压降框
                        Integer qj = tagdata.get(i);
                        int contentTop = 0;
                        int viewWfRightqj = 0;
                        int viewWfLeftqj = 0;
                        int viewWfTopqj = 0;
                        int viewWfBottomqj = 0;
                        int viewWfBottomsqj = 0;
                        // The box starts at the same x as bar i and extends three bar widths to
                        // the right, from 10 px below the top to 10 px above the bottom.
                        viewWfLeftqj = center - (wfWidth * i) - wfWidth - (waveSpace * i);
                        viewWfRightqj = viewWfLeftqj + (wfWidth * 3);
                        viewWfTopqj = centreY - (qj / mScale < wfWidth ? wfWidth : qj / mScale);
                        viewWfBottomqj = centreY + (qj / mScale < wfWidth ? wfWidth : qj / mScale);
                        viewWfBottomsqj = viewHeight - (wfWidth);
                        //外框
                        canvas.drawRect(new RectF(viewWfLeftqj, contentTop + 10, viewWfRightqj, viewHeight - 10), kdPaint);
                        //左侧圆心圈圈
                        canvas.drawCircle(viewWfLeftqj + wfWidth + 1, contentTop + 10 + 10, 16, kdPaint);
                        //编号
                        if (num < 10) {
                            canvas.drawText("" + num, viewWfLeftqj - 2, contentTop + 26, textPaint);
                        } else {
                            canvas.drawText("" + num, viewWfLeftqj - 7, contentTop + 26, textPaint);
                        }
                    }
                }

            }
        }
        } catch (IndexOutOfBoundsException e) {
            Log.e("LinkedListError", "索引非法: " + e.getMessage());
        }
        Rect rect = new Rect();
        rect.left = viewWidth / 2;
        rect.top = viewHeight;
        rect.right = rect.left + wfWidth * 2;
        rect.bottom = getMeasuredHeight();
        //画中心线
        canvas.drawLine(viewWidth/2,0,viewWidth/2,viewHeight,centerXPaint);
    }

    //设置标记框上显示的编号
    public void flagnumber(int number){
        num=number;
    }

    //清除波纹图
    public void clearData() {
        // Both lists are cleared under the lock so their indexes stay aligned.
        synchronized (data) {
            data.clear();
            tagdata.clear();
        }
        postInvalidate();
    }

    //获取绘制的数据并更新视图
    public void addNewWfDataToAuto(final byte[] buffer) {
        short[] shorts = AudioUtil.byteArray2ShortArrayLittle(buffer, buffer.length / 2);
        synchronized (data) {
            //过滤获取要绘制的数据（LinkedList<Integer>）
            filtrateData(shorts, shorts.length);
            //矫正绘制图像
            resolveToWaveData(data);
        }
        //如果从线程里调用此方法，则选用postInvalidate()方法
        postInvalidate();
        // Local copy so a detach that nulls timer meanwhile does not affect this call.
        final Timer t = timer;
        // Only one round of three checks is pending at a time; later buffers only redraw until the
        // round ends.
        if (isFlaga && t != null) {
            isFlaga = false;
            // The tasks run on the timer thread and all read the buffer captured by the call that
            // started the round.
            t.schedule(new TimerTask() {
                @Override
                public void run() {
                    short[] shortsa= AudioUtil.byteArray2ShortArrayLittle(buffer, buffer.length / 2);
                    firstflag=filtrateDataflag(shortsa,shortsa.length);
                }
            }, (Intervals - 4000));
            t.schedule(new TimerTask() {
                @Override
                public void run() {
                    short[] shortsa= AudioUtil.byteArray2ShortArrayLittle(buffer, buffer.length / 2);
                    secondflag=filtrateDataflag(shortsa,shortsa.length);
                }
            }, (Intervals - 2000));
            t.schedule(new TimerTask() {
                @Override
                public void run() {
                    short[] shortsa= AudioUtil.byteArray2ShortArrayLittle(buffer, buffer.length / 2);
                    thirdflag=filtrateDataflag(shortsa,shortsa.length);
                    //三次采样音量都偏低时提示用户
                    if (firstflag<1000&&secondflag<1000&&thirdflag<1000){
                        // The toast is posted through the app handler so it is shown off the timer
                        // thread.
                        AppUtils.getHandler().post(new Runnable() {
                            @Override
                            public void run() {
                                if (isShow){
                                    ToastUtil.showToast("为保证录音质量，请将声源靠近话筒");
                                    firstflag=0;secondflag=0;thirdflag=0;
                                }
                            }
                        });
                    }else{
                        firstflag=0;secondflag=0;thirdflag=0;
                    }
                    // Reopens the gate so the next buffer starts a new round.
                    isFlaga = true;
                }
            }, Intervals);

        }
    }

    //下一个数据位置插入标记框
    public void addTag(){
        // Marks the next accepted block; filtrateData sets flag back to true after storing it.
        flag=false;
    }

    //根据录音的分贝，不一样的高低图（不可见）
    private void filtrateData(final short[] shorts, int readSize) {
        if (data != null) {
            short positiveValue = 0;
            short minValue = 1000;
            short chunkMax = 0;
            // Blocks that do not fill mWaveSpeed samples are ignored, e.g. 700 samples give 2
            // blocks.
            int maxCount = readSize / mWaveSpeed;
            for (short i = 0, offset = 0; i < maxCount; i++, offset += mWaveSpeed) {
                for (short k = offset; k < offset + mWaveSpeed; k++) {
                    if (shorts[k] > chunkMax) {
                        chunkMax = shorts[k];
                        positiveValue = chunkMax;
                    } else if (shorts[k] < minValue) {
                        minValue = shorts[k];
                    }
                }
                if ((positiveValue) > 5) {
                    //当图形总数超过滚动总长度时,从链表尾部删除
                    if (data.size() > mMaxSize) {
                        // New bars go to the front, so the oldest bar is at the end. Its tag
                        // entry, also at the end, is removed together with it.
                        data.removeLast();
                        tagdata.remove(tagdata.size() - 1);
                    }
                    //addTag()之后的下一个值作为标记
                    if (flag){
                        data.addFirst((int) (positiveValue));
                        tagdata.add(0, 0);
                    }else{
                        flag=true;
                        // A tagged bar stores 0 in data, so onDraw draws it at the minimum height
                        // and tagdata holds its peak.
                        data.addFirst(0);
                        tagdata.add(0, (int) (positiveValue));
                    }
                }
                chunkMax = 0;
                positiveValue = 0;
                minValue = 1000;
            }
        }
    }

    //返回第一个峰值大于5的采样块的峰值，没有则返回0
    private int filtrateDataflag(short[] shorts, int readSize) {
            // Stops at the first block whose largest positive sample exceeds 5, e.g. blocks
            // peaking 3 then 1200 return 1200; all-quiet input returns 0.
            short positiveValue=0;
            short minValue=1000;
            int maxCount = readSize / mWaveSpeed;
            for (short i = 0, offset = 0; i < maxCount; i++, offset += mWaveSpeed) {
                for (short k = offset; k < offset + mWaveSpeed; k++) {
                    if (shorts[k] > positiveValue) {
                        positiveValue = shorts[k];
                    } else if (shorts[k] < minValue) {
                        minValue = shorts[k];
                    }
                }
                if ((positiveValue) > 5) {
                  return positiveValue;
                }
                positiveValue = 0;
                minValue = 1000;
            }
        return 0;
    }

    private void resolveToWaveData(LinkedList<Integer> data) {
        Integer maxValue = 0;
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i) > maxValue) {
                maxValue = data.get(i);
            }
        }
        //用最大值/中心位置，与mScale比较，大的就改变mScale，变相放大或者缩小区域高度
        Integer mTempScale = centreY != 0 ? maxValue / centreY : 0;
        if (mTempScale > mScale) {
            mScale = mTempScale;
        } else if (mTempScale == 0 || (mScale / mTempScale) > 5) {
            mScale = mTempScale == 0 ? 1 : mTempScale;
        }
    }

    private void log(String string){
        Log.d(TAG,string);
    }
}
