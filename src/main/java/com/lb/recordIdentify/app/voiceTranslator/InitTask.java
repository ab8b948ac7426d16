/*
 * Runs on a worker thread: it reads the signed-in user's history from VoiceTranDao, then posts the
 * result to the main executor. There the adapter is filled, the results state is shown and the
 * list scrolls to the newest item.
 */
package com.lb.recordIdentify.app.voiceTranslator;

import com.lb.recordIdentify.IApplication;
import com.lb.recordIdentify.db.dao.VoiceTranDao;
import com.lb.recordIdentify.db.entity.UserInfor;
import com.lb.recordIdentify.db.entity.VoiceTranBean;
import com.lb.recordIdentify.thread.ThreadPool;

import java.util.List;

/**
 * Loads the signed-in user's translation history (off the main thread) and shows it.
 */
public class InitTask implements Runnable {
    private final VoiceTranslatorActivity activity;

    public InitTask(VoiceTranslatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        UserInfor user = IApplication.getInstance().getUserInfor();
        final List<VoiceTranBean> list = VoiceTranDao.getUserList(
                user == null || user.getId() == null ? "" : String.valueOf(user.getId()));
        ThreadPool.getInstance().getMainExecutor().execute(new Runnable() {
            @Override
            public void run() {
                // The activity may have closed while the query was running.
                if (activity.isFinishing() || activity.historyAdapter == null) {
                    return;
                }
                activity.historyAdapter.setItems(list);
                if (!list.isEmpty()) {
                    activity.setHintState(activity.resultState);
                    activity.binding.recyclerView.scrollToPosition(list.size() - 1);
                }
                // This ends the pull-to-refresh indicator even when the list is empty.
                activity.binding.refreshLayout.finishRefresh();
            }
        });
    }
}
