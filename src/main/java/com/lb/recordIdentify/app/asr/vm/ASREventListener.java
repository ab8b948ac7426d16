/*
 * Click handlers for the speech recognition screen, each taking the tapped View, added to the
 * toolbar's own handlers.
 */
package com.lb.recordIdentify.app.asr.vm;

import android.view.View;

import com.lb.recordIdentify.app.base.toolbar.ToolbarEventListener;

public interface ASREventListener  extends ToolbarEventListener {
    void showSelectRecogLanguageDialog(View view);
    void recogAction(View view);
    void hideVipHint(View view);
    void toOpenVip(View view);
    void recogFullScreen(View view);
}
