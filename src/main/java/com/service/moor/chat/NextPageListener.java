/*
 * Handles the answer to a next-page request: on success it appends the page to the shared question
 * list and sets the footer state from the page size, and that setLoadState call also redraws the
 * new rows.
 */
package com.service.moor.chat;

import com.moor.imkf.http.HttpResponseListener;

import org.json.JSONException;

import java.util.List;

/**
 * Adds the next page of questions to the list shown.
 */
public class NextPageListener implements HttpResponseListener {

    private final CommonDetailQuestionActivity activity;

    public NextPageListener(CommonDetailQuestionActivity activity) {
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
        CommonDetailQuestionActivity.getQuestions(activity).addAll(page);
        // As with the first page, fewer than limit questions ends loading, and a full page leaves
        // the footer able to ask again.
        CommonDetailQuestionActivity.getWrapperAdapter(activity).setLoadState(
                page.size() < activity.limit ? LoadMoreWrapper.LOADING_END : LoadMoreWrapper.LOADING_COMPLETE);
    }

    /**
     * The page was not had: the next pull asks for it again.
     */
    @Override
    public void onFailed() {
        activity.page--;
        CommonDetailQuestionActivity.getWrapperAdapter(activity).setLoadState(LoadMoreWrapper.LOADING_COMPLETE);
    }
}
