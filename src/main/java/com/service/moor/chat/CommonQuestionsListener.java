/*
 * Handles the answer to the FAQ tab request: on success it refills the activity's tab list in
 * place and notifies the activity's adapter, while bad JSON or a not-succeeded answer goes the
 * failure path.
 */
package com.service.moor.chat;

import android.widget.Toast;

import com.lb.recordIdentify.R;
import com.moor.imkf.http.HttpResponseListener;

import org.json.JSONException;

import java.util.ArrayList;

/**
 * Fills the FAQ tabs from the customer-service answer.
 */
public class CommonQuestionsListener implements HttpResponseListener {

    private final CommonQuestionsActivity activity;

    public CommonQuestionsListener(CommonQuestionsActivity activity) {
        this.activity = activity;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onSuccess(String responseStr) {
        try {
            ArrayList<CommonQuestion> list = CommonQuestionsActivity.getCommonQuestions(activity);
            list.clear();
            // QuestionJson.tabs throws JSONException both for malformed text and for an answer
            // whose "Succeeded" is not true, so both end in onFailed.
            list.addAll(QuestionJson.tabs(responseStr));
            CommonQuestionsActivity.getAdapter(activity).notifyDataSetChanged();
        } catch (JSONException e) {
            onFailed();
        }
    }

    @Override
    public void onFailed() {
        if (!activity.isFinishing()) {
            Toast.makeText(activity, R.string.kf_load_failed, Toast.LENGTH_SHORT).show();
        }
    }
}
