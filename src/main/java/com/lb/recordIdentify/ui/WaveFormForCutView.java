/*
 * Draws a recorded clip's waveform as vertical bars between two drag handles and lets the user
 * choose a cut range by dragging them. onMeasure derives the geometry, sets the first cut range
 * and calls setDuration, which fills the bars with random heights when no samples exist. onDraw
 * paints, in order, the border, the bars, the shading outside the cut range, the two handle
 * bitmaps and the playback marker. Touch drags move cutStart or cutEnd and report each new value
 * to the listener as an offset from the waveform's left edge. setPlayerPosition maps a position
 * within the duration onto the waveform.
 */
package com.lb.recordIdentify.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.lb.recordIdentify.ui.WaveFormForCutRunnable;
import com.lb.recordIdentify.util.AppContextUtils;
import com.lb.recordIdentify.R;

import java.util.LinkedList;

public class WaveFormForCutView extends View {
    public final String TAG = "WaveFormForCutView";
    public final boolean DEBUG = true;

    /**
     * Half the measured height; each bar extends the same distance above and below this line.
     */
    public int centreY;
    
    public int topY;
    /**
     * Width of the waveform area between the handles: viewWidth minus two handle widths.
     */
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
     * Each entry is one bar's half-height in pixels, oldest first, drawn left to right starting at
     * the left handle's edge.
     */
    public volatile LinkedList<Integer> data = new LinkedList();

    public int newWfData;

    /**
     * 控制杆宽度
     */
    public int handleWidth = AppContextUtils.dp2px(10);
    /**
     * 每次触摸选项的响应范围
     */
    public int touchTolerance = AppContextUtils.dp2px(10);

    public Runnable runnable =new WaveFormForCutRunnable(this);
	public long duration;

    public final void pushSample(int newSample) {
    	// Before the first measure viewWidth is 0, so samples are kept with no limit. Afterwards
    	// the oldest are dropped until the rest fit the waveform span.
    	if(viewWidth<=0){
    		data.add(newSample);
    		return;
    	}
    	//数据超出可绘制宽度时移除最早的样本
        if (viewWidth > 0 && data.size() * (barWidth + spacing) > viewWidth-handleWidth*2-10) {
    		// Example: barWidth 3, spacing 3, viewWidth 300, handleWidth 30 gives a limit of 230;
    		// 39 samples need 234, so one is dropped (38 need 228) and the new one is added,
    		// leaving 39.
    		while (!data.isEmpty() && data.size() * (barWidth + spacing) > viewWidth-handleWidth*2-10) {
    			data.removeFirst();
    		}
    		data.addLast(newSample);
        }else{
        	data.addLast(newSample);
        }
    }

    public int getCentreY() {
		return centreY;
	}

	public int getViewWidth() {
		return wfWidth;
	}

    /**
     * Bar width in pixels (1dp); init also uses it as the border stroke width and the gap between
     * bars.
     */
    public int barWidth;
    public int viewWidth;
    /**
     * 裁剪控制杆
     */
    public Bitmap leftHandle,rightHandle;
    
    /**
     * 播放进度指针
     */
    public Bitmap playerBitmap;
    
	public Paint borderPaint;
	
	/**
	 * 裁剪起点x坐标
	 */
	public int cutStart;
	
	/**
	 * 裁剪终点x坐标
	 */
	public int cutEnd;
	public CutPositionListener listener;
	

	/**
	 * Both position callbacks receive the cut x minus handleWidth. The touch clamps keep this
	 * offset between 0 and wfWidth.
	 */
	public interface CutPositionListener{
		void onCutEndChanged(int start);
		void onCutStartChanged(int start);
		/**
		 *触发裁剪拖动事件
		 */
		void onCutDragStart();
	}
	
	/**
	 * 播放进度指针位置
	 */
	public int playerX;

	public WaveFormForCutView(Context context) {
        this(context, null);
    }

    public WaveFormForCutView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveFormForCutView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Runs from the constructor, so handleWidth already holds the left handle bitmap's width when
     * onMeasure computes wfWidth. The drawables must be BitmapDrawables or the casts fail.
     */
    public final void init() {
        barWidth = AppContextUtils.dp2px(1);
        strokeWidth = barWidth;
        spacing = barWidth;
    	
        barPaint = new Paint();
        barPaint.setAntiAlias(true);

        barPaint.setColor(wfColor);
        barPaint.setStyle(Paint.Style.FILL);
        borderPaint = new Paint();
        
        leftHandle = ((BitmapDrawable)AppContextUtils.getDrawable(R.drawable.lefthandle)).getBitmap();
        rightHandle =((BitmapDrawable)AppContextUtils.getDrawable(R.drawable.righthandle)).getBitmap();
        playerBitmap =((BitmapDrawable)AppContextUtils.getDrawable(R.drawable.cuttrack_player)).getBitmap();
        handleWidth = leftHandle.getWidth();

    }

    /**
     * Stores the duration and returns if the view is not measured yet; onMeasure calls this again
     * once a width is known.
     */
    public void setDuration(long duration){
    	this.duration=duration;
    	if(viewWidth==0)
    		return;

        //采样数量为总宽度/(宽度+间距)
        int size = wfWidth/(barWidth+spacing)+1;
        // Placeholder bars are made only when no samples exist. Example: wfWidth 240 with bar and
        // gap 3 gives 240/6+1 = 41 random half-heights below centreY-barWidth.
        if (data.size()==0) {
            for (int i = 0; i < size; i++) {
                data.add((int)(Math.random()*(centreY-barWidth)));
            }
        }
        
        postInvalidate();
    	
    }
    

    public void reset() {

    }
    /**
     * Moves the handles to the waveform's edges, so listeners receive offsets 0 and wfWidth.
     */
    public void resetCutRange(){
    	cutStart = handleWidth;
      	cutEnd = wfWidth+handleWidth;
      	if(listener!=null)listener.onCutStartChanged(cutStart-handleWidth);
    	if(listener!=null)listener.onCutEndChanged(cutEnd-handleWidth);
    	postInvalidate();
    }

	public final void log(String string) {
		Log.d("WaveFormForCutView", string);
	}

	/**
	 * Bars, shading and handles share borderPaint, so its style and colour are set again before
	 * each of them.
	 */
	@Override
	public void onDraw(Canvas canvas) {
        
        borderPaint.setColor(AppContextUtils.getColor(R.color.main_color));
        borderPaint.setStrokeWidth(strokeWidth);
        borderPaint.setStyle(Paint.Style.STROKE);
        canvas.drawRect(new RectF(handleWidth, 0, handleWidth+wfWidth, height), borderPaint);
        
        int startX = handleWidth;
        
        for (int i = 0; i < data.size(); i++) {
            int value = data.get(i);
            // A zero sample still draws as a bar barWidth high on each side of the centre.
            if(value ==0){
                value =barWidth;
            }
            int left = startX;
            int top = centreY - value;
            // Top and bottom are clamped to stay barWidth inside the view, within the border
            // stroke.
            top = top < barWidth ? barWidth : top;
            int right = startX + barWidth;
            int bottom = centreY + value;
            bottom = bottom > height-barWidth ? height-barWidth : bottom;
            RectF rectF = new RectF(left, top, right, bottom);
            canvas.drawRect(rectF, barPaint);
            startX = startX+spacing + barWidth;
        }
        borderPaint.setStyle(Paint.Style.FILL);
        borderPaint.setColor(AppContextUtils.getColor(R.color.shadow_color));
        // Shades the area left of the cut from the waveform's left edge; the area right of cutEnd
        // is shaded below.
        if(cutStart>0){

            canvas.drawRect(new RectF(handleWidth, 0,cutStart, height), borderPaint);
        }
        if(cutEnd<viewWidth-handleWidth){

            canvas.drawRect(new RectF(cutEnd, 0,viewWidth-handleWidth, height), borderPaint);
        }

        //绘制两个拖动手柄
        
        handleWidth = leftHandle.getWidth();
        borderPaint.setColor(AppContextUtils.getColor(R.color.main_color));
        // The left handle is drawn entirely left of cutStart and the right handle right of cutEnd,
        // so neither covers the selection.
        RectF leftR = new RectF(cutStart-handleWidth,0,cutStart,height);
        canvas.drawBitmap(leftHandle, null, leftR, borderPaint);
        RectF rightR = new RectF(cutEnd,0,cutEnd+handleWidth,height);
        canvas.drawBitmap(rightHandle, null,rightR, borderPaint);
        
        
        // The marker is drawn only past the left edge. It is clamped into the cut range, and the
        // clamped value is written back to playerX.
        if(playerX>handleWidth){
        	
	        if(playerX>cutEnd)playerX = cutEnd;
			if(playerX<cutStart)playerX = cutStart;
			borderPaint.setColor(AppContextUtils.getColor(R.color.error_color));
			RectF playerR = new RectF(playerX,0,playerX+playerBitmap.getWidth(),height);
	        canvas.drawBitmap(playerBitmap, null, playerR, borderPaint);
        }
    }

    /**
     * Geometry is recomputed on every measure. A cut bound is set only while it is still 0, so a
     * range the user dragged survives a later measure.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        
        log("widthSize:"+widthSize+"  heightSize:"+heightSize);

        centreY = heightSize / 2;
        topY = centreY - barWidth;
        viewWidth = widthSize;
        height = heightSize;
        
        wfWidth = viewWidth-handleWidth*2;
        
        if(cutStart==0){
        	cutStart = handleWidth;
        }
        if(cutEnd==0){
        	cutEnd = wfWidth+handleWidth;
        }
        
        if(duration>0)
        setDuration(duration);
        postInvalidate();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        log("onSizeChanged w:"+w + "  h:" + h);
    }
    
    /**
     * 设置最新的波形数据
     */
    public void setNewWfData(int newSample) {
        newWfData = newSample;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        int x = (int)event.getX();
        int y = (int)event.getY();
		switch (event.getAction()) {
	        case MotionEvent.ACTION_DOWN:
	        	// 左边界的计算要减去控制杆的宽度
	        	int leftMin = cutStart-handleWidth - touchTolerance;
	        	int leftMax = cutStart+touchTolerance>cutEnd ? cutEnd : cutStart+touchTolerance;
	        	int rightMin = cutEnd-touchTolerance >= cutStart ? cutEnd-touchTolerance : cutStart;
	        	int rightMax = cutEnd+handleWidth+touchTolerance;
	        	if(x>leftMin && x<leftMax){
	        		//拖动起点
	        		dragMode=1;
	                touchX = x;
	        		if(listener!=null)listener.onCutDragStart();
	        	}else if(x>rightMin &&x<rightMax){
	        		//拖动终点
	        		dragMode=2;
	                touchX = x;
	        		if(listener!=null)listener.onCutDragStart();
	        	}else {
	        		dragMode=0;
				}
	            break;
	        case MotionEvent.ACTION_MOVE:
	            
	        	if(dragMode==1){
	        		//处理拖动起点
	                int newX = cutStart+(x -touchX);
	                cutStart=newX<handleWidth ? handleWidth : newX;
					cutStart=cutStart>cutEnd ? cutEnd:cutStart;
	                touchX = x;               
	            	if(listener!=null)
	            		listener.onCutStartChanged(cutStart-handleWidth);
	                postInvalidate();
	        	}else if(dragMode==2){
	        		//处理拖动终点
	                int newX = cutEnd+(x - touchX);
	                // The end is clamped between cutStart and viewWidth-handleWidth, the
	                // waveform's right edge.
	                int max = viewWidth-handleWidth;
	                cutEnd=newX> max ? max : newX;
					cutEnd=cutEnd<cutStart ? cutStart : cutEnd;
	                touchX = x;            
	            	if(listener!=null)
	            		listener.onCutEndChanged(cutEnd-handleWidth);
	                postInvalidate();
	        	}
	            break;
	        case MotionEvent.ACTION_UP:
	            dragMode = 0;
	            break;
	    }
        // Always consumes the event so that the MOVE and UP events of the gesture arrive here.
        return true;

    }
	    
	/**
	 * 手势触摸移动标记 0 --停止 1-- 拖动起点 2 -- 拖动终点
	 */
    public int dragMode = 0;
    
    /**
     * 上一次触摸移动的x位置
     */
	public int touchX = 0;
    
	/**
	 * 设置裁剪边界事件监听
	 */
	public void setCutPositionListener(CutPositionListener listener) {
		this.listener=listener; 
	}


	public void setPlayerPosition(int playerPosition) {
		// The long cast keeps position times wfWidth from overflowing int. Example: position 15000
		// of 60000 on a 240-pixel waveform with handleWidth 30 gives x = 60+30 = 90.
		this.playerX = (int) ((long) playerPosition*(wfWidth)/duration)+handleWidth;
		
		postInvalidate();
	}

    /**
     * Static pass-through accessors that read and write fields and call pushSample from outside
     * the class.
     */
    public static boolean accessIsStarting(WaveFormForCutView view) {
        return view.isStarting;
    }

    public static int accessGetNewWfData(WaveFormForCutView view) {
        return view.newWfData;
    }

    public static long accessGetDelayTime(WaveFormForCutView view) {
        return view.delayTime;
    }

    /**
     * Returns the stored value so callers can use the assignment as an expression.
     */
    public static int accessSetNewWfData(WaveFormForCutView view, int newSample) {
        view.newWfData = newSample;
        return newSample;
    }

    public static void accessPushSample(WaveFormForCutView view, int newSample) {
        view.pushSample(newSample);
    }

}
