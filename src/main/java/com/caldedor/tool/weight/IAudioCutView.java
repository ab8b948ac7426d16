/*
 * Receives AudioCutView's drag start, each split-marker move as a fraction, and the release.
 */
package com.caldedor.tool.weight;

public interface IAudioCutView {


    void audioCutTime(float cutPosition);


    void touchDown();

    void touchUp();
}
