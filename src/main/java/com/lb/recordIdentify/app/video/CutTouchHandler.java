package com.lb.recordIdentify.app.video;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Touch handler variable of the extract layout: set on the hint overlay, it keeps touches from
 * reaching the video below while the hint is shown.
 */
public class CutTouchHandler implements View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return v.getVisibility() == View.VISIBLE;
    }
}
