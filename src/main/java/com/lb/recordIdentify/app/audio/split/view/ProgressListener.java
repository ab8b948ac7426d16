/*
 * Listener, marked as a java.util.EventListener, that receives progress as a plain int.
 */
package com.lb.recordIdentify.app.audio.split.view;

import java.util.EventListener;

public interface ProgressListener extends EventListener {

    void progress(int progress);
}
