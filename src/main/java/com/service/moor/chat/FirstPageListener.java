/*
 * Handles the answer to the first-page question request: on success it replaces the shared
 * question list, stops the refresh spinner, sets the footer state from the page size and shows the
 * no-data view when nothing came.
 */
package com.service.moor.chat;

import android.view.View;

import com.moor.imkf.http.HttpResponseListener;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * Puts the first page of questions in place of the list shown.
 */
public class FirstPageListener implements HttpResponseListener {

    private final CommonDetailQuestionActivity activity;

    public FirstPageListener(CommonDetailQuestionActivity activity) {
        this.activity = activity;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onSuccess(String responseStr) {
        List<DetailQuestion> page;
        try {
            page = QuestionJson.questions(responseStr);
        } catch (JSONException e) {
            onFailed();
            return;
        }
        // The list is changed without notifying the inner adapter; setLoadState below calls
        // notifyDataSetChanged on the wrapper, which redraws the new rows too.
        ArrayList<DetailQuestion> questions = CommonDetailQuestionActivity.getQuestions(activity);
        questions.clear();
        questions.addAll(page);
        CommonDetailQuestionActivity.getRefreshLayout(activity).setRefreshing(false);
        // A page shorter than the page size means no more pages: with limit 10, 7 questions set
        // LOADING_END ("no more"), while 10 set LOADING_COMPLETE so reaching the footer asks for
        // more.
        CommonDetailQuestionActivity.getWrapperAdapter(activity).setLoadState(
                page.size() < activity.limit ? LoadMoreWrapper.LOADING_END : LoadMoreWrapper.LOADING_COMPLETE);
        CommonDetailQuestionActivity.getNoDataView(activity).setVisibility(questions.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onFailed() {
        CommonDetailQuestionActivity.getRefreshLayout(activity).setRefreshing(false);
        // On failure the rows already shown stay; the no-data view appears only if there are none.
        boolean empty = CommonDetailQuestionActivity.getQuestions(activity).isEmpty();
        CommonDetailQuestionActivity.getNoDataView(activity).setVisibility(empty ? View.VISIBLE : View.GONE);
    }
}
