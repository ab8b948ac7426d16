/*
 * Sends a long press on the talk button to the activity's left or right click handler, depending
 * on which side the translator marks as speaking.
 */
package com.lb.recordIdentify.app.voiceTranslator;

import android.view.View;

/**
 * Holding the talk button starts a turn on the active side.
 */
public class TalkLongPressListener implements View.OnLongClickListener {
    private final VoiceTranslatorActivity activity;

    public TalkLongPressListener(VoiceTranslatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View v) {
        if (activity.translator.isFromLeft()) {
            activity.leftClick(v);
        } else {
            activity.rightClick(v);
        }
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }
}
