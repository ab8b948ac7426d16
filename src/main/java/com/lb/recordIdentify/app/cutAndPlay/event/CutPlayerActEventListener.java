/*
 * Seven click callbacks for a cut-and-play screen, each receiving the clicked View, on top of the
 * inherited outAct.
 */
package com.lb.recordIdentify.app.cutAndPlay.event;

import android.view.View;

import com.lb.recordIdentify.app.base.event.BaseEventListener;

public interface CutPlayerActEventListener  extends BaseEventListener {

    void mediaPlayerAction(View view);
    void beisuAction(View view);
    void speakerAction(View view);
    void ffAction(View view);
    void backOutCut(View view);
    void cutAudio(View view);
    void backUpAction(View view);
}
