package com.lb.recordIdentify.app.audio.split;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.caldedor.tool.utils.FileSizeUtil;
import com.lb.recordIdentify.R;
import com.lb.recordIdentify.db.entity.AudioFileEntity;
import com.mp.common.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the split list: file name, date, size and length, with the action button that picks
 * the file.
 */
public class AudioAdapter extends RecyclerView.Adapter<AudioAdapter.ViewHolder> {

    private final Context context;
    private List<AudioFileEntity> list;
    private final int type;
    private AudioItemListener listener;

    /**
     * @param type function of the list (3 = split); it names the row's action
     */
    public AudioAdapter(Context context, ArrayList<AudioFileEntity> list, int type) {
        this.context = context;
        this.list = list == null ? new ArrayList<>() : list;
        this.type = type;
    }

    public void setListener(AudioItemListener listener) {
        this.listener = listener;
    }

    public void setList(List<AudioFileEntity> list) {
        this.list = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    public List<AudioFileEntity> getList() {
        return list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_audio_cut_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AudioFileEntity entity = list.get(position);
        holder.name.setText(entity.getFilePath());
        holder.date.setText(DateUtils.getHMTime(entity.getCreateTime()));
        holder.size.setText(FileSizeUtil.FormetFileSize(entity.getFileSize()));
        holder.time.setText(DateUtils.getTimes(entity.getDuration()));
        holder.action.setText(type == 3 ? "分割" : "选择");
        View.OnClickListener click = v -> {
            int pos = holder.getAdapterPosition();
            if (listener != null && pos != RecyclerView.NO_POSITION) {
                listener.onItemClick(pos, list.get(pos));
            }
        };
        holder.action.setOnClickListener(click);
        holder.itemView.setOnClickListener(click);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView action;
        final TextView name;
        final TextView date;
        final TextView size;
        final TextView time;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            action = itemView.findViewById(R.id.iv_format_conversion);
            name = itemView.findViewById(R.id.tv_audio_file_name);
            date = itemView.findViewById(R.id.tv_item_file_date);
            size = itemView.findViewById(R.id.tv_item_file_size);
            time = itemView.findViewById(R.id.tv_item_file_time);
        }
    }
}
