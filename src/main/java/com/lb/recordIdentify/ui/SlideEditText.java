/*
 * Extends an editable text field so that a two-finger pinch steps its font size through four
 * levels. onTouchEvent passes non-move events straight to a ScaleGestureDetector, and handlePinch
 * passes only throttled, large enough two-finger moves to it. onScaleEnd then changes the text
 * size by one level, shows a short percentage toast, posts a delayed refresh and reports an
 * analytics event. Pinching only works after setScaleEnable(true), because that call creates the
 * scale detector and onScaleBegin accepts a gesture only while scaling is enabled.
 */
package com.lb.recordIdentify.ui;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatEditText;

import com.lb.recordIdentify.R;
import com.lb.recordIdentify.dialog.ToastDialog;
import com.umeng.analytics.MobclickAgent;

import com.lb.recordIdentify.ui.FocusListener;
import com.lb.recordIdentify.ui.RefreshTask;
import com.lb.recordIdentify.ui.ToastHideTask;
import com.lb.recordIdentify.analytics.Analytics;
import com.lb.recordIdentify.util.AppContextUtils;
import com.lb.recordIdentify.ui.ResourceUtils;

/**
 * 可缩放TextView
 */
public class SlideEditText extends AppCompatEditText implements ScaleGestureDetector.OnScaleGestureListener, GestureDetector.OnGestureListener {

    /**
     * Values of mTouchMode while pinching: 7 after a move that widens the fingers and 8 after one
     * that narrows them. ACTION_DOWN sets the mode to 1, and ACTION_POINTER_UP or ACTION_CANCEL
     * set it to 0.
     */
    private static final int TOUCH_MODE_ZOOM_IN = 7;
    private static final int TOUCH_MODE_ZOOM_OUT = 8;
    /**
     * Stays within 1 to 4, the four font dimens chosen in onScaleEnd, and starts at 2, the medium
     * size.
     */
    public int fontSizeLevel = 2;
    public Matrix matrix = new Matrix();
    public float[] values = new float[9];

    public float touchX;
    public float touchY;
    /**
     * A value of 0 means no baseline span has been recorded yet. ACTION_DOWN resets it to 0 for
     * each new gesture.
     */
    public float lastSpan;
    public float startSpan;
    public int mTouchMode;
    /**
     * Time of the last accepted pinch step. handlePinch ignores moves that come within 50 ms of
     * it.
     */
    public long lastTouchTime;

    public boolean scaleEnabled;

    public String activityType;

    public ScaleGestureDetector scaleDetector;

    public GestureDetector gestureDetector;

    public ToastDialog toastDialog;
    public FocusListener focusListener;

    public SlideEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public SlideEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SlideEditText(Context context) {
        super(context);
        init(context);
    }

    /**
     * Returns the dialog used by showToast, which is null before the first toast and after the
     * view is detached.
     */
    public static ToastDialog getToastDialog(SlideEditText text) {
        return text.toastDialog;
    }

    /**
     * Posts a RefreshTask to run 300 ms later. It is called from handlePinch and after each font
     * change.
     */
    public void scheduleRefresh() {
        AppContextUtils.postDelayed(new RefreshTask(this), 300);
    }

    /**
     * Sends the event only when an activity type has been set, and uses that type as the event id.
     */
    public final void reportActivityEvent() {
        if (activityType != null) {
            MobclickAgent.onEventObject(AppContextUtils
                    .getContext(), activityType, Analytics.getInstance().getEventParams("sfzt"));
        }
    }

    public void setActivityType(String type) {
        this.activityType = type;
    }

    /**
     * One dialog is reused. A dialog still on screen is dismissed first so the new message
     * replaces the old one, and every call posts its own ToastHideTask for 500 ms later.
     */
    public void showToast(String toastMeg) {
        if (toastDialog == null) {
            toastDialog = new ToastDialog(getContext());
        }
        if (toastDialog.isShowing()) {
            toastDialog.dismiss();
        }

        toastDialog.setMessage(toastMeg);
        toastDialog.show();

        AppContextUtils.postDelayed(new ToastHideTask(this), 500);
    }

    /**
     * 处理双触点触摸
     */
    public final void handlePinch(MotionEvent event) {
        // Needs at least two pointers, so single-finger moves leave the pinch state unchanged.
        if (event.getPointerCount() >= 2) {
            setFocusable(false);
            setFocusableInTouchMode(false);
            float dx = event.getX(0) - event.getX(1);
            float dy = event.getY(0) - event.getY(1);
            // Distance between the first two pointers. For example, pointers at (0,0) and (30,40)
            // give a span of 50.
            float span = (float) Math.sqrt(dx * dx + dy * dy);
            // The first two-finger move after ACTION_DOWN only records the baseline and produces
            // no zoom step.
            if (lastSpan == 0) {
                lastSpan = span;
            } else {
                // A refresh is scheduled on every move that passes the 50 ms check, even when the
                // span change turns out to be too small.
                if (System.currentTimeMillis() - lastTouchTime > 50) {
                    float spanDiff = span - lastSpan;
                    scheduleRefresh();
                    // The baseline span and the time are only updated once the span differs by
                    // more than 15 px. Slow drift therefore builds up against the old baseline;
                    // for example, 50 then 60 then 70 triggers a step at 70.
                    if (Math.abs(spanDiff) > 15) {
                        if (scaleDetector != null) {
                            // Of the move events the scale detector only sees these filtered ones,
                            // and only when scaling has been enabled.
                            scaleDetector.onTouchEvent(event);
                        }
                        if (span / lastSpan > 1) {
                            mTouchMode = TOUCH_MODE_ZOOM_IN;
                        } else {
                            mTouchMode = TOUCH_MODE_ZOOM_OUT;
                        }

                        lastTouchTime = System.currentTimeMillis();
                        touchX = event.getX();
                        touchY = event.getY();
                        lastSpan = span;
                    }
                }
            }
        }
    }

    /**
     * Only the gesture detector is built here. The scale detector exists only after
     * setScaleEnable(true).
     */
    public final void init(Context context) {
        gestureDetector = new GestureDetector(getContext(), this);
    }

    @Override
    public void onDetachedFromWindow() {
        // The dialog is dropped with the window, so a later showToast builds a new one.
        if (toastDialog != null) {
            toastDialog.cancel();
            toastDialog = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector scaleGestureDetector) {
        startSpan = scaleGestureDetector.getCurrentSpan();
        // Returning false makes the detector ignore the gesture, so onScaleEnd is not called while
        // scaling is disabled.
        return scaleEnabled;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector scaleGestureDetector) {
        // Each gesture changes the size by exactly one level, whatever its size, based on whether
        // the span at the end is wider than the span at the start.
        final boolean isScaleUp = scaleGestureDetector.getCurrentSpan() - startSpan > 0;

        // At the ends of the 1 to 4 range only a toast is shown. The level, the size and the
        // analytics are left unchanged.
        if (isScaleUp && fontSizeLevel >= 4) {
            showToast("已是最大字体");
            return;
        }
        if (!isScaleUp && fontSizeLevel <= 1) {
            showToast("已是最小字体");
            return;
        }
        if (isScaleUp) {
            fontSizeLevel++;
        } else {
            fontSizeLevel--;
        }
        switch (fontSizeLevel) {
            case 1:
                setTextSize(TypedValue.COMPLEX_UNIT_SP, ResourceUtils.getFontDimension(R.dimen.font_size_small));
                break;
            case 2:
                setTextSize(TypedValue.COMPLEX_UNIT_SP, ResourceUtils.getFontDimension(R.dimen.font_size_medium));
                break;
            case 3:
                setTextSize(TypedValue.COMPLEX_UNIT_SP, ResourceUtils.getFontDimension(R.dimen.font_size_large));
                break;
            case 4:
                setTextSize(TypedValue.COMPLEX_UNIT_SP, ResourceUtils.getFontDimension(R.dimen.font_size_very_large));
                break;
        }

        // Level times 50 percent: level 1 shows 50%, level 2 shows 100% and level 4 shows 200%.
        showToast(((int) (fontSizeLevel * 0.5 * 100)) + "%");
        scheduleRefresh();
        reportActivityEvent();
    }

    @Override
    public boolean onScale(ScaleGestureDetector scaleGestureDetector) {
        return true;
    }

    @Override
    public boolean onDown(MotionEvent motionEvent) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent motionEvent) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent motionEvent) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent downEvent, MotionEvent moveEvent, float distanceX, float distanceY) {
        // Returns false while a two-finger scale is in progress, so the pinch is not also treated
        // as a scroll.
        if (scaleDetector.isInProgress() && (downEvent.getPointerCount() == 2 || moveEvent.getPointerCount() == 2)) {
            return false;
        }
        return true;
    }

    @Override
    public void onLongPress(MotionEvent motionEvent) {

    }

    @Override
    public boolean onFling(MotionEvent downEvent, MotionEvent moveEvent, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        Log.d("----", "selStart=" + selStart + "--selEnd=" + selEnd);
        if (focusListener != null) {
            // Only the selection start is passed on to the listener.
            focusListener.onSelectionChanged(selStart);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // Masking drops the pointer index bits, so the POINTER_DOWN and POINTER_UP cases match for
        // any finger.
        int action = motionEvent.getAction() & MotionEvent.ACTION_MASK;
        // Move events are kept from the detector here, because handlePinch filters them first.
        if (scaleDetector != null && action != MotionEvent.ACTION_MOVE) {
            scaleDetector.onTouchEvent(motionEvent);
        }
        switch (action) {
            case MotionEvent.ACTION_DOWN:// 主点按下
                // The gesture detector receives only down events.
                gestureDetector.onTouchEvent(motionEvent);
                mTouchMode = 1;
                touchX = motionEvent.getRawX();
                touchY = motionEvent.getRawY();
                lastTouchTime = System.currentTimeMillis();
                lastSpan = 0;
                break;
            case MotionEvent.ACTION_POINTER_DOWN: // 副点按下
                break;
            case MotionEvent.ACTION_MOVE:
                handlePinch(motionEvent);
                break;
            case MotionEvent.ACTION_POINTER_UP:// 副点松开
                mTouchMode = 0;
                break;
            case MotionEvent.ACTION_UP: // 主点松开
                break;
            case MotionEvent.ACTION_CANCEL:
                mTouchMode = 0;
                break;
        }
        // The superclass still handles every event, so normal editing, selection and cursor
        // placement keep working during pinches.
        return super.onTouchEvent(motionEvent);
    }

    /**
     * The detector is created once, on the first enable. Disabling keeps it, but onScaleBegin then
     * declines new gestures.
     */
    public void setScaleEnable(boolean scaleEnable) {
        this.scaleEnabled = scaleEnable;
        if (scaleEnabled) {
            if (scaleDetector == null) {
                scaleDetector = new ScaleGestureDetector(getContext(), this);
            }
        }
    }

    public void setFocusEventListener(FocusListener listener) {
        this.focusListener = listener;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
    }
}
