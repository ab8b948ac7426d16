package com.lb.recordIdentify.app.voiceTranslator;

import android.view.View;

import com.lb.recordIdentify.dialog.DialogActionListener;

/**
 * Last free translation on the left side: confirm goes to the VIP offer, cancel uses the last
 * free turn.
 */
public class LeftVipListener implements DialogActionListener {
    private final VoiceTranslatorActivity activity;

    public LeftVipListener(VoiceTranslatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(Object value) {
        activity.toOpenVip(null);
    }

    @Override
    public void onCancel(Object value) {
        activity.translator.setLeftActive(true);
        activity.submitTranslation(activity.translator.getLeftLanguage().getKey());
        activity.binding.getViewState().getLeftPressed().set(true);
        activity.binding.resultText.setVisibility(View.VISIBLE);
        activity.binding.hintText.setVisibility(View.GONE);
    }
}
