/*
 * Playback callbacks that pause or play the audio identified by key.
 */
package com.lb.recordIdentify.app.importExternalAudio.model;

public interface ImportAudioFileListener {

    void pauseAudio(String key);

    void playAudio(String key);
}
