/*
 * Shows the files offered for merging as item_audio_merge rows, each with its name, creation time,
 * size, length, picked mark and merge number. The adapter only draws: the picked flag and merge
 * number are read from each entity, and JoinPresenter.loadAudioFiles sets them before the list
 * reaches the screen. setList swaps in a new list and redraws every row.
 */
package com.lb.recordIdentify.app.audio.join;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.caldedor.tool.utils.FileSizeUtil;
import com.lb.recordIdentify.R;
import com.lb.recordIdentify.db.entity.AudioFileEntity;
import com.mp.common.utils.DateUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the merge screen: file name, date, size and length; a picked file shows its merge
 * number.
 */
public class AudioJoinAdapter extends RecyclerView.Adapter<AudioJoinAdapter.ViewHolder> {

    private List<AudioFileEntity> list;
    private final int type;

    /**
     * @param type function of the list (2 = merge)
     */
    public AudioJoinAdapter(ArrayList<AudioFileEntity> list, int type) {
        // A null list becomes an empty one, so getItemCount and onBindViewHolder never meet null.
        this.list = list == null ? new ArrayList<>() : list;
        this.type = type;
    }

    /**
     * Returns the held list itself, so changes made to its entities show on the next bind.
     */
    public List<AudioFileEntity> getList() {
        return list;
    }

    public void setList(List<AudioFileEntity> list) {
        // The same null rule as the constructor; notifyDataSetChanged redraws every row because
        // the new list may differ anywhere.
        this.list = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_audio_merge, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView selected;
        final TextView name;
        final TextView date;
        final TextView size;
        final TextView time;
        final TextView index;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            selected = itemView.findViewById(R.id.iv_item_selected);
            name = itemView.findViewById(R.id.tv_item_file_name);
            date = itemView.findViewById(R.id.tv_item_file_date);
            size = itemView.findViewById(R.id.tv_item_file_size);
            time = itemView.findViewById(R.id.tv_item_file_time);
            index = itemView.findViewById(R.id.tv_more_right);
        }

        void bind(AudioFileEntity entity) {
            // Only the last path segment is shown, e.g. "rec/a.mp3" becomes "a.mp3".
            name.setText(new File(entity.getFilePath()).getName());
            date.setText(DateUtils.getHMTime(entity.getCreateTime()));
            size.setText(FileSizeUtil.FormetFileSize(entity.getFileSize()));
            time.setText(DateUtils.getTimes(entity.getDuration()));
            selected.setSelected(entity.isSelected());
            // INVISIBLE rather than GONE keeps the number's space, so the row does not shift when
            // a file is picked or unpicked.
            index.setVisibility(entity.isSelected() ? View.VISIBLE : View.INVISIBLE);
            // joinIndex is the position in picking order plus one (first picked shows 1); an
            // unpicked file carries 0, which is set but hidden.
            index.setText(String.valueOf(entity.getJoinIndex()));
        }
    }
}
