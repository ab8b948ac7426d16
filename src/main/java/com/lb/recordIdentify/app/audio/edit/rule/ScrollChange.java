/*
 * Callback that RulerHelper calls after each audio chunk to scroll the display.
 */
package com.lb.recordIdentify.app.audio.edit.rule;

public interface ScrollChange {

    void startScroll(int x);
}
