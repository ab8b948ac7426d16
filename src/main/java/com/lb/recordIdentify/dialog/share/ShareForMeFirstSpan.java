package com.lb.recordIdentify.dialog.share;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * Highlights a reward count ("3次"/"6次") in the share sheet's text; tapping it shares through
 * WeChat, the first option of the sheet.
 */
public class ShareForMeFirstSpan extends ClickableSpan {
    private final ShareForMeDialog dialog;

    public ShareForMeFirstSpan(ShareForMeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(@NonNull View widget) {
        dialog.onWeChatClick(widget);
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setColor(0xFFF27040);
        ds.setUnderlineText(false);
    }
}
