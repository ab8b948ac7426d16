/*
 * Watches the question list and, when scrolling stops with the footer row fully in view, switches
 * the wrapper to LOADING and asks the activity for the next page.
 */
package com.service.moor.chat;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * When the list stops at its footer row, the next page is asked for (unless one is on its way or
 * all are there).
 */
public class DetailScrollListener extends RecyclerView.OnScrollListener {

    private final CommonDetailQuestionActivity activity;

    public DetailScrollListener(CommonDetailQuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState != RecyclerView.SCROLL_STATE_IDLE) {
            return;
        }
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (!(manager instanceof LinearLayoutManager)) {
            return;
        }
        LoadMoreWrapper wrapper = CommonDetailQuestionActivity.getWrapperAdapter(activity);
        int last = ((LinearLayoutManager) manager).findLastCompletelyVisibleItemPosition();
        // The footer is always the last row and exists only when there are questions: with 5
        // questions the wrapper has 6 rows and the footer is at position 5.
        if (wrapper.getItemCount() == 0 || last != wrapper.getItemCount() - 1) {
            return;
        }
        if (wrapper.getLoadState() == LoadMoreWrapper.LOADING_COMPLETE) {
            // Setting LOADING before the request means further idle events fail this check until a
            // page listener sets the state back.
            wrapper.setLoadState(LoadMoreWrapper.LOADING);
            CommonDetailQuestionActivity.loadNextPage(activity);
        }
    }
}
