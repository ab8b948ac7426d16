/*
 * Binds AudioFileEntity records to rows inflated from item_file_library, showing each file's name,
 * a time/size/duration line, a selection mark, a right-hand control and a source label. The int
 * type given to the constructor fixes, for the adapter's life, which control each row gets and
 * whether the label appears. Clicks on a row's more area go to the FileRecyclerViewIClickListener,
 * which must be set before holders are created because each holder captures it once. The adapter
 * keeps and mutates the caller's list, so addNewData, updata and getList all act on that one
 * instance.
 */
package com.lb.recordIdentify.app.main.adapter;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lb.recordIdentify.IApplication;
import com.lb.recordIdentify.R;
import com.lb.recordIdentify.app.main.inter.FileRecyclerViewIClickListener;
import com.lb.recordIdentify.audio.AudioUtil;
import com.lb.recordIdentify.db.entity.AudioFileEntity;
import com.lb.recordIdentify.common.AppConstants;
import com.mp.common.utils.DateUtils;
import com.caldedor.tool.utils.FileSizeUtil;
import com.lb.recordIdentify.util.UIUtils;
import com.lb.recordIdentify.util.Utils;

import java.io.File;
import java.util.List;

public class FileSwipeRecyclerViewAdapter extends RecyclerView.Adapter<FileSwipeRecyclerViewAdapter.FSRecyclerViewHolder> {
    /**
     * The caller's own list, not a copy; changes made outside the adapter need a notify call
     * before they reach the screen.
     */
    private List<AudioFileEntity> list;
    /**
     * Mode read by setData: 1 shows the more icon, 2 shows join indexes, 3 shows a split button,
     * and any other value shows neither control; modes 2 and 3 also hide the label.
     */
    private int type;
    public boolean operationVisiable = true; // 编辑 是否可见

    private FileRecyclerViewIClickListener listener;


    public FileSwipeRecyclerViewAdapter(List<AudioFileEntity> list, int type) {
        this.list = list;
        this.type = type;
    }

    /**
     * Appends to the end of the shared list and rebinds every row instead of notifying only the
     * inserted range.
     */
    public void addNewData(List<AudioFileEntity> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Replaces the contents in place; because clear runs first, passing the list that getList
     * returns empties it and adds nothing back.
     */
    public void updata(List<AudioFileEntity> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Only holders created after this call get the new listener, since onCreateViewHolder passes
     * the current value to each holder just once.
     */
    public void setListener(FileRecyclerViewIClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public FSRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_file_library, parent, false);
        return new FSRecyclerViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull FSRecyclerViewHolder holder, int position) {
        // A position at or past the list's end hides the row instead of reading the list, so a
        // bind that outruns the data does not throw.
        if (position < list.size()) {
            holder.itemView.setVisibility(View.VISIBLE);
            holder.setData(list.get(position), type);
        } else {
            holder.itemView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    public class FSRecyclerViewHolder extends RecyclerView.ViewHolder {

        private final TextView fileName;
        private final TextView fileTime;
        private final ImageView selected;
        private final TextView mTv_more;
        private final ImageView mIv_more;
        private final View more;
        private final TextView mTv_label;


        public FSRecyclerViewHolder(@NonNull View itemView, FileRecyclerViewIClickListener listener) {
            super(itemView);
            fileName = itemView.findViewById(R.id.tv_item_file_name);
            fileTime = itemView.findViewById(R.id.tv_item_file_time);
            selected = itemView.findViewById(R.id.iv_item_selected);
            mIv_more = itemView.findViewById(R.id.iv_more_right);
            mTv_more = itemView.findViewById(R.id.tv_more_right);
            mTv_label = itemView.findViewById(R.id.tv_audio_label);
            more = itemView.findViewById(R.id.rl_item_more);
            more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Read at click time so the index follows moves; RecyclerView gives
                    // NO_POSITION (-1) when the holder has no position, and the listener receives
                    // that value unchanged.
                    int adapterPosition = getAdapterPosition();
                    if (listener != null) {
                        listener.clickMore(adapterPosition);
                    }
                }
            });
        }

        /**
         * Sets both visibility and content in each branch, because holders are reused and any view
         * left untouched would keep the previous entity's state.
         */
        public void setData(AudioFileEntity entity, int type) {
            fileName.setText(entity.getFilePath());

            // Parts are joined by two spaces: creation time, size, then duration only when it is
            // positive, so a zero duration leaves just time and size.
            StringBuffer sb = new StringBuffer();
            sb.append(DateUtils.getFileItemTime(entity.getCreateTime()));


            // A stored size above zero is formatted directly; otherwise the file under the audio
            // directory is measured, which reads the file system on each such bind.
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

            fileTime.setText(sb.toString());
            // The mark shows only while selection mode is on, and its drawable then follows the
            // entity's selected flag.
            if (entity.isSelecting()) {
                selected.setVisibility(View.VISIBLE);
                if (entity.isSelected()) {
                    selected.setImageDrawable(Utils.getDrawable(R.drawable.selected));
                } else {
                    selected.setImageDrawable(Utils.getDrawable(R.drawable.unselected));
                }
            } else {
                selected.setVisibility(View.GONE);
            }
            String labelContent = "";
            int labelBgLever = -1;
            if (type == 1) {
                if(operationVisiable){
                    mIv_more.setVisibility(View.VISIBLE);
                }else {
                    mIv_more.setVisibility(View.GONE);
                }
                mTv_more.setVisibility(View.GONE);

            } else if (type == 2) {
                mIv_more.setVisibility(View.GONE);
                // Only selected rows show their join index, so index 2 shows as "2"; unselected
                // rows clear the text so a reused view shows no stale number.
                if (entity.isSelected()) {
                    mTv_more.setVisibility(View.VISIBLE);
                    mTv_more.setText("" + entity.getJoinIndex());

                } else {
                    mTv_more.setVisibility(View.GONE);
                    mTv_more.setText("");
                }
            } else if (type == 3) {
                mIv_more.setVisibility(View.GONE);
                mTv_more.setVisibility(View.VISIBLE);
                // The params are changed in place, with the dimens converted from dp to pixels,
                // giving a 70dp by 20dp button with 12sp text.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mTv_more.getLayoutParams();
                layoutParams.width = Utils.dip2px(UIUtils.getDpFromDimen(R.dimen.dp_70));
                layoutParams.height = Utils.dip2px(UIUtils.getDpFromDimen(R.dimen.dp_20));
                mTv_more.setTextSize(TypedValue.COMPLEX_UNIT_SP, UIUtils.getSpFromDimen(R.dimen.sp_12));
                mTv_more.setBackground(Utils.getDrawable(R.drawable.shape_racrage_blue_2_radiu));

                mTv_more.setTextColor(IApplication.getiApplication().getResources().getColor(R.color.color_3A4AFB));
                mTv_more.setGravity(Gravity.CENTER);

                mTv_more.setText("开始分割");

            } else {
                mIv_more.setVisibility(View.GONE);
                mTv_more.setVisibility(View.GONE);
            }
            // An imported file gets the import label whatever its audio type; otherwise the type
            // picks the text and level, and an unmatched type leaves the text empty and the level
            // at -1.
            if (entity.getIsImport()) {
                labelContent = "导入";
                labelBgLever = 3;
            } else {
                switch (entity.getAudioFileType()) {
                    case AppConstants.AUDIO_TYPE_RECOG:
                        labelContent = "转文字";
                        labelBgLever = 2;
                        break;
                    case AppConstants.AUDIO_TYPE_RECORD:
                        labelContent = "录音机";
                        labelBgLever = 4;
                        break;
                    // Type 3 resets the background to the drawable's initial level.
                    case AppConstants.AUDIO_TYPE_FORMAT_CONVERSION:
                        labelContent = "格式转换";
                        labelBgLever = 0;
                        break;
                    case AppConstants.AUDIO_TYPE_TTS:
                        labelContent = "转语音";
                        labelBgLever = 5;
                        break;
                    case AppConstants.AUDIO_TYPE_VIDEO:
                        labelContent = "转音频";
                        labelBgLever = 6;
                        break;
                    case AppConstants.AUDIO_TYPE_CUT:
                        labelContent = "裁剪";
                        labelBgLever = 7;
                        break;
                    case AppConstants.AUDIO_TYPE_JOIN:
                        labelContent = "合并";
                        labelBgLever = 1;
                        break;
                    case AppConstants.AUDIO_TYPE_SPLIT:
                        labelContent = "分割";
                        labelBgLever = 8;
                        break;
                }
            }

            // Modes 2 and 3 always hide the label; other modes hide it only when no text was
            // chosen.
            if (type == 2 || type == 3) {
                mTv_label.setVisibility(View.GONE);
            } else if (TextUtils.isEmpty(labelContent)) {
                mTv_label.setVisibility(View.GONE);
            } else {
                mTv_label.setVisibility(View.VISIBLE);
                mTv_label.setText(labelContent);
            }
            // Skipped for -1, so a reused row with an unmatched type keeps its earlier level,
            // though that label is already hidden above.
            if (labelBgLever != -1) {
                // The level, from 0 to 8, selects the label's background from its drawable.
                mTv_label.getBackground().setLevel(labelBgLever);
            }

        }
    }

    //==========set===get===

    public void setOperationVisiable(boolean operationVisiable) {
        // Only stores the flag; visible rows pick it up after the next notify call.
        this.operationVisiable = operationVisiable;
    }

    public List<AudioFileEntity> getList() {
        return list;
    }
}
