/*
 * Extends RecordFragmentEventListener with outAct and toVip. The four audio and video methods
 * repeat inherited signatures, so an implementer writes each only once.
 */
package com.lb.recordIdentify.app.moreFunctions.vm;

import android.view.View;

import com.lb.recordIdentify.app.main.model.RecordFragmentEventListener;

public interface MoreFunctionsEventListener extends RecordFragmentEventListener {
    void outAct(View view);
    void toVip(View view);

    void videoToAudio(View view);

    void audioCut(View view);

    void audioSplit(View view);

    void audioMerge(View view);
}
