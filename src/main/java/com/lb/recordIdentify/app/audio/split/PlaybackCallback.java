package com.lb.recordIdentify.app.audio.split;

/**
 * Playback of the audio being split, as reported by {@link SplitPresenter}.
 */
public interface PlaybackCallback {

    /**
     * @param audioPosition position in ms
     * @param uiPosition    the same as 0..1 of the duration
     */
    void onPlayProgress(int audioPosition, float uiPosition);

    void onPlayEnded();
}
