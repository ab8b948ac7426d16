/*
 * Click handlers a layout binds to. Each one receives the tapped view, and all of them add to
 * those in BaseEventListener.
 */
package com.lb.recordIdentify.app.voiceTranslator.model;

import android.view.View;

import com.lb.recordIdentify.app.base.event.BaseEventListener;

public interface VoiceTranslatorEventListener extends BaseEventListener {
    void showSpeakLanguageDialog(View view);
    void showTranferLanguageDialog(View view);
    void jiaohuanLanguage(View view);
    void hideVipHint(View view);
    void toOpenVip(View view);
    void leftClick(View view);
    void rightClick(View view);
    void showSelectLanguageDialog(View view);
}
