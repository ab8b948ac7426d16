package com.lb.recordIdentify.app.soundRecorder.presenter;

import android.view.View;

/**
 * What both recorder screens offer their layouts and their recorder logic: the buttons, the
 * permission request and the interruption notice.
 */
public interface ChunkListener {

    /** Record / pause button. */
    void recordAction(View view);

    /** Back. */
    void outAct(View view);

    /** Right toolbar button. */
    void toolbarRightClick(View view);

    /** Closes the VIP hint. */
    void hiddeVipHint(View view);

    /** Opens the VIP offer. */
    void toOpenVip(View view);

    void requestPermission();

    /** Recording stopped while the app was in the background. */
    void onRecordInterrupted();
}
