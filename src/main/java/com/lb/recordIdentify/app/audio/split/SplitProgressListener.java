/*
 * Callback for a split's percent with its output path, or for an error message.
 */
package com.lb.recordIdentify.app.audio.split;

import java.util.EventListener;

public interface SplitProgressListener extends EventListener {
    void progress(int percent, String path);
    void error(String msg);
}
