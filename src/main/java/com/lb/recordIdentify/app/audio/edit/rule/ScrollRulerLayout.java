/*
 * Hosts a RulerView and a thin coloured TextView marking the centre line, both built in code in
 * onFinishInflate. Recording, playback, mark and reset calls go straight to the ruler. onMeasure
 * hands the ruler the parent's own specs, and onLayout places the ruler over the content box and
 * the indicator near the middle, below the ruler's top strip. Detaching sets both child references
 * to null, so no forwarding method may run after that.
 */
package com.lb.recordIdentify.app.audio.edit.rule;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lb.recordIdentify.util.AppContextUtils;

public class ScrollRulerLayout extends ViewGroup {

  public RulerView rulerView;

  /**
   * When true, onInterceptTouchEvent claims each touch, so the ruler never receives it.
   */
  public boolean interceptTouch = false;

  public TextView centerIndicator;

  public Paint linePaint,indicatorPaint;
  public int strokeWidth;

  public int rulerMargin;

  //尺子高度
  public int rulerHeight = AppContextUtils.getPx(26);

  public ScrollRulerLayout(Context context) {
    this(context, null);
  }

  public void updatePlayPosition(long playerPosition){
    rulerView.updatePlayPosition(playerPosition);
  }
  public void appendAudio(byte[] pcmData, long duration) {
    rulerView.appendAudio(pcmData,duration);
  }

  /** The recorder screens' name for appendAudio. */
  public void addChunk(byte[] pcmData, long duration) {
    appendAudio(pcmData, duration);
  }

  /** The recorder screens' name for appendAudio. */
  public void putData(byte[] pcmData, long duration) {
    appendAudio(pcmData, duration);
  }

  /** Recording runs: new bars come in at the centre line. */
  public void start() {
    // Clears the ruler's timing state and puts bar 0 beside the centre line.
    rulerView.resetScrollPosition(false);
  }

  /** Recording paused: the track stays where it is and may be dragged. */
  public void stop() {
    rulerView.postInvalidate();
  }

  /** Marks the newest bar with a numbered cursor. */
  public void markTag() {
    rulerView.ruleData.addMark();
    rulerView.postInvalidate();
  }

  /** The recorder screen V2's name for markTag. */
  public void addMark() {
    markTag();
  }

  public ScrollRulerLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public final int dpToPx(float dp) {
    return (int)(dp * getContext().getResources().getDisplayMetrics().density + 0.5f);
  }



  @Override
  public void dispatchDraw(Canvas canvas) {
    super.dispatchDraw(canvas);
  }

  public long getDifferRecogFileTimeStamp(){
    // Gap between the ruler's first timestamp and the duration given to setPlayerDuration, 0 after
    // reset or if never larger.
    return rulerView.getDifferCutFileTimeStamps();
  }

   public long getSplitDuration(){
    return rulerView.getSplitDuration();
  }





  public ScrollRulerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context);

  }

  public final void init(Context context){
    linePaint = new Paint();
    linePaint.setAntiAlias(true);
    strokeWidth =dpToPx(1);
    linePaint.setStrokeWidth(strokeWidth);
    linePaint.setStrokeWidth(strokeWidth);
    linePaint.setStyle(Paint.Style.FILL);
    linePaint.setColor(Color.parseColor("#dddddd"));

    // Set as the ruler's left and right margins, though onLayout places the ruler by padding
    // alone.
    rulerMargin = dpToPx(10);

    indicatorPaint = new Paint();
    indicatorPaint.setStrokeWidth(strokeWidth);
    indicatorPaint.setStyle(Paint.Style.FILL);
    indicatorPaint.setColor(Color.parseColor("#3A4AFB"));
  }

  @Override
  public void onDraw(Canvas canvas) {
    super.onDraw(canvas);
  }

  @Override
  public void onFinishInflate() {
    super.onFinishInflate();
    // Any earlier ruler reference is dropped and fresh children are created; the ruler is added
    // first, so the indicator draws over it.
    if (rulerView != null) {
      rulerView = null;
    }
    rulerView = new RulerView(getContext());
    centerIndicator  = new TextView(getContext());
    centerIndicator.setWidth(dpToPx(2));
    centerIndicator.setBackgroundColor(AppContextUtils.getColor(2131034190));
    MarginLayoutParams rulerParams = new MarginLayoutParams(MarginLayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    rulerParams.leftMargin = rulerParams.rightMargin = rulerMargin;
    rulerView.setLayoutParams(rulerParams);
    // indicatorParams is the same object as rulerParams, so the 4 dp width and MATCH_PARENT height
    // set next are what the ruler's params hold too; the ruler's measure and layout use the
    // parent's specs and bounds instead.
    MarginLayoutParams indicatorParams = rulerParams;
    indicatorParams.width = dpToPx(4);
    indicatorParams.height = MarginLayoutParams.MATCH_PARENT;
    centerIndicator.setLayoutParams(indicatorParams);
    addView(rulerView);
    addView(centerIndicator);
  }


  public void trimLeadingItems(){
    rulerView.trimLeadingItems();
  }

  public void clearData() {
    rulerView.clearData();
  }

  
  public void trimVolumeList() {
    rulerView.trimVolumeList();
  }

  @Override
  public void onDetachedFromWindow() {
    // Frees the ruler's data first, then drops both child references; forwarding calls after this
    // would reach null.
    rulerView.destroy();
    rulerView = null;
    centerIndicator  = null;
    super.onDetachedFromWindow();
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    if (interceptTouch) {
      return true;
    }
    return super.onInterceptTouchEvent(ev);
  }

  @Override
  public void onLayout(boolean changed, int l, int t, int r, int b) {
    if (rulerView != null) {
      MarginLayoutParams childParams = (MarginLayoutParams) rulerView.getLayoutParams();

      // 截取父布局内容左顶点坐标
      int parentLeft = getPaddingLeft();
      int parentTop = getPaddingTop();

      // 截取父布局内容右底点坐标
      int parentRight = getPaddingRight() + getMeasuredWidth();

      // The ruler's bottom is raised by one stroke width (1 dp).
      int parentBottom = getPaddingBottom() + getMeasuredHeight() - strokeWidth;


      rulerView.layout(parentLeft,parentTop,parentRight,parentBottom);
    }
    if (centerIndicator  != null) {

      int width = centerIndicator .getMeasuredWidth();

      int tvCenter = (getWidth()+getPaddingLeft() + getPaddingRight()) / 2;

      // Both edges end up right of the centre by 1.5 dp: with width 1000, no padding, measured
      // width 8 and 1.5 dp as 3 px, the indicator spans x 503 to 507, from the ruler's strip
      // height down to the bottom.
      centerIndicator .layout(tvCenter - width / 2+width/2+dpToPx(1.5f), rulerView.getDisTop(),
        tvCenter +width / 2+dpToPx(1.5f) , getHeight());
    }

  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    if (rulerView != null) {

      // The ruler gets the parent's specs unchanged, so its wrap_content height rule sees this
      // layout's mode.
      rulerView.measure(widthMeasureSpec, heightMeasureSpec);
    }
    if (centerIndicator  != null) {
      LayoutParams params = centerIndicator .getLayoutParams();
      // The indicator gets the parent's height spec, with its layout width value as the width
      // argument.
      int height = heightMeasureSpec;
      int width = params.width;
      centerIndicator .measure(width, height);
    }
  }

  public void resetSplitState() {
    rulerView.resetSplitState();
  }


  public void release() {
    rulerView.release();
  }

  public void reset() {
    rulerView.reset();
  }


  public void setInterceptTouchEvent(boolean interceptTouchEvent) {
    this.interceptTouch = interceptTouchEvent;
  }

  /**
   * Marker type with no methods; RulerView stores whatever is passed to setScrollCallBackListener.
   */
  public interface ScrollCallback {

  }

  /**
   * A callback that is told the time text at the ruler position.
   */
  public interface IScrollCallBack extends ScrollCallback {
    void scroll(String startTime);
  }

  public void setPlayerDuration( long duration) {
    // The ruler reads its first stored timestamp here, so timestamps must already exist.
    rulerView.setPlayerDuration(duration);
  }
  public void setScrollCallBackListener(ScrollCallback mScollCallBack) {
    rulerView.setScollCallBack(mScollCallBack);
  }

  public void resetScrollPosition(boolean isMove){
    rulerView.resetScrollPosition(isMove);
  }

  
}
