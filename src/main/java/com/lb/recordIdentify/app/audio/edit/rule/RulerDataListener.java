package com.lb.recordIdentify.app.audio.edit.rule;

/**
 * Told by {@link RulerData} that new bars arrived and the ruler has to move.
 */
public interface RulerDataListener {

    /**
     * @param move bars added since the last call
     */
    void onRulerMove(int move);
}
