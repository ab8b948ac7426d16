/*
 * Event listener that receives split progress with a status text, or an error flag.
 */
package com.caldedor.tool.listener;

import java.util.EventListener;

public interface SplitProgressListener extends EventListener {
    void progress(int progress, String status);
    void error(String flag);
}
