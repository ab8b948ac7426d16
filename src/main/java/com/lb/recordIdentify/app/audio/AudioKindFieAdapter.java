/*
 * Shows a list of local audio files in a RecyclerView, one row per LocalAudio, each with name,
 * date, size, duration and one action button. The adapter keeps its own list, which updataData
 * replaces wholesale. The function type given at construction picks the button's label. A single
 * click listener is shared by every row, and the row position is stored in the button's tag so the
 * listener can look the item up through getList. The adapter also owns a MediaPlayer that follows
 * the adapter's attach and detach from a RecyclerView.
 */
package com.lb.recordIdentify.app.audio;

import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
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

public class AudioKindFieAdapter extends RecyclerView.Adapter<AudioKindFieAdapter.ViewHolder> {
    /**
     * Created eagerly and recreated on attach if it was released. The detach hook releases it and
     * sets it to null.
     */
    MediaPlayer mediaPlayer = new MediaPlayer();
    private List<LocalAudio> list = new ArrayList<>();
    private View.OnClickListener listener;
    private int mFunType;


    /**
     * Type 1 to 4 selects the button label in setData. Any other value leaves the label as the
     * layout inflates it.
     */
    public AudioKindFieAdapter(int type) {
        this.mFunType = type;
    }

    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    /**
     * 更新数据
     *
     * @param list 全部音频文件
     */
    public void updataData(List<LocalAudio> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Returns the live internal list. Click listeners index into it with the row position, and
     * duration updates write into its items directly.
     */
    public List<LocalAudio> getList() {
        return list;
    }

    @NonNull
    @Override
    public AudioKindFieAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new AudioKindFieAdapter.ViewHolder(Utils.inflate(R.layout.item_audio_cut_adapter, viewGroup));
    }

    @Override
    public void onBindViewHolder(@NonNull AudioKindFieAdapter.ViewHolder viewHolder, int position) {
        viewHolder.setData(position, list.get(position), listener);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Covers re-attachment after a detach has released the player and set it to null.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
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
         * 设置数据
         *
         * @param position 当前条目
         * @param audio    本地音频
         * @param listener 事件监听
         */
        public void setData(int position, LocalAudio audio, View.OnClickListener listener) {
            if (mFunType == 1) {
                mIv_format.setText("去分割");
            } else if (mFunType == 2) {
                mIv_format.setText("立即裁剪");
            } else if (mFunType == 3) {
                mIv_format.setText("格式转换");
            } else if (mFunType == 4) {
                mIv_format.setText("立即导入");
            }
            mTv_fileName.setText(audio.song);
            // Builds one info line from the date, then the size, then the duration when one is
            // known, separated by two spaces.
            StringBuffer buffer = new StringBuffer();
            buffer.append(DateUtils.getFileItemTime(audio.modifiedTime));
            // A positive stored size is formatted directly. A size of 0 or less falls back to
            // measuring the file at audio.path.
            if (audio.size > 0) {
                buffer.append("  ");
                buffer.append(FileSizeUtil.FormetFileSize(audio.size));
            } else {
                buffer.append("  ");
                buffer.append(FileSizeUtil.getAutoFileOrFilesSize(audio.path));
            }

            // A duration of 0 or more is appended. A negative value leaves the duration out
            // entirely.
            if (audio.duration >= 0) {
                buffer.append("  ");
                buffer.append(DateUtils.getTimes(audio.duration));
            }

            mTv_fileInfor.setText(buffer.toString());
            // The position in the tag is what the shared listener reads back to find the clicked
            // LocalAudio in getList.
            mIv_format.setTag(position);
            mIv_format.setOnClickListener(listener);
        }
    }
}
