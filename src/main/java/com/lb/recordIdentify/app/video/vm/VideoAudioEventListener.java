/*
 * Declares five click handlers, each given the tapped View, that the video-to-audio screen
 * implements on top of the base event listener.
 */
package com.lb.recordIdentify.app.video.vm;

import android.view.View;

import com.lb.recordIdentify.app.base.event.BaseEventListener;

public interface VideoAudioEventListener extends BaseEventListener {
    void confirmSelect(View view);

    void videoAction(View view);

    void onTouchBG(View view);

    void hideHint(View view);

    void reset(View view);
}
