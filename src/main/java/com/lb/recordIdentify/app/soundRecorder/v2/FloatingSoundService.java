/*
 * Shows a small draggable overlay window with a looping animation over other apps. onCreate builds
 * one set of window parameters, onStartCommand inflates the view and adds it only if overlay
 * permission is granted, and onDestroy removes it. The static isRunning flag lets the recorder
 * activity decide whether to stop the service. Drags move the window by changing the shared
 * layoutParams, and a tap that is not a drag reaches FloatingClickListener.
 */
package com.lb.recordIdentify.app.soundRecorder.v2;

import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import com.airbnb.lottie.LottieAnimationView;
import com.lb.recordIdentify.R;

import com.lb.recordIdentify.app.soundRecorder.v2.FloatingClickListener;

public class FloatingSoundService extends Service {
    public View displayView;
    public WindowManager windowManager;
    public WindowManager.LayoutParams layoutParams;
    public int touchState = 0;
    public Boolean isVisible = false;
    /**
     * Set true in onCreate and false in onDestroy; SoundRecorderV2Activity reads it in onResume
     * and onDestroy before calling stopService.
     */
    public static boolean isRunning = false;

    /**
     * Static accessors that give code outside this class the window parameters and manager.
     */
    public static WindowManager.LayoutParams getLayoutParams(FloatingSoundService service) {
        return service.layoutParams;
    }

    public static WindowManager getWindowManager(FloatingSoundService service) {
        return service.windowManager;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Runs on each start request, after onCreate has prepared windowManager and layoutParams.
        addDisplayView();
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is refused; the service is only started and stopped.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        isRunning = true;
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        layoutParams = new WindowManager.LayoutParams();
        // From Android O, overlay windows must use TYPE_APPLICATION_OVERLAY; older versions use
        // TYPE_SYSTEM_ALERT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        layoutParams.format = PixelFormat.RGBA_8888;
        // With TOP|LEFT gravity, x and y are offsets from the top-left corner, so the drag
        // listener can add pointer deltas to them directly.
        layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
        // NOT_FOCUSABLE leaves key input with the app underneath, and NOT_TOUCH_MODAL passes
        // touches outside the window through to it.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        layoutParams.width = 200;
        layoutParams.height = 200;
        layoutParams.x = 80;
        layoutParams.y = 80;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("service_onDestroy=", "onDestroy");
        isRunning = false;
        // displayView stays null when overlay permission was missing, and then there is no window
        // to remove.
        if (displayView != null) {
            windowManager.removeView(displayView);
        }
    }

    public final void addDisplayView() {
        if (Settings.canDrawOverlays(this)) {
            LayoutInflater inflater = LayoutInflater.from(this);
            // A null parent is passed because the view becomes a top-level window through addView.
            displayView = inflater.inflate(R.layout.lay_floating_sound, null);
            Log.d("dianji==","displayView");
            displayView.setOnTouchListener(new DragTouchListener());
            displayView.setOnClickListener(new FloatingClickListener(this));
            LottieAnimationView animationView = displayView.findViewById(R.id.lav_sound);
            animationView.playAnimation();
            windowManager.addView(displayView, layoutParams);
        }
    }

    /**
     * Tracks one gesture at a time, from ACTION_DOWN to ACTION_UP, using raw screen coordinates so
     * the window's own movement does not distort the deltas.
     */
    private class DragTouchListener implements View.OnTouchListener {
        /**
         * x and y hold the last pointer position; downX and downY hold where the gesture started,
         * for the slop test.
         */
        int x, y, downX, downY;
        boolean dragged;
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    x = (int) event.getRawX();
                    y = (int) event.getRawY();
                    downX = x;
                    downY = y;
                    dragged = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    int nowX = (int) event.getRawX();
                    int nowY = (int) event.getRawY();
                    int slop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
                    // Once the pointer leaves the touch-slop square around the down point, the
                    // gesture counts as a drag even if it returns.
                    if (Math.abs(nowX - downX) > slop || Math.abs(nowY - downY) > slop) {
                        dragged = true;
                    }
                    // Deltas are taken from the previous event, not the down point. For example,
                    // with the window at x 80 and the pointer moving from 300 to 320, movedX is 20
                    // and layoutParams.x becomes 100.
                    int movedX = nowX - x;
                    int movedY = nowY - y;
                    x = nowX;
                    y = nowY;
                    layoutParams.x = layoutParams.x + movedX;
                    layoutParams.y = layoutParams.y + movedY;
                    windowManager.updateViewLayout(view, layoutParams);
                    break;
                case MotionEvent.ACTION_UP:
                    // Consuming UP after a drag stops the view from firing its click listener, and
                    // clearing the pressed state removes any press highlight.
                    if (dragged) {
                        view.setPressed(false);
                        return true;
                    }
                    break;
                default:
                    break;
            }
            // Other events are left unconsumed, so the click listener still receives taps.
            return false;
        }
    }

}
