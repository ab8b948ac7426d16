/*
 * Deletes one history item, chosen through the activity's selectedPosition, first from the
 * database and then from the adapter.
 */
package com.lb.recordIdentify.app.voiceTranslator;

import com.lb.recordIdentify.db.dao.VoiceTranDao;
import com.lb.recordIdentify.db.entity.VoiceTranBean;
import com.lb.recordIdentify.dialog.DialogActionListener;

/**
 * "Delete this item?": confirm deletes the item the menu was opened on.
 */
public class DeleteConfirmListener implements DialogActionListener {
    private final VoiceTranslatorActivity activity;

    public DeleteConfirmListener(VoiceTranslatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(Object value) {
        int position = activity.selectedPosition;
        VoiceTranBean bean = activity.historyAdapter.getItem(position);
        // A position outside the list yields null, and nothing is deleted.
        if (bean == null) {
            return;
        }
        VoiceTranDao.del(bean);
        activity.historyAdapter.remove(position);
        // Removing the last item brings the hint back to its normal state, as clearing the list
        // does.
        if (activity.historyAdapter.getItemCount() == 0) {
            activity.setHintState(activity.NORMAL);
        }
    }

    @Override
    public void onCancel(Object value) {
    }
}
