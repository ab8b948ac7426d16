/*
 * Aliases for the two record-button backgrounds in the app's resources, normal and pressed.
 */
package com.service.moor.recordbutton;

import com.lb.recordIdentify.R;

/**
 * Backgrounds of the record button.
 */
public class Drawables {
    public static final int kf_btn_recorder_normal = R.drawable.kf_btn_recorder_normal;
    public static final int kf_btn_recorder_press = R.drawable.kf_btn_recorder_press;
}
