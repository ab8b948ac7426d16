package com.lb.recordIdentify.app.cutAndPlay;

/**
 * Outcome of the exit and rename dialogs of the cut-and-play screen.
 */
public interface CutRenameListener {

    /** The user leaves; pending progress is hidden. */
    void onExitRequested();

    /** @param name the chosen output name */
    void onRenameConfirmed(String name);
}
