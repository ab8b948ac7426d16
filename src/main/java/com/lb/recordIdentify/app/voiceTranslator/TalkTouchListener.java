/*
 * Watches the talk button for the finger lifting or the gesture being cancelled. If either side is
 * marked pressed in the screen state, it ends recognition through the activity and clears both
 * pressed flags.
 */
package com.lb.recordIdentify.app.voiceTranslator;

import android.view.MotionEvent;
import android.view.View;

/**
 * Releasing the talk button ends the turn, which is then translated.
 */
public class TalkTouchListener implements View.OnTouchListener {
    private final VoiceTranslatorActivity activity;

    public TalkTouchListener(VoiceTranslatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            boolean left = activity.binding.getViewState().getLeftPressed().get();
            boolean right = activity.binding.getViewState().getRightPressed().get();
            // A release while neither side is pressed leaves recognition untouched.
            if (left || right) {
                activity.finishRecognition();
                activity.binding.getViewState().getLeftPressed().set(false);
                activity.binding.getViewState().getRightPressed().set(false);
            }
        }
        // Returning false leaves the event to the view, so its own long-press and click handling
        // still run.
        return false;
    }
}
