/*
 * Shows a small draggable view above other apps while recognition runs. onCreate sets the static
 * isRunning flag and prepares 200 by 200 window parameters placed at (80, 80) from the top-left.
 * Each start command calls showFloatingView, which adds the view only once and only with overlay
 * permission. Drags rewrite the shared layoutParams and update the layout, taps go to
 * FloatingClickListener, and onDestroy removes an added view. The service is only started and
 * stopped, never bound.
 */
package com.lb.recordIdentify.app.asr;

import android.app.Service;
import android.content.Context;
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
import android.view.WindowManager;

import com.lb.recordIdentify.R;

import com.lb.recordIdentify.app.asr.FloatingClickListener;

/**
 * 录音识别时显示在其他应用上层的悬浮窗
 */
public class FloatingImageDisplayService extends Service {
    /**
     * Set true in onCreate; ASRActivity.onResume reads it to decide whether to stop this service.
     */
    public static boolean isRunning = false;

    public WindowManager windowManager;
    public View displayView;
    public WindowManager.LayoutParams layoutParams;
    public int mode = 0;
    public Boolean enabled = false;

    @Override
    public void onCreate() {
        super.onCreate();
        isRunning = true;
        windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        layoutParams = new WindowManager.LayoutParams();
        // TYPE_APPLICATION_OVERLAY exists only from API 26, so older devices fall back to
        // TYPE_PHONE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        layoutParams.format = PixelFormat.RGBA_8888;
        layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        // Not focusable and not touch-modal, so key input and touches outside the view pass to
        // whatever lies underneath.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        layoutParams.width = 200;
        layoutParams.height = 200;
        layoutParams.x = 80;
        layoutParams.y = 80;

    }

    /**
     * Adds nothing without overlay permission or while a view is already shown. Otherwise it
     * inflates and adds a view and keeps it in displayView.
     */
    public final void showFloatingView() {
        if (displayView == null && android.provider.Settings.canDrawOverlays(this)) {
            displayView = LayoutInflater.from(this).inflate(R.layout.view_recognize_notification, null);
            Log.d("dianji==", "displayView");
            displayView.setOnTouchListener(new DragTouchListener());
            displayView.setOnClickListener(new FloatingClickListener(FloatingImageDisplayService.this));
            windowManager.addView(displayView, layoutParams);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("service_onDestroy=", "onDestroy");
        if (displayView != null) {
            windowManager.removeView(displayView);
        }


    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        showFloatingView();
        // Runs on every startService call; the displayView check in showFloatingView keeps
        // repeated starts from adding a second view.
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Tracks the last raw pointer position and moves the window by each delta. For example, down
     * at (300, 500) then a move to (320, 490) shifts x by 20 and y by -10. It returns false, so
     * the view still handles the touch and the click listener gets taps.
     */
    private class DragTouchListener implements View.OnTouchListener {
        public int x;
        public int y;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    x = (int) event.getRawX();
                    y = (int) event.getRawY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    int nowX = (int) event.getRawX();
                    int nowY = (int) event.getRawY();
                    int movedX = nowX - x;
                    int movedY = nowY - y;
                    x = nowX;
                    y = nowY;
                    layoutParams.x = layoutParams.x + movedX;
                    layoutParams.y = layoutParams.y + movedY;
                    windowManager.updateViewLayout(v, layoutParams);
                    break;
                case MotionEvent.ACTION_UP:
                    break;
            }
            return false;
        }
    }

}
