/*
 * Starts an InitTask on the IO executor for each pull; InitTask updates the adapter on the main
 * thread and finishes the refresh itself.
 */
package com.lb.recordIdentify.app.voiceTranslator;

import com.lb.recordIdentify.thread.ThreadPool;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Pulling the history down reloads it.
 */
public class RefreshListener implements OnRefreshListener {
    private final VoiceTranslatorActivity activity;

    public RefreshListener(VoiceTranslatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        ThreadPool.getInstance().getIoExecutor().execute(new InitTask(activity));
    }
}
