/*
 * Counts whole seconds down on the main looper. start reports the full count at once and posts a
 * tick one second later. Each tick takes one off, reports what is left through onCountDown and
 * posts itself again. When the count reaches zero, onTimeOut fires instead. The running flag and
 * the posted tick change together, so pause keeps the count and resume goes on from it.
 */
package com.milavia.xm.ad.fsadview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * A seconds count-down on the main thread that can be paused and resumed.
 */
public class CountDownComponent {

    public interface CountDownCallBack {
        void onCountDown(int countDown);

        void onTimeOut();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final CountDownCallBack callBack;
    private int remaining;
    private boolean running;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // A tick that still runs after pause or reset clears the flag does nothing and does
            // not post itself again.
            if (!running) {
                return;
            }
            remaining--;
            if (remaining <= 0) {
                remaining = 0;
                running = false;
                callBack.onTimeOut();
            } else {
                callBack.onCountDown(remaining);
                handler.postDelayed(this, 1000L);
            }
        }
    };

    public CountDownComponent(Context context, CountDownCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * For example, start(3) reports 3 at once, then 2 and 1 one second apart, and calls onTimeOut
     * three seconds after the start. Any earlier tick is removed first, so a restart never runs
     * two chains.
     */
    public void start(int seconds) {
        handler.removeCallbacks(tick);
        remaining = seconds;
        // Zero or negative seconds time out at once: start(0) calls onTimeOut with no onCountDown.
        if (remaining <= 0) {
            running = false;
            callBack.onTimeOut();
            return;
        }
        running = true;
        callBack.onCountDown(remaining);
        handler.postDelayed(tick, 1000L);
    }

    public void pause() {
        running = false;
        handler.removeCallbacks(tick);
    }

    public void resume() {
        if (running || remaining <= 0) {
            return;
        }
        running = true;
        handler.postDelayed(tick, 1000L);
    }

    public void reset() {
        running = false;
        handler.removeCallbacks(tick);
        remaining = 0;
    }
}
