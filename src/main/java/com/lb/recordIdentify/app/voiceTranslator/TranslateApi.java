package com.lb.recordIdentify.app.voiceTranslator;

import com.lb.recordIdentify.baiduTransAsr.TransAsrHelper;

/**
 * Text translation for the voice translator, through the translation helper (long texts are
 * split there).
 */
public class TranslateApi {

    private static volatile TranslateApi instance;

    public static TranslateApi getInstance() {
        if (instance == null) {
            synchronized (TranslateApi.class) {
                if (instance == null) {
                    instance = new TranslateApi();
                }
            }
        }
        return instance;
    }

    /**
     * @param from language code of the text, e.g. "zh"
     * @param to   language code to translate into
     * @param tts  whether the result is also to be read aloud (the callback gets tranAsrTTs)
     */
    public void translate(String text, String from, String to, boolean tts, TranslateCallback callback) {
        TransAsrHelper.getInstance().tranferLanguage(text, from, to, tts, callback);
    }
}
