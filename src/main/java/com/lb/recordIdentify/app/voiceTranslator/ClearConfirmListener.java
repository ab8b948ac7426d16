/*
 * Handles the confirm dialog for clearing the history: each shown item is deleted from the
 * database, then the list is emptied and the hint returns to its normal state.
 */
package com.lb.recordIdentify.app.voiceTranslator;

import com.lb.recordIdentify.db.dao.VoiceTranDao;
import com.lb.recordIdentify.db.entity.VoiceTranBean;
import com.lb.recordIdentify.dialog.DialogActionListener;

import java.util.ArrayList;

/**
 * "Clear the list?": confirm deletes every shown translation.
 */
public class ClearConfirmListener implements DialogActionListener {
    private final VoiceTranslatorActivity activity;

    public ClearConfirmListener(VoiceTranslatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(Object value) {
        // The loop iterates a copy, because getItems returns the adapter's live list.
        for (VoiceTranBean bean : new ArrayList<>(activity.historyAdapter.getItems())) {
            VoiceTranDao.del(bean);
        }
        activity.historyAdapter.clear();
        activity.setHintState(activity.NORMAL);
    }

    @Override
    public void onCancel(Object value) {
    }
}
