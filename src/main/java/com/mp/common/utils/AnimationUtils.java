/*
 * Builds looping animations for views, each pivoting on the view's own centre and repeating until
 * the view cancels or clears it.
 */
package com.mp.common.utils;

import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;

/**
 * Endless attention animations for buttons and loading icons.
 */
public class AnimationUtils {

    /**
     * Turns around its centre once a second, forever.
     */
    public static RotateAnimation rotateAnimationNoStop() {
        RotateAnimation animation = new RotateAnimation(0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(1000);
        // A linear interpolator keeps the angular speed constant, so the jump from 360° back to 0°
        // shows no slowdown at the seam.
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatCount(Animation.INFINITE);
        // RESTART snaps back to 0°, which looks the same as 360°, so the turn appears continuous.
        animation.setRepeatMode(Animation.RESTART);
        return animation;
    }

    /**
     * Grows to 110 % and back, forever.
     */
    public static ScaleAnimation scaleAnimNoRestart() {
        ScaleAnimation animation = new ScaleAnimation(1f, 1.1f, 1f, 1.1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(800);
        animation.setRepeatCount(Animation.INFINITE);
        // REVERSE plays 1.0→1.1 and then 1.1→1.0, so one full pulse takes 1600 ms.
        animation.setRepeatMode(Animation.REVERSE);
        return animation;
    }

    /**
     * Shrinks to 90 % and back, forever.
     */
    public static ScaleAnimation scaleAnimNoStopSmaller() {
        ScaleAnimation animation = new ScaleAnimation(1f, 0.9f, 1f, 0.9f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(800);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.REVERSE);
        return animation;
    }
}
