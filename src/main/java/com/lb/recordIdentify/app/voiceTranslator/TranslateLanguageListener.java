/*
 * Applies the confirmed languages to the translator and mirrors their names in the two labels,
 * then closes the language dialog if the activity holds one.
 */
package com.lb.recordIdentify.app.voiceTranslator;

import com.lb.recordIdentify.bean.dialog.LanguageBeanV2;
import com.lb.recordIdentify.dialog.LanguagePickListenerV2;

/**
 * The pair of languages confirmed in LanguageListDialogV2 becomes the translator's pair.
 */
public class TranslateLanguageListener implements LanguagePickListenerV2 {
    private final VoiceTranslatorActivity activity;

    public TranslateLanguageListener(VoiceTranslatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLanguagePicked(LanguageBeanV2 left, LanguageBeanV2 right) {
        // Each side is applied only when it is non-null, so a null keeps that side's language and
        // label unchanged.
        if (left != null) {
            activity.translator.setLeftLanguage(left);
            activity.binding.leftLanguageText.setText(left.getName());
        }
        if (right != null) {
            activity.translator.setRightLanguage(right);
            activity.binding.rightLanguageText.setText(right.getName());
        }
        // With no dialog held there is nothing to close.
        if (activity.translateLanguageDialog != null) {
            activity.translateLanguageDialog.dismiss();
        }
    }
}
