package com.galrolor.sound;

import com.lb.recordIdentify.R;

/**
 * Layouts of the sound-touch screen.
 */
public class LayoutIds {
    public static final int activity_soundtouch = R.layout.activity_soundtouch;
}
