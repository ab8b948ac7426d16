/*
 * RecyclerView adapter over a caller-owned list of strings. In single-select mode a tap passes the
 * row's text to the OnSelectListener. In multi-select mode a tap toggles the row's position in a
 * set that callers read through getSelected. Marks are kept by position, not by text.
 */
package com.lb.recordIdentify.dialog.simple;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lb.recordIdentify.R;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Text rows of {@link SimpleRecyclerListDialog}. A tap reports the row's text; in multi-select
 * mode a tap marks/unmarks the row instead (see {@link #getSelected()}).
 */
public class SimpleListAdapter extends RecyclerView.Adapter<SimpleListAdapter.Holder> {
    private final List<String> list;
    /**
     * LinkedHashSet keeps positions in the order they were marked, so tapping rows 3 and then 1
     * gives [3, 1].
     */
    private final Set<Integer> selected = new LinkedHashSet<>();
    private boolean multiSelect;
    private OnSelectListener selectListener;

    public interface OnSelectListener {
        void onSelect(String selected);
    }

    public SimpleListAdapter(List<String> list) {
        this.list = list;
    }

    public void setSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    /**
     * Switching mode in either direction clears every mark and redraws all rows.
     */
    public void setMultiSelect(boolean multiSelect) {
        this.multiSelect = multiSelect;
        selected.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns the live set rather than a copy, so later taps change what the caller holds.
     */
    public Set<Integer> getSelected() {
        return selected;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_simple_recycler_dialog, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.text.setText(list.get(position));
        // Sets the view's selected state so that a state-based drawable can show the mark.
        holder.itemView.setSelected(selected.contains(position));
        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time, not at bind time, because the row may have
            // moved. NO_POSITION means the row has no current position, so the tap is ignored.
            int p = holder.getAdapterPosition();
            if (p == RecyclerView.NO_POSITION) {
                return;
            }
            if (multiSelect) {
                // remove returns false when p was not marked, so one tap adds the position and the
                // next tap removes it.
                if (!selected.remove(p)) {
                    selected.add(p);
                }
                notifyItemChanged(p);
            } else if (selectListener != null) {
                selectListener.onSelect(list.get(p));
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView text;

        Holder(@NonNull View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.tv_tx);
        }
    }
}
