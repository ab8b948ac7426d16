package com.lb.recordIdentify.app.txToSpeech;

import android.text.InputFilter;
import android.text.Spanned;

import com.lb.recordIdentify.util.ToastUtils;

/**
 * Input filter of the text to synthesise: drops characters the voice can't read (emoji and other
 * characters outside the basic plane) and keeps the text within MAX_LENGTH characters.
 */
public class SpeechTextFilter implements InputFilter {

    public static final int MAX_LENGTH = 5000;

    private final TxToSpeechActivity activity;

    public SpeechTextFilter(TxToSpeechActivity activity) {
        this.activity = activity;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = new StringBuilder(end - start);
        boolean changed = false;
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (Character.isSurrogate(c)) {
                changed = true;
                continue;
            }
            kept.append(c);
        }
        int room = MAX_LENGTH - (dest.length() - (dend - dstart));
        if (kept.length() > room) {
            kept.setLength(Math.max(0, room));
            changed = true;
            if (!activity.isFinishing()) {
                ToastUtils.showShortToast("最多输入" + MAX_LENGTH + "字");
            }
        }
        return changed ? kept : null;
    }
}
