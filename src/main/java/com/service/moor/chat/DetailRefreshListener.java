package com.service.moor.chat;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull down: the questions are loaded again from the first page.
 */
public class DetailRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    private final CommonDetailQuestionActivity activity;

    public DetailRefreshListener(CommonDetailQuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.loadFirstPage();
    }
}
