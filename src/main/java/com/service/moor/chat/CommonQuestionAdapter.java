/*
 * Shows each FAQ tab name from a list the FAQ screen owns; the adapter keeps that list by
 * reference, and CommonQuestionsListener refills it and notifies the adapter. A tap on a row
 * starts CommonDetailQuestionActivity with that tab's id under the "tabId" extra.
 */
package com.service.moor.chat;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * The FAQ tabs; a tap opens the questions of that tab.
 */
public class CommonQuestionAdapter extends RecyclerView.Adapter<CommonQuestionAdapter.Holder> {

    private final CommonQuestionsActivity activity;
    private final ArrayList<CommonQuestion> questions;

    public CommonQuestionAdapter(CommonQuestionsActivity activity, ArrayList<CommonQuestion> questions) {
        this.activity = activity;
        this.questions = questions;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(Layouts.kf_item_common_question, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // The question is captured per bind and the click listener set anew each time, so a
        // recycled row opens the tab it now shows, not the one it showed before.
        final CommonQuestion question = questions.get(position);
        holder.name.setText(question.tabName);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, CommonDetailQuestionActivity.class);
                // The detail screen gets only the tab id; an empty id from the JSON is passed on
                // as it is.
                intent.putExtra("tabId", question.tabId);
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return questions.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView name;

        Holder(View itemView) {
            super(itemView);
            name = itemView.findViewById(ViewIds.tv_question_name);
        }
    }
}
