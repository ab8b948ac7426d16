/*
 * Shows a draggable overlay window that plays a Lottie animation and reopens RecorderActivityV2
 * when tapped. onCreate prepares the window parameters: a 200 by 200 pixel window placed 80 pixels
 * from the top-left. Each start command calls showFloatView. That method inflates and adds the
 * view only once, and only when overlay permission is granted. DragTouchListener moves the window
 * by changing the shared layoutParams, and onDestroy removes the view if it was added.
 */
package com.lb.recordIdentify.appV2.soundRecorder;

import android.annotation.SuppressLint;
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

public class FloatingSoundServiceV2 extends Service {
    /**
     * Set in onCreate; RecorderActivityV2.onDestroy reads it to decide whether to stop this
     * service.
     */
    public static boolean isRunning = false; // 标志位
    public WindowManager windowManager;
    public View floatView;
    public WindowManager.LayoutParams layoutParams;
    @SuppressLint("RtlHardcoded")
    @Override
    public void onCreate() {
        super.onCreate();
        isRunning = true;
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        layoutParams = new WindowManager.LayoutParams();
        // TYPE_APPLICATION_OVERLAY is the overlay window type from Android O onward; older
        // releases use TYPE_PHONE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        layoutParams.format = PixelFormat.RGBA_8888;
        layoutParams.gravity = Gravity.LEFT | Gravity.TOP; // 设置浮窗在左上角
        // Not focusable, so key input stays with the app underneath. Not touch-modal, so touches
        // outside the 200 pixel square reach the windows behind it.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        layoutParams.width = 200;
        layoutParams.height = 200;
        // These offsets are measured from the top-left corner because gravity is LEFT|TOP, and the
        // drag listener changes them in place.
        layoutParams.x = 80;
        layoutParams.y = 80;


    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // floatView stays null when permission was missing, so this check avoids removing a view
        // that was never added.
        if (floatView != null) {
            windowManager.removeView(floatView); // 移除浮窗视图
        }
    }
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Repeated starts are harmless because showFloatView does nothing once floatView exists.
        showFloatView();

        return super.onStartCommand(intent, flags, startId);
    }
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
    @SuppressLint("InflateParams")
    public final void showFloatView() {
        // Settings.canDrawOverlays exists from API 23 and returns false until the user grants the
        // overlay permission.
        if (floatView == null && Settings.canDrawOverlays(this)) {
            floatView = LayoutInflater.from(this).inflate(R.layout.floatview_sound, null);

            Log.d("dianji==","displayView");

            // The touch listener returns false, so the view's own click detection still sees every
            // event and can fire the click listener below.
            floatView.setOnTouchListener(new DragTouchListener());

            floatView.setOnClickListener(view -> {
                Intent homeIntent = new Intent(getApplication(), RecorderActivityV2.class);
                // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from the
                // application context, not from an activity.
                homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getApplication().startActivity(homeIntent);
            });

            // 加载并初始化LottieAnimationView
            LottieAnimationView animationView = floatView.findViewById(R.id.lottie_view);
            animationView.playAnimation();

            // The view is added only after its listeners and animation are set up.
            windowManager.addView(floatView, layoutParams);


        }
    }
    private class DragTouchListener implements View.OnTouchListener {
        /**
         * Raw screen position from the previous event; each move is measured from here.
         */
        public int x;
        public int y;
        /**
         * Raw position at ACTION_DOWN, used to decide whether the total movement has passed the
         * touch slop.
         */
        private int downX;
        private int downY;
        private boolean dragged;
        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    x = (int) event.getRawX();
                    y = (int) event.getRawY();
                    downX = x;
                    downY = y;
                    dragged = false;
                    break;

                case MotionEvent.ACTION_MOVE:
                    int newX = (int) event.getRawX();
                    int newY = (int) event.getRawY();
                    int offsetX = newX - x;
                    int offsetY = newY - y;
                    // Touch slop is the platform's distance for telling a drag from a tap.
                    int slop = ViewConfiguration.get(v.getContext()).getScaledTouchSlop();
                    if (Math.abs(newX - downX) > slop || Math.abs(newY - downY) > slop) {
                        dragged = true;
                    }
                    x = newX;
                    y = newY;
                    // Example: down at raw x 100, next move at 130, so offsetX is 30 and
                    // layoutParams.x goes from 80 to 110.
                    layoutParams.x += offsetX;
                    layoutParams.y += offsetY;
                    windowManager.updateViewLayout(v, layoutParams);
                    break;

                case MotionEvent.ACTION_UP:
                    // A drag ends as a cancel so the view does not report it as a click.
                    if (dragged) {
                        event.setAction(MotionEvent.ACTION_CANCEL);
                    }
                    break;
            }
            return false;
        }
    }
}
