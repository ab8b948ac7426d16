package com.lb.recordIdentify.app.voiceTranslator;

import android.view.View;

import com.lb.recordIdentify.db.entity.VoiceTranBean;

/**
 * History item taps: the "more" button (tagged with its position) opens the copy/delete/share
 * menu; a tap on the item replays its read-aloud audio.
 */
public class HistoryItemClickListener {
    private final VoiceTranslatorActivity activity;

    public HistoryItemClickListener(VoiceTranslatorActivity activity) {
        this.activity = activity;
    }

    public void onItemClick(View view, int position) {
        if (view.getTag() instanceof Integer) {
            activity.showPopupMenu(view);
            return;
        }
        VoiceTranBean bean = activity.historyAdapter.getItem(position);
        if (bean != null && activity.speechHelper != null) {
            activity.speechHelper.play(bean.getTts());
        }
    }
}
