/*
 * An EditText that turns a two-finger pinch into a step up or down through four fixed text sizes.
 * onTouchEvent passes non-move events to the scale detector and sends move events to getGestures.
 * getGestures measures the finger distance, turns focusability off, and forwards to the detector
 * only moves that changed that distance enough. onScaleEnd compares the final span with the one
 * saved in onScaleBegin, moves scaleCount one level, applies the matching size and shows a toast.
 * requestFocusEnable then turns focusability back on after a delay, and each selection change
 * reports its start to the FocusEventListener.
 */
package com.caldedor.tool.weight;

import android.content.Context;
import android.graphics.Matrix;
import android.text.Layout;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.caldedor.tool.utils.UIUtils;

public class SlideEditText extends AppCompatEditText implements ScaleGestureDetector.OnScaleGestureListener,
      GestureDetector.OnGestureListener {

   /**
    * Pixel threshold. A two-finger span change, or a one-finger drift in moveDirection, must
    * exceed it to count as movement.
    */
   private static final float MIN_MOVE_DISTANCE = 15;
   private GestureDetector mGestureDetector;
   private ScaleGestureDetector sgc;
   private static final float MAX_SCALE = 4.0f;
   private static final float MIN_SCALE = 0.2f;
   /**
    * Upper bound of scaleCount. The lower bound of 1 is written directly in onScaleEnd.
    */
   private final static int SCALE_MAX_COUNT = 4;
   public final static int NONE = 0;
   public final static int PRESS = 1;
   public final static int LEFT = 2;
   public final static int RIGHT = 3;
   public final static int UP = 4;
   public final static int DOWN = 5;
   public final static int LONG_PRESS = 6;
   public final static int AMPLIFICATION = 7;
   public final static int NARROW = 8;
   /**
    * Holds the last classified gesture as one of the constants above. ACTION_DOWN sets PRESS, and
    * pointer-up or cancel sets NONE.
    */
   private int mTouchMode;
   private float mStartX, mStartY;
   /**
    * A value of 0 means there is no baseline distance yet. ACTION_DOWN resets it, and the first
    * two-finger move stores the current distance.
    */
   private float mFingerSpace;
   /**
    * Start of the 50 ms throttle window. It is reset on down and after every accepted move.
    */
   private long mStartTime;
   private String beloneActivity;
   private boolean scaleEnable;
   private float scaleBeginSpan;
   private FocusEventListener focusEventListener;

   private Matrix matrix = new Matrix();
   private float[] values = new float[9];
   /**
    * Current size level, from 1 to 4. It starts at 2, which onScaleEnd maps to 16 and shows as
    * 100%.
    */
   private int scaleCount = 2;

   public SlideEditText(Context context) {
      super(context);
      init(context);
   }

   public SlideEditText(Context context, AttributeSet attrs) {
      super(context, attrs);
      init(context);
   }

   public SlideEditText(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      init(context);
   }

   public void setActivityType(String type) {
      beloneActivity = type;
   }

   public void setFocusEventListener(FocusEventListener listener) {
      focusEventListener = listener;
   }

   private void init(Context context) {
      mGestureDetector = new GestureDetector(getContext(), this);
   }

   @Override
   public void setText(CharSequence text, TextView.BufferType type) {
      super.setText(text, type);
   }

   /**
    * Scrolls so the end of the last line sits at least two line heights above the bottom edge.
    * getLineTop(lineCount) gives that end position. Example: height 600, line height 40, end 700.
    * Then max is 80, 700 > 520, so it scrolls to 700 - 600 + 80 = 180.
    */
   private void refreshTxView(EditText tx) {
      int lineCount = tx.getLineCount();
      int lineHeight = tx.getLineHeight();
      int textViewHeight = tx.getHeight();
      Layout layout = tx.getLayout();
      // Returns early before layout exists or while the view has zero height, because the values
      // above would be meaningless then.
      if (layout == null || textViewHeight == 0) {
         return;
      }
      int max = 2 * lineHeight;
      int top = layout.getLineTop(lineCount);
      if (top > textViewHeight - max) {
         tx.scrollTo(0, top - textViewHeight + max);
         postInvalidate();
      }
   }

   /**
    * Creates the detector once, on the first enable. Disabling keeps the detector, but
    * onScaleBegin then returns false, so no scale gesture can start.
    */
   public void setScaleEnable(boolean enable) {
      this.scaleEnable = enable;
      if (enable) {
         if (null == sgc) {
            sgc = new ScaleGestureDetector(getContext(), this);
         }
      }
   }

   @Override
   public boolean onScale(ScaleGestureDetector detector) {
      return true;
   }

   @Override
   public boolean onScaleBegin(ScaleGestureDetector detector) {
      // Saves the span so onScaleEnd can compare against it. Returning scaleEnable rejects the
      // gesture while scaling is off.
      scaleBeginSpan = detector.getCurrentSpan();
      return scaleEnable;
   }

   public void showDialog(String content) {
      ToastUtils.showShort(content);
   }

   @Override
   public void onScaleEnd(ScaleGestureDetector detector) {
      // Only the sign of the total span change counts. Any widening, however small, moves up
      // exactly one level.
      boolean scaleUp = detector.getCurrentSpan() - scaleBeginSpan > 0;
      if (scaleUp && scaleCount >= SCALE_MAX_COUNT) {
         showDialog("已是最大字体");
         return;
      }
      if (!scaleUp && scaleCount <= 1) {
         showDialog("已是最小字体");
         return;
      }
      if (scaleUp) {
         scaleCount++;
      } else {
         scaleCount--;
      }
      // Levels 1 to 4 select sizes 14, 16, 18 and 20, each passed through UIUtils.getSpFromDimen.
      switch (scaleCount) {
         case 1:
            setTextSize(TypedValue.COMPLEX_UNIT_SP, UIUtils.getSpFromDimen(14));
            break;
         case 2:
            setTextSize(TypedValue.COMPLEX_UNIT_SP, UIUtils.getSpFromDimen(16));
            break;
         case 3:
            setTextSize(TypedValue.COMPLEX_UNIT_SP, UIUtils.getSpFromDimen(18));
            break;
         case 4:
            setTextSize(TypedValue.COMPLEX_UNIT_SP, UIUtils.getSpFromDimen(20));
            break;
      }

      // The percentage is level × 50. Level 1 shows 50% and level 4 shows 200%.
      showDialog((int) (scaleCount * 0.5 * 100) + "%");
      // getGestures switched focusability off during the pinch, so it is switched back on here.
      requestFocusEnable();
   }

   @Override
   public void onShowPress(MotionEvent e) {

   }

   @Override
   public boolean onSingleTapUp(MotionEvent e) {
      return false;
   }

   @Override
   public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
      // Returns false while a two-finger scale is in progress.
      if (sgc.isInProgress() && (e1.getPointerCount() == 2 || e2.getPointerCount() == 2)) {
         return false;
      }
      return true;
   }

   @Override
   public void onLongPress(MotionEvent e) {

   }

   @Override
   public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
      return false;
   }

   @Override
   public boolean onDown(MotionEvent e) {
      return false;
   }

   @Override
   public boolean onTouchEvent(MotionEvent event) {
      int action = event.getAction();
      // Masking removes the pointer-index bits, so ACTION_POINTER_UP matches its case.
      int realAction = action & MotionEvent.ACTION_MASK;
      // Move events are held back here because getGestures forwards only the ones above the
      // threshold.
      if (sgc != null && realAction != MotionEvent.ACTION_MOVE) {
         sgc.onTouchEvent(event);
      }
      switch (realAction) {
         case MotionEvent.ACTION_DOWN:
            // The gesture detector is fed only down events.
            mGestureDetector.onTouchEvent(event);
            mTouchMode = PRESS;
            mStartX = event.getRawX();
            mStartY = event.getRawY();
            mStartTime = System.currentTimeMillis();
            mFingerSpace = 0f;
            break;
         case MotionEvent.ACTION_MOVE:
            getGestures(event);
            break;
         case MotionEvent.ACTION_POINTER_UP:
            mTouchMode = NONE;
            break;
         case MotionEvent.ACTION_CANCEL:
            mTouchMode = NONE;
            break;
      }
      // Every event still reaches the EditText's own handling, so cursor placement and editing
      // keep working.
      return super.onTouchEvent(event);
   }

   // 双指移动时根据两指间距的变化判断放大或缩小
   private void getGestures(MotionEvent event) {
      // Single-finger moves are ignored.
      if (event.getPointerCount() < 2) {
         return;
      } else {
         // Focusability stays off while two fingers move, and is restored 300 ms after the last
         // accepted move.
         setFocusable(false);
         setFocusableInTouchMode(false);
         float fingerSpace = 0f;
         float offsetX = event.getX(0) - event.getX(1);
         float offsetY = event.getY(0) - event.getY(1);

         float fingerSpace1 = (float) Math.sqrt((offsetX * offsetX + offsetY * offsetY));
         // The first two-finger move after a down only records the baseline distance.
         if (mFingerSpace == 0) {
            fingerSpace = fingerSpace1;
            mFingerSpace = fingerSpace;
            return;
         } else if (System.currentTimeMillis() - mStartTime <= 50) {
            return;
         } else {
            fingerSpace = fingerSpace1;
         }
         float offset = fingerSpace - mFingerSpace;
         requestFocusEnable();
         if (Math.abs(offset) > MIN_MOVE_DISTANCE) {
            // sgc stays null until setScaleEnable(true), and of the move events it only receives
            // these accepted moves.
            if (sgc != null) {
               sgc.onTouchEvent(event);
            }
            // Example: baseline 200, now 230. The offset of 30 is above 15 and the ratio is 1.15,
            // so the mode is AMPLIFICATION and 230 becomes the new baseline.
            if (fingerSpace / mFingerSpace > 1) {
               mTouchMode = AMPLIFICATION;
            } else {
               mTouchMode = NARROW;
            }
            mStartTime = System.currentTimeMillis();
            mStartX = event.getX();
            mStartY = event.getY();
            mFingerSpace = fingerSpace;
         }
      }
   }

   /**
    * Classifies one-finger motion from the saved start point. If the finger stays within 15 px on
    * both axes for over 1500 ms, the mode is LONG_PRESS. Otherwise the larger axis and its sign
    * pick the direction, so dx +40 with dy -10 gives RIGHT. Calls within 50 ms of the start change
    * nothing.
    */
   private void moveDirection(MotionEvent event) {
      float moveX = event.getX() - mStartX;
      float absX = Math.abs(moveX);
      float absY = Math.abs(event.getY() - mStartY);
      if ((System.currentTimeMillis() - mStartTime) > 1500 && Math.abs(absX) < MIN_MOVE_DISTANCE && Math.abs(absY) < MIN_MOVE_DISTANCE) {
         mTouchMode = LONG_PRESS;
         return;
      } else if (System.currentTimeMillis() - mStartTime <= 50) {
         return;
      }

      float x = event.getX() - mStartX;
      float y = event.getY() - mStartY;
      if (Math.abs(x) > Math.abs(y)) {
         if (x > 0) {
            mTouchMode = RIGHT;
         } else {
            mTouchMode = LEFT;
         }
      } else {
         if (y > 0) {
            mTouchMode = DOWN;
         } else {
            mTouchMode = UP;
         }
      }
      mStartTime = System.currentTimeMillis();
      mStartX = event.getX();
      mStartY = event.getY();
   }

   /**
    * Runs on the UI thread after 300 ms. Every call queues its own runnable, and each one only
    * sets focusability to true.
    */
   public void requestFocusEnable() {
      ThreadUtils.runOnUiThreadDelayed(new Runnable() {
         @Override
         public void run() {
            setFocusable(true);
            setFocusableInTouchMode(true);
         }
      }, 300);
   }

   @Override
   protected void onDetachedFromWindow() {
      super.onDetachedFromWindow();
   }

   @Override
   protected void onSelectionChanged(int selStart, int selEnd) {
      super.onSelectionChanged(selStart, selEnd);
      Log.d("----", "selStart=" + selStart + "--selEnd=" + selEnd);
      if (focusEventListener != null) {
         focusEventListener.focusChange(selStart);
      }
   }

}
