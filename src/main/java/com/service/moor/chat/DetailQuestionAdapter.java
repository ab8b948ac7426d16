/*
 * Binds each question's title and answer, showing the answer only while the question's expanded
 * flag is set; a tap flips that flag and rebinds just that row. The flag lives on the
 * DetailQuestion, not the view, so a row scrolled away and back keeps its open or closed state.
 */
package com.service.moor.chat;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * The questions of a FAQ tab; a tap shows or hides the answer.
 */
public class DetailQuestionAdapter extends RecyclerView.Adapter<DetailQuestionAdapter.Holder> {

    private final ArrayList<DetailQuestion> questions;

    public DetailQuestionAdapter(ArrayList<DetailQuestion> questions) {
        this.questions = questions;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(Layouts.kf_item_detail_question, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, int position) {
        final DetailQuestion question = questions.get(position);
        holder.title.setText(question.title);
        holder.content.setText(question.content);
        // Set on every bind in both directions, since a recycled holder may still show the answer
        // of the row it had before.
        holder.content.setVisibility(question.expanded ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                question.expanded = !question.expanded;
                // The position is read at tap time, not captured at bind, because rows can move
                // after binding; NO_POSITION means the row is leaving the list, and then only the
                // flag changes.
                int pos = holder.getBindingAdapterPosition();
                if (pos != RecyclerView.NO_POSITION) {
                    notifyItemChanged(pos);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return questions.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView content;

        Holder(View itemView) {
            super(itemView);
            title = itemView.findViewById(ViewIds.tv_question_title);
            content = itemView.findViewById(ViewIds.tv_question_content);
        }
    }
}
