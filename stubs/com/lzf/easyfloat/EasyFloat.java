// Stand-in for EasyFloat (com.lzf.easyfloat): a floating window added to the window manager under
// a tag, removed again by dismiss(tag). Called members only.
package com.lzf.easyfloat;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.lzf.easyfloat.enums.ShowPattern;
import com.lzf.easyfloat.enums.SidePattern;
import com.lzf.easyfloat.interfaces.OnInvokeView;

import java.util.HashMap;
import java.util.Map;

public class EasyFloat {

    private static final Map<String, View> SHOWN = new HashMap<>();

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    /** Removes the floating window of this tag, if one is shown. */
    public static void dismiss(String tag) {
        View view = SHOWN.remove(tag);
        if (view != null) {
            WindowManager wm = (WindowManager) view.getContext().getApplicationContext()
                    .getSystemService(Context.WINDOW_SERVICE);
            try {
                wm.removeView(view);
            } catch (RuntimeException ignored) {
                // already gone with its window
            }
        }
    }

    public static boolean isShow(String tag) {
        return SHOWN.containsKey(tag);
    }

    public static class Builder {
        private final Activity activity;
        private String tag = "default";
        /**
         * The show pattern, side pattern and immersion flag are stored but never read here, so the
         * window appears at once and stays put; EasyFloat applies them, showing a BACKGROUND
         * window only while the app is in the background and letting it be dragged to an edge.
         */
        private ShowPattern showPattern = ShowPattern.BACKGROUND;
        private SidePattern sidePattern = SidePattern.RESULT_RIGHT;
        private boolean immersionStatusBar;
        private int gravity = Gravity.TOP | Gravity.START;
        private int offsetX;
        private int offsetY;
        private int layoutId;
        private OnInvokeView invokeView;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder setShowPattern(ShowPattern showPattern) {
            this.showPattern = showPattern;
            return this;
        }

        public Builder setSidePattern(SidePattern sidePattern) {
            this.sidePattern = sidePattern;
            return this;
        }

        public Builder setImmersionStatusBar(boolean immersionStatusBar) {
            this.immersionStatusBar = immersionStatusBar;
            return this;
        }

        public Builder setGravity(int gravity, int offsetX, int offsetY) {
            this.gravity = gravity;
            this.offsetX = offsetX;
            this.offsetY = offsetY;
            return this;
        }

        public Builder setLayout(int layoutId, OnInvokeView invokeView) {
            this.layoutId = layoutId;
            this.invokeView = invokeView;
            return this;
        }

        /** Inflates the layout, hands it to the caller and adds it as an overlay window. */
        public void show() {
            dismiss(tag);
            Context app = activity.getApplicationContext();
            View view = LayoutInflater.from(app).inflate(layoutId, null);
            if (invokeView != null) {
                invokeView.invoke(view);
            }
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
            lp.gravity = gravity;
            lp.x = offsetX;
            lp.y = offsetY;
            // Without the overlay permission the window is silently not shown here, whereas
            // EasyFloat asks for that permission before it shows a system-wide window.
            try {
                ((WindowManager) app.getSystemService(Context.WINDOW_SERVICE)).addView(view, lp);
                SHOWN.put(tag, view);
            } catch (RuntimeException e) {
                // no overlay permission: nothing is shown
            }
        }
    }
}
