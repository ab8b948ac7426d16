/*
 * Declares one click handler per entry or row of the more-functions screen, each taking the
 * clicked View and returning nothing, so every outcome shows only through the implementing screen.
 */
package com.lb.recordIdentify.app.moreFunctions;

import android.view.View;

/** Clicks of the "more functions" screen: the feature entries, the VIP entries and test rows. */
public interface MoreFunctionsView {
    void testonclick(View view);

    void test2onclick(View view);

    void test3onclick(View view);

    void showMore(View view);

    void hideVipFloatBox(View view);

    void toOpenVip(View view);

    void toVip(View view);

    void realTimeTranfer(View view);

    void soundRecorder(View view);

    void videoToAudio(View view);

    void audiNoiseReduction(View view);

    void audioCut(View view);

    void audioMerge(View view);

    void audioSplit(View view);

    void formatConversion(View view);

    void voiceTranslation(View view);

    void importExtAudio(View view);

    void txToSpeech(View view);
}
