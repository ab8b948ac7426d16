/*
 * Listener reporting a focus change as an integer status code.
 */
package com.lb.recordIdentify.app.asr.vm;

import com.lb.recordIdentify.app.base.event.BaseEventListener;

public interface FocusEventListener extends BaseEventListener {
     void focusChange(int status);
}
