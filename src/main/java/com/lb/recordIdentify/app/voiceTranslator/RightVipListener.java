package com.lb.recordIdentify.app.voiceTranslator;

import android.view.View;

import com.lb.recordIdentify.dialog.DialogActionListener;

/**
 * Last free translation on the right side: confirm goes to the VIP offer, cancel uses the last
 * free turn.
 */
public class RightVipListener implements DialogActionListener {
    private final VoiceTranslatorActivity activity;

    public RightVipListener(VoiceTranslatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(Object value) {
        activity.toOpenVip(null);
    }

    @Override
    public void onCancel(Object value) {
        activity.translator.setLeftActive(false);
        activity.submitTranslation(activity.translator.getRightLanguage().getKey());
        activity.binding.getViewState().getRightPressed().set(true);
        activity.binding.resultText.setVisibility(View.VISIBLE);
        activity.binding.hintText.setVisibility(View.GONE);
    }
}
