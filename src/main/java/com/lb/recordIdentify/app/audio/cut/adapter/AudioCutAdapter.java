/*
 * Adapter for a RecyclerView that shows one row per audio file entity: a name line, and an info
 * line built from creation time, size and duration. addNewListEntity replaces the whole backing
 * list and redraws every row. A single shared click listener is attached to each row's format
 * view, and the row position is stored as that view's tag so one listener can tell which row was
 * clicked.
 */
package com.lb.recordIdentify.app.audio.cut.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lb.recordIdentify.R;
import com.lb.recordIdentify.audio.AudioUtil;
import com.lb.recordIdentify.db.entity.AudioFileEntity;
import com.mp.common.utils.DateUtils;
import com.caldedor.tool.utils.FileSizeUtil;
import com.lb.recordIdentify.util.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AudioCutAdapter extends RecyclerView.Adapter<AudioCutAdapter.ViewHolder> {
    private List<AudioFileEntity> list = new ArrayList<>();
    /**
     * Attached to rows only when they are bound, so rows bound before setListener keep the earlier
     * listener until they are rebound.
     */
    private View.OnClickListener listener;

    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    public void addNewListEntity(List<AudioFileEntity> mLists) {
        list.clear();
        list.addAll(mLists);
        notifyDataSetChanged();
    }

    /**
     * Returns the live backing list, not a copy; positions read from a clicked view's tag index
     * into it.
     */
    public List<AudioFileEntity> getList() {
        return list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(Utils.inflate(R.layout.item_audio_cut_adapter, parent));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.setData(position, list.get(position), listener);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView mTv_fileName;
        private final TextView mTv_fileInfor;
        private final TextView mIv_format;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mTv_fileName = itemView.findViewById(R.id.tv_audio_file_name);
            mTv_fileInfor = itemView.findViewById(R.id.tv_audio_file_infor);
            mIv_format = itemView.findViewById(R.id.iv_format_conversion);
        }

        /**
         * Builds info as time, size and optional duration separated by two spaces, for example
         * "time  size  duration".
         */
        public void setData(int position, AudioFileEntity entity, View.OnClickListener listener) {
            mTv_fileName.setText(entity.getFilePath());
            StringBuffer infor = new StringBuffer();
            infor.append(DateUtils.getFileItemTime(entity.getCreateTime()));
            if (entity.getFileSize()>0){
                infor.append("  ");
                infor.append(FileSizeUtil.FormetFileSize(entity.getFileSize()));
            }else {
                infor.append("  ");
                infor.append(FileSizeUtil.getAutoFileOrFilesSize(new File(AudioUtil.getAudioFilePath(),entity.getFilePath()).getAbsolutePath()));
            }

            // A duration of zero or less is left out, so the line then ends after the size.
            if (entity.getDuration()>0){
                infor.append("  ").append(DateUtils.getTimes(entity.getDuration()));
            }
            mTv_fileInfor.setText(infor.toString());
            mIv_format.setTag(position);
            mIv_format.setOnClickListener(listener);
        }
    }
}
