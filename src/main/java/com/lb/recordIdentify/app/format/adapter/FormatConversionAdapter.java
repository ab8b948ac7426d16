/*
 * Shows audio file records in a RecyclerView, with each row giving the file path and the creation
 * time formatted by DateUtils. The adapter keeps its own list, which addNewListEntity replaces as
 * a whole. One shared click listener goes to every row's format view. Because that listener is
 * shared, each row tags the view with its adapter position, so the handler can read which entry
 * was tapped and look it up through getList.
 */
package com.lb.recordIdentify.app.format.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lb.recordIdentify.R;
import com.lb.recordIdentify.db.entity.AudioFileEntity;
import com.mp.common.utils.DateUtils;
import com.lb.recordIdentify.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class FormatConversionAdapter extends RecyclerView.Adapter<FormatConversionAdapter.ViewHolder> {

    private List<AudioFileEntity> list;
    private View.OnClickListener listener;

    public FormatConversionAdapter() {
        list = new ArrayList<>();
    }

    /**
     * Copies the entries into the internal list instead of keeping newList, then redraws every
     * row; an empty list clears the display.
     */
    public void addNewListEntity(List<AudioFileEntity> newList) {
        list.clear();
        list.addAll(newList);
        notifyDataSetChanged();
    }

    /**
     * Returns the live internal list, so changes made through it show only after a notify call.
     */
    public List<AudioFileEntity> getList() {
        return list;
    }

    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = Utils.inflate(R.layout.item_format_conversion_adapter, parent);
        return new ViewHolder(view);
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
        private final TextView mTv_fileName, mTv_fileInfor;
        private final TextView mIv_format;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mTv_fileName = itemView.findViewById(R.id.tv_audio_file_name);
            mTv_fileInfor = itemView.findViewById(R.id.tv_audio_file_infor);
            mIv_format = itemView.findViewById(R.id.iv_format_conversion);
        }

        public void setData(int position, AudioFileEntity entity, View.OnClickListener listener) {
            mTv_fileName.setText(entity.getFilePath());
            mTv_fileInfor.setText(DateUtils.getHMTime(entity.getCreateTime()));
            // The position is bound here, so the tag matches the row's place as of its last bind.
            mIv_format.setTag(position);
            mIv_format.setOnClickListener(listener);
        }
    }
}
