package com.lb.recordIdentify.util;

import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;

/**
 * The two looping animations of the older screens.
 */
public class AnimationUtils2 {
    /** A full turn about the centre every second, endlessly (loading spinners). */
    public static RotateAnimation createLoadingAnimation() {
        RotateAnimation rotate = new RotateAnimation(0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(1000);
        rotate.setInterpolator(new LinearInterpolator());
        rotate.setRepeatCount(Animation.INFINITE);
        return rotate;
    }

    /** A gentle pulse (1.0 to 1.1 and back) about the centre, endlessly (call-to-action buttons). */
    public static ScaleAnimation createScaleAnimation() {
        ScaleAnimation scale = new ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(600);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        return scale;
    }
}
