package com.lb.recordIdentify.app.format;

import com.lb.recordIdentify.bean.common.LocalAudio;
import com.lb.recordIdentify.dialog.simple.SimpleItemListener;

/**
 * An entry of a file's menu was picked: "转格式" opens the format choice, "分享" the share
 * choice.
 */
public class LocalMenuItemListener implements SimpleItemListener {

    private final FormatConversionKindFileActivity activity;
    private final LocalAudio audio;

    public LocalMenuItemListener(FormatConversionKindFileActivity activity, LocalAudio audio) {
        this.activity = activity;
        this.audio = audio;
    }

    @Override
    public void onItemSelected(String item) {
        if ("转格式".equals(item)) {
            FormatConversionKindFileActivity.openFormatDialog(activity, audio);
        } else if ("分享".equals(item)) {
            FormatConversionKindFileActivity.openShareDialog(activity, audio);
        }
    }
}
