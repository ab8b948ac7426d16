/*
 * Declares fourteen click handlers, each taking the tapped View; MoreFunctionsEventListener
 * extends it, so its implementers must also supply all fourteen.
 */
package com.lb.recordIdentify.app.main.model;

import android.view.View;

public interface RecordFragmentEventListener {
    void toMoreFunctions(View view);
    void realTimeTranfer(View view);
    void voiceTranslation(View view);
    void formatConversion(View view);
    void hideVipFloatBox(View view);
    void toOpenVip(View view);

    void showMore(View view);

    void importExtAudio(View view);

    void soundRecorder(View view);

    void audioCut(View view);

    void audioSplit(View view);

    void audioMerge(View view);

    void videoToAudio(View view);

    void txToSpeech(View view);
}
