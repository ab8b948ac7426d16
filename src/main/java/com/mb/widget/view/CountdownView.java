package com.mb.widget.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A "send code" button: start() disables it and shows the seconds left, once a second; at zero
 * it shows its own text again and can be pressed once more.
 */
public class CountdownView extends AppCompatTextView implements Runnable {

    /** Seconds counted down by start(). */
    private int mTotalSecond = 60;

    private static final String TIME_UNIT = "S";

    private int mCurrentSecond;

    private CharSequence mRecordText;

    /** Ticks run on the main thread whether or not the view is attached yet. */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public CountdownView(Context context) {
        super(context);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountdownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTotalTime(int totalTime) {
        this.mTotalSecond = totalTime;
    }

    /**
     * Starts counting down from the total time. A call while counting restarts the count.
     */
    public void start() {
        mHandler.removeCallbacks(this);
        if (mRecordText == null) {
            mRecordText = getText();
        }
        setEnabled(false);
        mCurrentSecond = mTotalSecond;
        run();
    }

    /**
     * Ends the count at once and restores the button.
     */
    public void stop() {
        mHandler.removeCallbacks(this);
        if (mRecordText != null) {
            setText(mRecordText);
            mRecordText = null;
        }
        setEnabled(true);
    }

    public boolean isCounting() {
        return mRecordText != null;
    }

    @Override
    public void run() {
        if (mCurrentSecond <= 0) {
            stop();
            return;
        }
        setText(mCurrentSecond + " " + TIME_UNIT);
        mCurrentSecond--;
        mHandler.postDelayed(this, 1000);
    }

    @Override
    protected void onDetachedFromWindow() {
        // No tick may run on a view that has left the screen; the button is usable again.
        if (isCounting()) {
            stop();
        }
        super.onDetachedFromWindow();
    }
}
