/*
 * Supplies rows for a ListView-style widget, each showing a file name and a line of creation time,
 * size and, when positive, duration. The adapter owns its list, and updateData copies entries into
 * it, so later changes to the caller's list do not reach it.
 */
package com.lb.recordIdentify.app.main.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lb.recordIdentify.R;
import com.lb.recordIdentify.audio.AudioUtil;
import com.lb.recordIdentify.db.entity.AudioFileEntity;
import com.mp.common.utils.DateUtils;
import com.caldedor.tool.utils.FileSizeUtil;
import com.lb.recordIdentify.util.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class HomeFileAdpater extends BaseAdapter {


    private List<AudioFileEntity> list = new ArrayList<>();

    public void updateData(List<AudioFileEntity> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it changes whenever items shift.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View baseView;
        // A recycled row is reused as is; its views are looked up again on every call because no
        // holder is kept.
        if (convertView == null) {
            baseView = Utils.inflate(R.layout.home_item_audio_file, parent);

        } else {
            baseView = convertView;
        }

        AudioFileEntity entity = list.get(position);

        TextView fileName = baseView.findViewById(R.id.tv_item_file_name);
        TextView fileDuration = baseView.findViewById(R.id.tv_item_file_infor);
        fileName.setText(entity.getFilePath());
        StringBuffer sb = new StringBuffer();

        sb.append(DateUtils.getFileItemTime(entity.getCreateTime()));


        // When the stored size is not positive, the size is measured from the file in the audio
        // directory.
        if (entity.getFileSize() > 0) {
            sb.append("  ");
            sb.append(FileSizeUtil.FormetFileSize(entity.getFileSize()));
        } else {
            sb.append("  ");
            File audioFile = new File(AudioUtil.getAudioFilePath(), entity.getFilePath());
            String fileSize = FileSizeUtil.getAutoFileOrFilesSize(audioFile.getAbsolutePath());
            sb.append(fileSize);

        }

        if (entity.getDuration() > 0) {
            sb.append("  ");

            sb.append(DateUtils.getTimes(entity.getDuration()));
        }
        fileDuration.setText(sb.toString());

        return baseView;
    }
}
