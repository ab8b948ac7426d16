/*
 * Data-binding adapters for android:src and android:onClick. The click adapters wrap the given
 * listener so that a tap is passed on only when the previous tap came more than 500 ms earlier.
 */
package com.lb.recordIdentify.app.databind;

import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

public class ImageViewBindAdapter {

    @BindingAdapter("android:src")
    public static void setSrc(ImageView imageView, Bitmap bitmap) {
        imageView.setImageBitmap(bitmap);
    }

    @BindingAdapter("android:src")
    public static void setSrc(ImageView imageView, int resId) {
        imageView.setImageResource(resId);
    }

    /**
     * 防重复且动态改变是否可点击
     * @param view 改变的视图
     * @param clickListener 回调
     * @param clickable true可点击
     */
    @BindingAdapter({"android:onClick", "android:clickable"})
    public static void setOnClick(View view, View.OnClickListener clickListener, boolean clickable) {
        // Clickable is applied after the listener because Android's setOnClickListener makes a
        // view clickable, which would otherwise override a false value.
        setOnClick(view, clickListener);
        view.setClickable(clickable);
    }

    /**
     * 防重复点击
     */
    @BindingAdapter("android:onClick")
    public static void setOnClick(View view, View.OnClickListener clickListener) {
        view.setOnClickListener(new View.OnClickListener() {
            long[] mHits = new long[2]; //计算两次点击间隔
            @Override
            public void onClick(View view) {
                // Shift the two-slot history left and store the current time, so mHits[0] holds
                // the previous tap. Rejected taps update it too, so taps at 0, 300 and 600 ms fire
                // only the first one.
                System.arraycopy(mHits, 1, mHits, 0, mHits.length - 1);
                mHits[mHits.length - 1] = SystemClock.uptimeMillis();

                if (mHits[0] < SystemClock.uptimeMillis() - 500) clickListener.onClick(view);//距上次点击超过500ms才响应
            }
        });
    }
}
