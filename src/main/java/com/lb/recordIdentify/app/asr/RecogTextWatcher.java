/*
 * Watches edits of the recognised-text field and writes its length, followed by 字, into the
 * screen's UI state.
 */
package com.lb.recordIdentify.app.asr;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps the word count under the recognised text up to date.
 */
public class RecogTextWatcher implements TextWatcher {
    private final ASRActivity activity;

    public RecogTextWatcher(ASRActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // This counts characters, not words: "ab 你好" gives "5字", because length() counts every
        // char including the space.
        activity.asrBinding.getUiState().getWordCount().set(s.length() + "字");
    }
}
