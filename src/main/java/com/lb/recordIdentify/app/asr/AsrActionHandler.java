package com.lb.recordIdentify.app.asr;

import android.view.View;

/**
 * Clicks of the live recognition screen, bound as "handler" in activity_asr.
 */
public interface AsrActionHandler {

    void outAct(View v);

    void toolbarRightClick(View v);

    void toOpenVip(View v);

    void hideVipHint(View v);

    void onSaveClick(View view);

    void recogAction(View view);

    void addTag(View view);

    void showSelectRecogLanguageDialog(View view);

    void recogFullScreen(View view);
}
