/*
 * Keeps its own list of VoiceTranBean items and builds each row in code as a vertical LinearLayout
 * holding the source text, the translation and a more view. Both the row and the more view pass
 * taps to one HistoryItemClickListener with the current adapter position. The listener tells them
 * apart because only the more view gets an Integer tag here. The adapter remembers the
 * RecyclerView it is attached to, so isItemInLowerHalf can measure rows on screen.
 */
package com.lb.recordIdentify.app.voiceTranslator;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lb.recordIdentify.db.entity.VoiceTranBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The translation history: source text over its translation, with a "more" button (its tag is the
 * position). Items of the right-hand speaker are aligned to the right.
 */
public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.Holder> {

    /**
     * The adapter owns this list. setItems copies into it and getItems returns it directly, so
     * callers that change it must notify the adapter themselves.
     */
    private final List<VoiceTranBean> items = new ArrayList<>();
    private HistoryItemClickListener listener;
    private RecyclerView attached;

    public void setOnItemClickListener(HistoryItemClickListener listener) {
        this.listener = listener;
    }

    public void setItems(List<VoiceTranBean> list) {
        // This replaces the whole list: the given list is copied in, and null gives an empty list.
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void add(VoiceTranBean bean) {
        items.add(bean);
        // New items go to the end, so the last index holds the newest item.
        notifyItemInserted(items.size() - 1);
    }

    public void remove(int position) {
        // Out-of-range positions are ignored.
        if (position >= 0 && position < items.size()) {
            items.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    public List<VoiceTranBean> getItems() {
        return items;
    }

    /** The item at position, or null. */
    public VoiceTranBean getItem(int position) {
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    /** The newest item without read-aloud audio gets this file. */
    public void setAudioFilePath(String path) {
        // The search runs from the end, so the newest item without audio is filled. With tts
        // values a, empty, empty, the last item gets the path; if every item already has audio,
        // nothing changes. No row is redrawn, because the path is not displayed.
        for (int i = items.size() - 1; i >= 0; i--) {
            if (TextUtils.isEmpty(items.get(i).getTts())) {
                items.get(i).setTts(path);
                return;
            }
        }
    }

    /** Whether the item's row lies in the lower half of the list on screen. */
    public boolean isItemInLowerHalf(int position) {
        if (attached == null) {
            return false;
        }
        // Rows that are off screen or not yet laid out have no view holder.
        RecyclerView.ViewHolder vh = attached.findViewHolderForAdapterPosition(position);
        if (vh == null) {
            // This falls back on the index: with 10 items, positions 5 to 9 count as the lower
            // half.
            return position >= getItemCount() / 2;
        }
        // It compares the row's centre with the list's middle: top 700 and height 200 give 800,
        // which is below a list half of 600.
        return vh.itemView.getTop() + vh.itemView.getHeight() / 2 > attached.getHeight() / 2;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        attached = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        attached = null;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 10dp is converted to pixels for this screen's density and used around the row and before
        // the more view.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10,
                parent.getResources().getDisplayMetrics());
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        row.setPadding(pad, pad, pad, pad);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView src = new TextView(parent.getContext());
        TextView tran = new TextView(parent.getContext());
        tran.setTextColor(Color.parseColor("#FF3A4AFB"));
        TextView more = new TextView(parent.getContext());
        more.setText("···");
        more.setPadding(pad, 0, 0, 0);
        row.addView(src);
        row.addView(tran);
        row.addView(more);
        return new Holder(row, src, tran, more);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        VoiceTranBean bean = items.get(position);
        // Type 2 aligns the row to the end; every other type aligns it to the start.
        int gravity = bean.getType() == 2 ? Gravity.END : Gravity.START;
        ((LinearLayout) holder.itemView).setGravity(gravity);
        holder.src.setText(bean.getSrcTx());
        holder.tran.setText(bean.getTranTx());
        holder.more.setTag(position);
        holder.more.setOnClickListener(v -> {
            if (listener != null) {
                // getBindingAdapterPosition returns the position at tap time, so taps stay correct
                // after rows above have been removed.
                listener.onItemClick(v, holder.getBindingAdapterPosition());
            }
        });
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(v, holder.getBindingAdapterPosition());
            }
        });
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView src;
        final TextView tran;
        final View more;

        Holder(View row, TextView src, TextView tran, View more) {
            super(row);
            this.src = src;
            this.tran = tran;
            this.more = more;
        }
    }
}
