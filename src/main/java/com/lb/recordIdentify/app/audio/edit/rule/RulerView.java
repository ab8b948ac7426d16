/*
 * Draws a scrolling audio track: a strip of tick marks along the top (height rulerHeight) and,
 * below it, one vertical bar per volume value. Bar 0 sits just left of the horizontal centre, and
 * each later index sits one step (lineWidth + lineGap) further left. RulerData holds the parallel
 * lists (total, volume, tick types, labels, positions, timestamps); this view reads them in onDraw
 * and trims or refills them. Horizontal motion runs through a Scroller whose target x is moved by
 * startScrollAnim and applied in computeScroll, while scrollOffset records pixels already consumed
 * by trimmed bars. Playback timestamps drive the scroll through pixelsPerMs, lastPosition and
 * splitDuration, which reset, appendAudio and the trim methods clear.
 */
package com.lb.recordIdentify.app.audio.edit.rule;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.widget.Scroller;

import com.lb.recordIdentify.app.audio.edit.rule.RulerData;
import com.lb.recordIdentify.app.audio.edit.rule.RulerDataListener;
import com.lb.recordIdentify.util.AppContextUtils;

import java.util.LinkedList;
import java.util.List;

public class RulerView extends View implements RulerDataListener {
  public RulerData ruleData;
  public Paint mTextPaint, linePaint, volumePaint,
    normalTickPaint, highPaint, lowPaint;//画笔

  public int centerX;//中心线x坐标

  /**
   * Grows only in trimLeadingItems, by whole steps, and is set back to 0 by reset; every bar x
   * subtracts it so that dropping leading bars leaves the rest where they were.
   */
  public int scrollOffset;//偏移量

  public int viewWidth, viewHeight;

  public Rect scaleBounds, tickRect;
  /**
   * Height of the top tick strip; bars are drawn in the area below it, and the parent layout
   * starts its centre indicator at this y.
   */
  public int rulerHeight = AppContextUtils.getPx(26);

  public int strokeWidth;

  public int strokeOffset;

  public int longTickLength, shortTickLength, mediumTickLength;

  public int labelOffset;


  public Scroller scroller;

  public int normalTickColor = AppContextUtils.getColor(2131034217);//普通
  public int highlightColor = AppContextUtils.getColor(2131034235);//高亮
  public int textColor = AppContextUtils.getColor(2131034252);//高亮文字
  public int lowTickColor = AppContextUtils.getColor(2131034216);//低音量

  /**
   * One bar plus one gap is the step between neighbouring bars; visibleCount, trimming and
   * getMoveSpace all use this sum.
   */
  public int lineWidth,lineGap;

  /**
   * Height of the bar area under the strip, set in onMeasure as the measured height minus
   * rulerHeight.
   */
  public int maxTickHeight;

  public int pendingOffset = 0;

  /**
   * Number of whole steps that fit in the view width; caps syncVolumeList and trimVolumeList.
   */
  public int visibleCount;


  public ScrollRulerLayout.ScrollCallback scrollCallBack;

  public float scaleFactor = -1.0F;

  public int selectedIndex = -1;

  public boolean flag = true;

  //时间戳，变更播放器时
  public long playerDuration;

  /**
   * A zero timestamp rewinds, once per alignment and only while splitDuration is 0: it jumps the
   * scroller back by the span of stored positions and derives pixelsPerMs from that span over the
   * first timestamp. Later calls scroll forward by elapsed milliseconds times that rate; the first
   * nonzero call after lastPosition is cleared only records the time.
   */
  public void updatePlayPosition(long playTimeStamp) {
    if (playTimeStamp == 0) {
      if (!scrollAligned){
        scrollAligned = true;
        if (splitDuration == 0) {
          // The local lastPosition here is a pixel x from the position list, not the timestamp
          // field of the same name.
          int startPosition = (Integer) ruleData.getPositionList().get(0);
          int lastPosition = ruleData.getPosition(ruleData.getPositionList().size() - 1);
          int distance = startPosition - lastPosition;

          long startTime = ruleData.getTimeStamp(0);
          // Positions 495 and 5 with a first timestamp of 9800 ms give 490 / 9800 = 0.05 px per
          // ms; the division is in float, so a zero first timestamp gives Infinity rather than an
          // exception.
          pixelsPerMs = (float) Math.abs(distance) / startTime;
          // Starting from -scrollOffset cancels the offset in the drawing formula, and the extra
          // -distance shifts content right so the last stored bar lands where bar 0 was; duration
          // 0 makes the jump complete on the next computeScroll.
          scroller.setFinalX(-scrollOffset);
          startScrollAnim(-distance, 0, 0);
          invalidate();
        }
      }
      return;
    }
    int offsetX = centerX + scroller.getFinalX();
    if (lastPosition != 0) {
      // At 0.05 px per ms, two calls 200 ms apart move 10 px, one step when lineWidth and lineGap
      // are both 5.
      long timeDiff = playTimeStamp - lastPosition;

      // 计算移动距离 = 时间差 * 像素/毫秒
      double movedPixels = timeDiff * pixelsPerMs;

      // Scrolling continues only while the scroller target, counted from the centre, has not
      // passed bar 0's stored x, so motion stops once bar 0 is back beside the centre line.
      if (offsetX <= ruleData.getPosition(0)) {
        startScrollAnim((int) movedPixels, 0, 0);
        invalidate();
      }
    }
    // Both fields keep the latest nonzero timestamp: lastPosition feeds the next difference, and a
    // nonzero splitDuration blocks the zero-timestamp rewind.
    lastPosition = playTimeStamp;
    splitDuration = playTimeStamp;
  }





  /**
   * 音量数值比滚动条移动的数值少一个以上时，从总数据中补齐音量数值（最多补可见个数）
   */
  public void syncVolumeList() {
    // Sublists below are views of this shallow copy, not of the live total list.
    LinkedList<Integer> totalList = (LinkedList<Integer>) ruleData.getTotalList().clone();
    LinkedList<Integer> volumeList = ruleData.getVolumeList();
    int totalSize = totalList.size();
    int volumeSize = volumeList.size();
    // A gap of exactly one item copies nothing; with 10 totals, 7 volumes and visibleCount 100,
    // totals 7 to 9 are appended, while visibleCount 2 appends only 7 and 8.
    if (volumeSize < totalSize - 1) {
      int needAddPos = totalSize - volumeSize;//需要添加的个数
      List<Integer> needAddList;
      if (needAddPos > 0) {
        if (needAddPos > visibleCount) {
          needAddList = totalList.subList(volumeSize, volumeSize + visibleCount);
        } else {
          needAddList = totalList.subList(volumeSize, volumeSize + needAddPos);
        }
      } else {
        needAddList = totalList.subList(volumeSize, volumeSize + needAddPos);
      }
      volumeList.addAll(volumeSize, needAddList);
    }
  }

  public void appendAudio(byte[] pcmData, long duration) {
    // When nothing has been trimmed yet, leftover scroll is snapped back to x 0 before the data is
    // added.
    if (scrollOffset == 0 && (scroller.getFinalX() != 0 || scroller.getCurrX() != 0
    )) {
      scroller.setFinalX(0);
      startScrollAnim(0, 0, 0);
      scrollTo(0, 0);
      invalidate();
    }

    ruleData.appendAudio(pcmData, duration);
    // Cleared so the next zero timestamp realigns over the new data and the next nonzero one
    // starts a fresh time difference.
    scrollAligned = false;
    lastPosition = 0;
  }

  public void updateVolumePositions() {
    LinkedList<Integer> totalList = ruleData.getTotalList();
    for (int i = 0; i < totalList.size(); i++) {
      // Same x formula as drawWaveBars at the current scrollOffset; with centerX 500, lineWidth
      // and lineGap 5 and offset 0, bar 2 gets 500 - 20 - 5 = 475.
      int x = centerX - (lineGap * i + i * lineWidth) - lineWidth - scrollOffset;
      ruleData.addPosition(x);
    }
  }



  public void reset() {
    playerDuration=0;
    release();
    ruleData.reset();
    scrollOffset = 0;
    scroller.setFinalX(0);
    lastPosition = 0;
    pixelsPerMs = 0;
    splitDuration = 0;
    differCutFileTimeStamp = 0;
    scrollAligned = false;
    invalidate();
  }

  /**
   * Clears marks through RulerData and reopens the zero-timestamp rewind, but keeps lastPosition
   * and pixelsPerMs.
   */
  public void resetSplitState() {
    ruleData.clearSplitMarks();
    ruleData.resetMarkState();
    splitDuration = 0;
  }


  public RulerView(Context context) {
    super(context);
    init(context);
  }

  public final int dpToPx(float dp) {
    // Adding 0.5 before truncating rounds to the nearest pixel: 2.5 dp at density 3 is 7.5 + 0.5,
    // giving 8; at density 2 it is 5.5, giving 5.
    return (int) (dp * getContext().getResources().getDisplayMetrics().density + 0.5f);
  }

  /**
   * Must run before the paints are built in init, since the bar paints take lineWidth as stroke
   * width.
   */
  public final void initDimens() {
    strokeWidth = dpToPx(1);                // 线条宽度：1dp
    longTickLength = dpToPx(25);            // 长刻度：25dp
    shortTickLength = dpToPx(5);            // 短刻度：5dp
    mediumTickLength = dpToPx(10);          // 中等刻度：10dp
    strokeOffset = dpToPx(0.5F);
    labelOffset = dpToPx(14);
    lineWidth = dpToPx(2.5f);
    lineGap = dpToPx(2.5f);
  }




  /**
   * 向左滚动 清除前面的数据
   * <p>
   * 在累计移动的距离，够一个元素移动的距离时触发移除
   */

  public void trimLeadingItems() {
    // The gap between the scroller target and the pixels already consumed, cut to whole steps, is
    // the count of leading bars to drop.
    int scrollX = scroller.getFinalX();
    int diffX = Math.abs(Math.abs(scrollX) - scrollOffset);
    int absX = Math.abs(scrollX);
    // Advances by whole steps only. With final x -125, scrollOffset 100 and step 10, two items
    // go and the 5 px remainder is carried forward.
    int units = diffX / (lineWidth + lineGap);
    scrollOffset += units * (lineWidth + lineGap);
    // Each removal moves later bars down one index while scrollOffset grew one step per removal,
    // so their x is unchanged: with step 10, old bar 5 at centerX - 50 - lineWidth - off becomes
    // bar 3 at centerX - 30 - lineWidth - (off + 20).
    while (units > 0) {
      // The four lists are trimmed in lockstep so index i names the same bar in each.
      ruleData.getTotalList().removeFirst();
      ruleData.getVolumeList().removeFirst();
      units--;

      ruleData.getPositionList().remove(0);
      ruleData.getTimeStampList().remove(0);

    }
    // Timing state is dropped because the stored positions and first timestamp changed; the next
    // zero timestamp recomputes the rate.
    lastPosition = 0;
    scrollAligned = false;

    postInvalidate();
    splitDuration = 0;
  }


  //移除数据
  public void clearData() {
    ruleData.clearData();
  }

  /**
   * 音量数据只保留前 visibleCount 个
   */
  public void trimVolumeList() {
    LinkedList<Integer> volumeList
      = (LinkedList<Integer>) ruleData.getVolumeList().clone();
    int size = volumeList.size();
    if (size > visibleCount) {
      List<Integer> list = volumeList.subList(0, visibleCount);
      ruleData.getVolumeList().clear();
      ruleData.getVolumeList().addAll(list);
    }
  }

  public final void startScrollAnim(int dx, int dy, int duration) {
    // Starts from the current target rather than the current x, so back-to-back calls add up; with
    // duration 0 the scroller reaches the target on its next computeScrollOffset.
    scroller.startScroll(scroller.getFinalX(), scroller.getFinalY(), dx, dy, duration);
  }

  public final void drawTickMarks(Canvas canvas) {
    int centerX = viewWidth / 2;

    LinkedList<Integer> volumeList = ruleData.getTickTypeList();
    ruleData.getTimeStampList();


    // Ticks use the bar x grid and hang up from the strip's bottom: type 0 is 10 px tall, type 1
    // is 20 px, any other an empty rect. Width is lineWidth minus half of it, so a 5 px bar gets a
    // 3 px tick.
    for (int i = 0; i < volumeList.size(); i++) {
      int x = centerX - (lineGap * i + i * lineWidth) - lineWidth - scrollOffset;
      int right = x + lineWidth;
      tickRect.left = x;
      tickRect.top = rulerHeight - 10;
      tickRect.right = right - lineWidth / 2;
      tickRect.bottom =  rulerHeight;
      if (volumeList.get(i) == 0) {
        canvas.drawRect(tickRect, lowPaint);
        tickRect.setEmpty();
      }else if (volumeList.get(i)==1){
        tickRect.left = x;
        tickRect.top = rulerHeight - 20;
        tickRect.right = right - lineWidth / 2;
        tickRect.bottom = rulerHeight;
        canvas.drawRect(tickRect, lowPaint);
      }else {
        tickRect.left = 0;
        tickRect.top = 0;
        tickRect.right = 0;
        tickRect.bottom =  0;
        canvas.drawRect(tickRect, lowPaint);
        tickRect.setEmpty();
      }

    }
  }

  public final void init(Context context) {
    initDimens();
    ruleData = new RulerData(this);


    mTextPaint = new Paint();
    mTextPaint.setAntiAlias(true);
    mTextPaint.setTextSize(dpToPx(12));
    mTextPaint.setColor(Color.parseColor("#cccccc"));
    mTextPaint.setTextAlign(Paint.Align.CENTER);


    linePaint = new Paint();
    linePaint.setAntiAlias(true);
    linePaint.setStrokeWidth(strokeWidth);
    linePaint.setStyle(Paint.Style.FILL);
    linePaint.setColor(Color.parseColor("#dddddd"));


    scaleBounds = new Rect();

    scroller = new Scroller(context);

    tickRect = new Rect();

    normalTickPaint = new Paint();
    normalTickPaint.setStrokeWidth(lineWidth);
    normalTickPaint.setColor(normalTickColor);
    highPaint = new Paint();
    highPaint.setStrokeWidth(lineWidth);

    highPaint.setColor(
      highlightColor
    );

    volumePaint = new Paint();//数值文字
    volumePaint.setColor(textColor);
    volumePaint.setTextSize(20f);


    lowPaint = new Paint();
    lowPaint.setColor(lowTickColor);
    lowPaint.setTextSize(30);

  }


  public long getSplitDuration() {
    return splitDuration;
  }

  @Override
  public void computeScroll() {//整个View draw底层触发
    // While the Scroller runs, each frame scrolls to its current x (y held at 0) and invalidates
    // to request the next frame.
    if (scroller.computeScrollOffset()) {
      scrollTo(scroller.getCurrX(), 0);//view移动  需重绘 重绘时计算绘制

      invalidate();
    }

    super.computeScroll();
  }


  public int getDisTop() {
    return rulerHeight;
  }

  @Override
  public void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    drawTickMarks(canvas);
    drawWaveBars(canvas);

  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    int heightSize = MeasureSpec.getSize(heightMeasureSpec);
    int widthSize = MeasureSpec.getSize(widthMeasureSpec);
    // Under wrap_content the height becomes 54 dp, but viewHeight below still stores the raw spec
    // size.
    if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
      // wrap_content 情况
      heightSize = dpToPx(54);
    }
    setMeasuredDimension(widthSize, heightSize);
    viewWidth = MeasureSpec.getSize(widthMeasureSpec);
    viewHeight = MeasureSpec.getSize(heightMeasureSpec);
    maxTickHeight = heightSize - rulerHeight;
    centerX = viewWidth / 2;
    // The middle of the bar area, rulerHeight + maxTickHeight / 2, is the centre y handed to
    // RulerData.
    ruleData.setCenterY(rulerHeight + maxTickHeight / 2);

    // A 1000 px width with a 10 px step gives 100 visible bars.
    visibleCount = viewWidth / (lineGap + lineWidth);//可见的最大滚动次数
    ruleData.setVisibleCount(visibleCount);
  }

  public final void drawWaveBars(Canvas canvas) {


    int halfWidth = viewWidth / 2;


    LinkedList<Integer> volumeList = ruleData.getVolumeList();
    LinkedList<Integer> totalList = ruleData.getLabelList();
    ruleData.getTickTypeList();
    // A line at the strip's bottom and one at the view's bottom edge frame the bar area.
    canvas.drawLine(0, rulerHeight, getWidth(), rulerHeight, linePaint);
    canvas.drawLine(0, getHeight(), getWidth(), getHeight(), linePaint);
    for (int i = 0; i < volumeList.size(); i++) {
      int x = halfWidth - (lineGap * i + i * lineWidth) - lineWidth - scrollOffset;

      tickRect.left = x;
      int height = volumeList.get(i);

      // Over-tall values are drawn at 80 % of the area and zero at a quarter: with maxTickHeight
      // 80 and rulerHeight 52, a value of 100 becomes 64 and spans y 60 to 124.
      if (height > maxTickHeight) height = (int) (maxTickHeight * 0.8);
      if (height == 0) height = maxTickHeight / 4;
      int tickTop = maxTickHeight / 2 + rulerHeight - height / 2;
      int tickBottom = maxTickHeight / 2 + rulerHeight + height / 2;
      tickRect.right = tickRect.left + lineWidth;
      tickRect.top = tickTop;
      tickRect.bottom = tickBottom;

      // The value 666 marks a cursor bar instead of a volume: a highlighted bar reaching up into
      // the strip, a circle, and the number from the label list at the same index, which must hold
      // that index.
      if (volumeList.get(i) == 666) {//游标
        tickRect.top = rulerHeight - 20;
        tickRect.bottom = getBottom();
        canvas.drawRect(tickRect, highPaint);
        tickRect.setEmpty();

        canvas.drawCircle(x + lineWidth / 2, rulerHeight - 15,
          16f, highPaint);

        // Labels under 10 are shifted 2 px left and longer ones 7 px, to sit roughly centred on
        // the bar.
        if (totalList.get(i) < 10) {
          String text = totalList.get(i) + "";
          canvas.drawText(text, x - 2, rulerHeight - 9, volumePaint);
        } else {
          String text = totalList.get(i) + "";
          canvas.drawText(text, x - 7, rulerHeight - 9, volumePaint);
        }

      } else {
        canvas.drawRect(tickRect, normalTickPaint);
        tickRect.setEmpty();
      }

    }
  }

  /**
   * True once the zero-timestamp rewind has run for the current data; cleared by every data or
   * scroll change.
   */
  public boolean scrollAligned;
  /**
   * Scroll rate set by the rewind; while it is 0, play updates move nothing.
   */
  public double pixelsPerMs;
  /**
   * Last nonzero player timestamp in ms despite its name; 0 means the next one is only recorded.
   */
  public long lastPosition;

  public long getDifferCutFileTimeStamps() {
    return differCutFileTimeStamp;
  }

  //裁剪为复文件，播放器与裁剪文件之间的时间差（时间戳）
  public long differCutFileTimeStamp;

  public void setPlayerDuration(long duration) {
    scrollAligned = false;
    // The first stored timestamp is taken as the player duration; if it exceeds the given one, the
    // difference is kept (12000 against 9000 gives 3000), otherwise the previous difference stays.
    // Positions and volumes are then rebuilt from the current data.
    playerDuration = (Long) ruleData.getTimeStampList().get(0);
    if (playerDuration>duration){
      differCutFileTimeStamp = playerDuration-duration;
    }
    updateVolumePositions();
    syncVolumeList();
  }

  /**
   * Latest nonzero play timestamp; while nonzero it blocks the rewind in updatePlayPosition.
   */
  public long splitDuration;

  public int getMoveSpace(){
    return lineGap+lineWidth;
  }


  public void setScollCallBack(ScrollRulerLayout.ScrollCallback mScollCallBack) {
    this.scrollCallBack = mScollCallBack;
  }

  @Override
  public void onRulerMove(int move) {
    // postInvalidate queues a redraw and can be called from any thread.
    postInvalidate();
  }

  public String getCurrentText(){
    return ruleData.getCurrentText();
  }

  public void release() {

  }


  public int getVolumeCount() {
    return ruleData.getTotalList().size();
  }

  private int getEndY() {
    return rulerHeight - strokeOffset;
  }

  public void destroy() {
    ruleData.destroy();
  }

  public void resetScrollPosition(boolean isMove) {
    lastPosition=0;
    pixelsPerMs=0;
    // Scrolling to -scrollOffset cancels the offset in the drawing formula, putting bar 0 just
    // left of the centre line; the scroller target is matched so later relative scrolls start
    // there.
    scrollTo(-scrollOffset, 0);
    scroller.setFinalX(-scrollOffset);
    splitDuration=0;
    scrollAligned=false;
  }

}
