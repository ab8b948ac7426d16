package com.lb.recordIdentify.ui;

/**
 * Posted after a pinch step: gives the edit text its focus back (pinching switches it off) and
 * redraws it.
 */
public class RefreshTask implements Runnable {

    private final SlideEditText editText;

    public RefreshTask(SlideEditText editText) {
        this.editText = editText;
    }

    @Override
    public void run() {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.invalidate();
    }
}
