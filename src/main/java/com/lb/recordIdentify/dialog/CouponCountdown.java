package com.lb.recordIdentify.dialog;

import android.os.Handler;
import android.os.Looper;

import com.lb.recordIdentify.app.pay.CouponPrefs;

/**
 * Tells one observer, every second on the main thread, how many milliseconds the coupon has left
 * (from the saved countdown). A negative value means the time is over; then it stops.
 */
public final class CouponCountdown {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static Observer current;
    private static final Runnable TICK = new Runnable() {
        @Override
        public void run() {
            Observer o = current;
            if (o == null) {
                return;
            }
            long left = CouponPrefs.getRemainingMillis();
            if (left <= 0) {
                current = null;
                o.onRemaining(-1);
                return;
            }
            o.onRemaining(left);
            HANDLER.postDelayed(this, 1000);
        }
    };

    private CouponCountdown() {
    }

    public interface Observer {
        void onRemaining(long millis);
    }

    /** Replaces the observer and starts telling it at once. */
    public static void observe(Observer observer) {
        HANDLER.removeCallbacks(TICK);
        current = observer;
        HANDLER.post(TICK);
    }

    public static void stop() {
        HANDLER.removeCallbacks(TICK);
        current = null;
    }
}
