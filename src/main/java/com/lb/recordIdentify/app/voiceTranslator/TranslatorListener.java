package com.lb.recordIdentify.app.voiceTranslator;

import android.view.View;

/**
 * Clicks of the voice translator screen, bound as "translatorListener" in voice_translator_02.
 */
public interface TranslatorListener {

    /** Speak in the left language. */
    void leftClick(View v);

    /** Speak in the right language. */
    void rightClick(View v);

    void showSelectLanguageDialog(View v);

    void showSpeakLanguageDialog(View v);

    void showTranferLanguageDialog(View v);

    void hideVipHint(View v);

    /** Swap the two languages. */
    void jiaohuanLanguage(View v);

    void toOpenVip(View v);
}
