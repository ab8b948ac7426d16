package com.lb.recordIdentify.ui;

/**
 * Told where the cursor of a {@link SlideEditText} moved to.
 */
public interface FocusListener {

    /**
     * @param selStart the new selection start (cursor position)
     */
    void onSelectionChanged(int selStart);
}
