/*
 * Turns an entry from the older language list into a LanguageBeanV2 and assigns it to the side
 * opposite the speaker, updating that side's label. It then closes the pick dialog if the activity
 * holds one.
 */
package com.lb.recordIdentify.app.voiceTranslator;

import com.lb.recordIdentify.bean.dialog.LanguageBean;
import com.lb.recordIdentify.bean.dialog.LanguageBeanV2;
import com.lb.recordIdentify.dialog.LanguagePickListener;

/**
 * A language picked in the older list becomes the language of the side not speaking.
 */
public class TransferLanguageListener implements LanguagePickListener {
    private final VoiceTranslatorActivity activity;

    public TransferLanguageListener(VoiceTranslatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLanguagePicked(LanguageBean language) {
        // Builds a new object from the five fields of the picked entry.
        LanguageBeanV2 picked = new LanguageBeanV2(language.getImgId(), language.getName(), language.getType(),
                language.getTypeName(), language.getKey());
        // When the left side speaks, the right side is the target, and the reverse.
        if (activity.translator.isFromLeft()) {
            activity.translator.setRightLanguage(picked);
            activity.binding.rightLanguageText.setText(picked.getName());
        } else {
            activity.translator.setLeftLanguage(picked);
            activity.binding.leftLanguageText.setText(picked.getName());
        }
        // The check covers a pick arriving when the activity holds no dialog.
        if (activity.transferLanguageDialog != null) {
            activity.transferLanguageDialog.dismiss();
        }
    }
}
