/*
 * Callback contract with one no-argument method, toCutFile, for the implementer to act on.
 */
package com.lb.recordIdentify.app.asrFile;

public interface CutListener {
    void toCutFile();
}
