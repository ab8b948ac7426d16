/*
 * Draws a scrolling live audio level graph as vertical bars from the view's left edge. addLevel
 * forces small levels to zero, appends the level through pushSample and requests a redraw.
 * pushSample drops the oldest samples so the bars fit the measured width. clearView empties the
 * graph, and onMeasure records the size that both drawing and trimming use.
 */
package com.lb.recordIdentify.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.lb.recordIdentify.ui.WaveFormRunnable;
import com.lb.recordIdentify.util.AppContextUtils;
import com.lb.recordIdentify.util.LogUtil2;
import com.lb.recordIdentify.R;

import java.util.LinkedList;

/**
 * 实时音频波形绘制
 *
 */
public class WaveFormView extends View {
	
    public int centreY;
    
    public int topY;
    public int wfWidth;
    public int strokeWidth;
    public int spacing;

    public int height;
    public Paint barPaint;
    public int wfColor = AppContextUtils.getColor(R.color.main_color);
    /**
     * 刷新间隔
     */
    public long delayTime = 100;
    public boolean isStarting;

    /**
     * Half-heights of the bars in pixels, oldest first; onDraw reads this list on each redraw.
     */
    public LinkedList<Integer> data = new LinkedList();

    public int newWfData;

    public Runnable runnable =new WaveFormRunnable(this);

    /**
     * Until measured, width is 0 and samples pile up untrimmed. Example: width 100 with bar and
     * gap 3 gives a limit of 90, so 16 samples (96) are cut to 15 (90) before the new one is
     * added.
     */
    public final void pushSample(int newSample) {
    	if(width<=0){
    		data.add(newSample);
    		return;
    	}
        if (width > 0 && data.size() * (wfWidth + spacing) > width-10) {
    		while (!data.isEmpty() && data.size() * (wfWidth + spacing) > width-10) {
    			data.removeFirst();
    		}
    		data.addLast(newSample);
        }else{
        	data.addLast(newSample);
        }
    }

    /**
     * 添加一个数据样本
     */
    public void addLevel(int level){
       // Levels below 5 are stored as 0, which onDraw shows as a minimum bar.
       if(level<5){
            level = 0;
        }
       	pushSample(level);
	    postInvalidate();
       }

    /**
     * 停止绘制
     */
    public void stop() {
        isStarting = false;
    }
    /**
     * 清空面板
     */
    public void clearView(){
    	// Marks drawing as stopped, discards all samples and redraws a blank view.
    	stop();
        data.clear();
        postInvalidate();
    }

    public int getCentreY() {
		return centreY;
	}

    public WaveFormView(Context context) {
        this(context, null);
    }

    public WaveFormView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveFormView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public final void init() {
        // In this class wfWidth is the width of one bar (1dp), reused as the stroke width and the
        // gap between bars.
        wfWidth = AppContextUtils.dp2px(1);
        strokeWidth = wfWidth;
        spacing = wfWidth;
        barPaint = new Paint();
        barPaint.setAntiAlias(true);
        barPaint.setColor(wfColor);
        barPaint.setStyle(Paint.Style.FILL);
    }


    @Override
    public void onDraw(Canvas canvas) {
    	
        int startX = 0;
        for (int i = 0; i < data.size(); i++) {
            int value = data.get(i);
            // A zero sample is drawn wfWidth high on each side of the centre line.
            if(value ==0){
                value =wfWidth;
            }
            int left = startX;
            int top = centreY - value;
            // The bar is clamped to keep a wfWidth margin at the top and bottom.
            top = top < wfWidth ? wfWidth : top;
            int right = startX + wfWidth;
            int bottom = centreY + value;
            bottom = bottom > height-wfWidth ? height-wfWidth : bottom;
            RectF rectF = new RectF(left, top, right, bottom);
            canvas.drawRect(rectF, barPaint);
            startX = startX+spacing + wfWidth;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        LogUtil2.log("widthSize:"+widthSize+"  heightSize:"+heightSize);

        centreY = heightSize / 2;
        topY = centreY - wfWidth;
        width = widthSize;
        height = heightSize;
    }

    /**
     * Measured view width; pushSample trims samples against it.
     */
    public int width;
    
    /**
     * 设置最新的波形数据
     */
    public void setNewWfData(int newSample) {
        newWfData = newSample;
    }

    public static boolean accessIsStarting(WaveFormView view) {
        return view.isStarting;
    }

    public static int accessGetNewWfData(WaveFormView view) {
        return view.newWfData;
    }

    public static long accessGetDelayTime(WaveFormView view) {
        return view.delayTime;
    }

    /**
     * Returns the stored value so callers can use the assignment as an expression.
     */
    public static int accessSetNewWfData(WaveFormView view, int newSample) {
        view.newWfData = newSample;
        return newSample;
    }

    public static void accessPushSample(WaveFormView view, int newSample) {
        view.pushSample(newSample);
    }

}
