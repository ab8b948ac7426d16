/*
 * Bound to one file when its format dialog opens, and starts that file's conversion to the picked
 * format.
 */
package com.lb.recordIdentify.app.format;

import com.lb.recordIdentify.app.format.dialog.inter.AudioFormatListener;
import com.lb.recordIdentify.bean.common.LocalAudio;

/**
 * A target format was picked for a file: its conversion starts.
 */
public class LocalFormatSelectListener implements AudioFormatListener {

    private final FormatConversionKindFileActivity activity;
    private final LocalAudio audio;

    public LocalFormatSelectListener(FormatConversionKindFileActivity activity, LocalAudio audio) {
        this.activity = activity;
        this.audio = audio;
    }

    @Override
    public void selectedFormat(String format) {
        // The format string is passed through unchanged, together with the file this listener was
        // made for.
        FormatConversionKindFileActivity.startConvert(activity, audio, format);
    }
}
