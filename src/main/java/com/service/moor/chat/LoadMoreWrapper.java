/*
 * Wraps DetailQuestionAdapter for the question list: rows before the end are created and bound by
 * the inner adapter, and one extra footer row at the end shows the load state. The state is set by
 * the scroll listener and the page listeners through setLoadState, which redraws the whole list.
 */
package com.service.moor.chat;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lb.recordIdentify.R;

/**
 * Shows the question list with a footer row telling whether more pages are being loaded, can be
 * loaded or are all there.
 */
public class LoadMoreWrapper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int LOADING = 1;
    public static final int LOADING_COMPLETE = 2;
    public static final int LOADING_END = 3;

    private static final int TYPE_ITEM = 1;
    private static final int TYPE_FOOTER = 2;

    private final DetailQuestionAdapter adapter;
    /**
     * Starts at LOADING_COMPLETE, so the footer offers more until a page listener says otherwise.
     */
    private int loadState = LOADING_COMPLETE;

    public LoadMoreWrapper(DetailQuestionAdapter adapter) {
        this.adapter = adapter;
        // the inner adapter is not attached to the list itself: pass its changes on
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                // Changed rows keep their positions, since the footer comes after all questions.
                notifyItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                // Inserts and removals refresh everything: going from 0 to 3 questions takes the
                // wrapper from 0 rows to 4, as the footer appears, which a range insert of 3 would
                // not describe.
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }
        });
    }

    public int getLoadState() {
        return loadState;
    }

    public void setLoadState(int loadState) {
        this.loadState = loadState;
        // Redraws every row, not only the footer, so listeners that change the shared question
        // list without telling the inner adapter get their rows shown too.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The footer sits at the index just past the last question; TYPE_ITEM is what the inner
        // adapter receives as its view type.
        return position == adapter.getItemCount() ? TYPE_FOOTER : TYPE_ITEM;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(Layouts.kf_item_load_more, parent, false);
            return new FooterHolder(view);
        }
        return adapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FooterHolder) {
            TextView text = ((FooterHolder) holder).text;
            switch (loadState) {
                case LOADING:
                    text.setText(R.string.kf_loading_more);
                    break;
                case LOADING_END:
                    text.setText(R.string.kf_no_more);
                    break;
                default:
                    text.setText(R.string.kf_pull_up_more);
                    break;
            }
        } else {
            // The cast holds because every non-footer holder came from the inner adapter's
            // onCreateViewHolder.
            adapter.onBindViewHolder((DetailQuestionAdapter.Holder) holder, position);
        }
    }

    /**
     * The questions and, once there are some, the footer row.
     */
    @Override
    public int getItemCount() {
        int count = adapter.getItemCount();
        return count == 0 ? 0 : count + 1;
    }

    static class FooterHolder extends RecyclerView.ViewHolder {
        final TextView text;

        FooterHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(ViewIds.tv_load_more);
        }
    }
}
