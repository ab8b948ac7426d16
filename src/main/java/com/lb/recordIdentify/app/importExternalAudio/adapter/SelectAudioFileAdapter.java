/*
 * Backs a file-picker list of local audio files, showing each file's name, duration, size and a
 * selected or unselected icon. The icon comes from each LocalAudio's own isSelected flag. Callers
 * therefore change selection by updating the entry, reached through getList or getAudioBean, and
 * then notifying the adapter. lastSelectedPosition is plain storage for callers: the adapter only
 * sets and returns it and never uses it to draw.
 */
package com.lb.recordIdentify.app.importExternalAudio.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lb.recordIdentify.R;
import com.lb.recordIdentify.bean.common.LocalAudio;
import com.mp.common.utils.DateUtils;
import com.caldedor.tool.utils.FileSizeUtil;
import com.lb.recordIdentify.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class SelectAudioFileAdapter extends RecyclerView.Adapter<SelectAudioFileAdapter.SAFRecyclerViewHolder> {
    /**
     * Stays -1 until a caller sets it.
     */
    private int lastSelectedPosition = -1;
    private List<LocalAudio> list;

    public SelectAudioFileAdapter() {
        list = new ArrayList<>();
    }

    /**
     * Copies newList's elements into the internal list, so later changes to newList itself are not
     * seen.
     */
    public void updateList(List<LocalAudio> newList) {
        if (list == null) {
            list = new ArrayList<>();
        }
        list.clear();
        list.addAll(newList);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SAFRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_file_select, parent, false);
        return new SAFRecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SAFRecyclerViewHolder holder, int position) {
        holder.setData(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class SAFRecyclerViewHolder extends RecyclerView.ViewHolder{

        private final TextView fileName;
        private final TextView fileTime;
        private final TextView fileSize;
        private final ImageView selected;

        public SAFRecyclerViewHolder(@NonNull View itemView) {
            super(itemView);
            fileName = itemView.findViewById(R.id.tv_item_file_name);
            fileTime = itemView.findViewById(R.id.tv_item_file_time);
            fileSize = itemView.findViewById(R.id.tv_item_file_size);
            selected = itemView.findViewById(R.id.iv_item_selected);
        }

        public void setData(LocalAudio audio) {
            fileName.setText(audio.song);
            fileTime.setText(DateUtils.getTimes(audio.duration));
            fileSize.setText(FileSizeUtil.FormetFileSize(audio.size));
            // Both branches set an icon, so a recycled row never keeps the previous entry's mark.
            if (audio.isSelected()) {
                selected.setImageDrawable(Utils.getDrawable(R.drawable.selected));
            } else {
                selected.setImageDrawable(Utils.getDrawable(R.drawable.unselected));
            }
        }
    }

    public List<LocalAudio> getList() {
        return list;
    }

    /**
     * Bounds-checked lookup: with three entries, positions 0 to 2 return an entry, while -1 or 3
     * return null.
     */
    public LocalAudio getAudioBean(int position) {
        if (position >= 0 && position <= list.size() - 1) return list.get(position);
        return null;
    }

    public void setLastSelectedPosition(int lastSelectedPosition) {
        this.lastSelectedPosition = lastSelectedPosition;
    }

    public int getLastSelectedPosition() {
        return lastSelectedPosition;
    }
}
