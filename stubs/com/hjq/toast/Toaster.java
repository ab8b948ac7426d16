// Stand-in for Toaster (com.hjq.toast): shows Android toasts with the app's own toast layout,
// gravity and offset, from any thread.
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

public final class Toaster {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static Application application;
    private static int layoutId;
    private static boolean hasGravity;
    private static int gravity;
    private static int xOffset;
    private static int yOffset;
    private static Toast current;

    private Toaster() {
    }

    public static void init(Application app) {
        application = app;
    }

    /** Layout of the toast; its TextView (android:id/message, or the first one) gets the text. */
    public static void setView(int id) {
        layoutId = id;
    }

    public static void setGravity(int g, int x, int y) {
        hasGravity = true;
        gravity = g;
        xOffset = x;
        yOffset = y;
    }

    public static void show(CharSequence text) {
        if (application == null) {
            throw new IllegalStateException("Toaster.init(application) has not been called");
        }
        if (text == null || text.length() == 0) return;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showNow(text);
        } else {
            MAIN.post(() -> showNow(text));
        }
    }

    private static void showNow(CharSequence text) {
        if (current != null) current.cancel();
        int duration = text.length() > 20 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
        Toast toast;
        TextView message = null;
        View view = null;
        if (layoutId != 0) {
            view = LayoutInflater.from(application).inflate(layoutId, null);
            message = findMessage(view);
        }
        if (view != null && message != null) {
            message.setText(text);
            toast = new Toast(application);
            toast.setView(view);
            toast.setDuration(duration);
        } else {
            toast = Toast.makeText(application, text, duration);
        }
        if (hasGravity) toast.setGravity(gravity, xOffset, yOffset);
        current = toast;
        toast.show();
    }

    /**
     * A layout without an android:id/message TextView still works in this stub, which uses any
     * TextView it finds or falls back to a plain toast; the Toaster library throws
     * IllegalArgumentException for such a layout.
     */
    private static TextView findMessage(View view) {
        View byId = view.findViewById(android.R.id.message);
        if (byId instanceof TextView) return (TextView) byId;
        if (view instanceof TextView) return (TextView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView tv = findMessage(group.getChildAt(i));
                if (tv != null) return tv;
            }
        }
        return null;
    }
}
