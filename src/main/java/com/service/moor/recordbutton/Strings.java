/*
 * Resource ids of the record button's texts, kept as int constants so RecordDialog can pass them
 * straight to setText.
 */
package com.service.moor.recordbutton;

import com.lb.recordIdentify.R;

/**
 * Texts of the record button and its dialog.
 */
public class Strings {
    public static final int recorder_normal = R.string.recorder_normal;
    public static final int recorder_recording = R.string.recorder_recording;
    public static final int recorder_want_cancel = R.string.recorder_want_cancel;
    public static final int recorder_slide_cancel = R.string.recorder_slide_cancel;
    public static final int recorder_too_short = R.string.recorder_too_short;
}
