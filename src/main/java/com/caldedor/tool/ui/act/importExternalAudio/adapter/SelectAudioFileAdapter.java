/*
 * Shows the activity's audio list as rows of name, formatted duration, formatted size and a
 * selected or unselected icon. Each row's selected state lives in its LocalAudio bean, which the
 * activity changes through getList and getAudioBean. The adapter only remembers the index of the
 * last selected row, for the activity to read back. Rows are redrawn from the bean on every bind,
 * so a recycled row shows the current flag.
 */
package com.caldedor.tool.ui.act.importExternalAudio.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lb.recordIdentify.bean.common.LocalAudio;
import com.caldedor.tool.utils.FileSizeUtil;
import com.lb.tool.R;
import com.mp.common.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectAudioFileAdapter extends RecyclerView.Adapter<SelectAudioFileAdapter.SAFRecyclerViewHolder> {


    /**
     * -1 means no row has been selected yet.
     */
    private int lastSelectedPosition = -1;

    private List<LocalAudio> list = new ArrayList<>();

    /**
     * Copies the items into the adapter's own list instead of keeping the caller's list, so later
     * changes to addList don't reach the adapter. A null addList makes addAll throw.
     */
    public void updateList(List<LocalAudio> addList) {
        if (list == null) {
            list = new ArrayList<>();
        }
        list.clear();
        list.addAll(addList);
        notifyDataSetChanged();
    }

    @Override
    public SelectAudioFileAdapter.SAFRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_file_select, parent, false);
        return new SAFRecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SelectAudioFileAdapter.SAFRecyclerViewHolder holder, int position) {
        holder.setData(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Returns the live list, not a copy; the activity reads and changes selection flags through
     * it.
     */
    public List<LocalAudio> getList() {
        return list;
    }

    /**
     * Returns null for any position outside 0 to size-1, such as -1 or size.
     */
    public LocalAudio getAudioBean(int position) {
        return position >= 0 && position <= list.size() - 1 ? list.get(position) : null;
    }

    public void setLastSelectedPosition(int index) {
        lastSelectedPosition = index;
    }

    public int getLastSelectedPosition() {
        return lastSelectedPosition;
    }


    public class SAFRecyclerViewHolder extends RecyclerView.ViewHolder {
        private final TextView fileName;
        private final TextView fileTime;
        private final TextView fileSize;

        private final ImageView selected;

        public SAFRecyclerViewHolder(View view) {
            super(view);
            fileName = view.findViewById(R.id.tv_item_file_name);
            fileTime = view.findViewById(R.id.tv_item_file_time);
            fileSize = view.findViewById(R.id.tv_item_file_size);
            selected = view.findViewById(R.id.iv_item_selected);
        }


        /**
         * The icon follows the bean's flag on each bind, so a selection change shows once the
         * adapter is notified.
         */
        public void setData(LocalAudio audioBean) {

            fileName.setText(audioBean.song);
            fileTime.setText(DateUtils.getTimes(audioBean.duration));
            fileSize.setText(FileSizeUtil.FormetFileSize(audioBean.size));
            if (audioBean.isSelected()) {
                selected.setImageResource(R.drawable.selected);
            } else {
                selected.setImageResource(R.drawable.unselected);
            }
        }
    }
}
