/*
 * Shows local audio files with their name, date, size and duration, each row with one action
 * button. The button's label and its callback depend on operateType, which is fixed for the
 * adapter at construction. A click goes to one of three listener methods, each given operateType
 * and the row's item. Any other type value leaves the label set by the layout, and the button then
 * does nothing.
 */
package com.caldedor.tool.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.caldedor.tool.utils.FileSizeUtil;
import com.lb.recordIdentify.bean.common.LocalAudio;
import com.lb.tool.databinding.ItemAudioCutAdapterBinding;
import com.mp.common.utils.DateUtils;

import java.util.List;

/**
 * Rows of audio to work on. The row button's action follows operateType: 1 split, 2 trim,
 * 3 noise reduction.
 */
public class AudioKindAdapter extends RecyclerView.Adapter<AudioKindAdapter.ViewHolder> {
    /**
     * These values are also the ones AudioKindActivity uses to choose its title.
     */
    public static final int OPERATE_SPLIT = 1;
    public static final int OPERATE_CROP = 2;
    public static final int OPERATE_NOISE = 3;

    /** The caller's list: it changes the content and calls notifyDataSetChanged. */
    private final List<LocalAudio> list;
    private final int operateType;
    private final OnAudioKingListener listener;

    public interface OnAudioKingListener {
        void onCut(int operateType, LocalAudio bean);

        void onCropNow(int operateType, LocalAudio bean);

        void onNoise(int operateType, LocalAudio bean);
    }

    /**
     * listener may be null; clicks then do nothing.
     */
    public AudioKindAdapter(List<LocalAudio> list, int operateType, OnAudioKingListener listener) {
        this.list = list;
        this.operateType = operateType;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemAudioCutAdapterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        LocalAudio audio = list.get(position);
        ItemAudioCutAdapterBinding b = holder.binding;
        b.tvAudioFileName.setText(audio.getSong());
        b.tvItemFileDate.setText(DateUtils.getFileItemTime(audio.getModifiedTime()));
        // A size of 0 or less falls back to measuring the file at its path.
        b.tvItemFileSize.setText(audio.getSize() > 0 ? FileSizeUtil.FormetFileSize(audio.getSize())
                : FileSizeUtil.getAutoFileOrFilesSize(audio.getPath()));
        // A negative duration is shown as 0.
        b.tvItemFileTime.setText(DateUtils.getTimes(Math.max(0, audio.getDuration())));
        // Picks the button label for the operation type.
        switch (operateType) {
            case OPERATE_SPLIT:
                b.ivFormatConversion.setText("去分割");
                break;
            case OPERATE_CROP:
                b.ivFormatConversion.setText("立即裁剪");
                break;
            case OPERATE_NOISE:
                b.ivFormatConversion.setText("去降噪");
                break;
            default:
                break;
        }
        // The null check runs at click time, not at bind time.
        b.ivFormatConversion.setOnClickListener(v -> {
            if (listener == null) {
                return;
            }
            // Each type has its own callback, and operateType is passed along, so one listener can
            // serve all three screens.
            switch (operateType) {
                case OPERATE_SPLIT:
                    listener.onCut(operateType, audio);
                    break;
                case OPERATE_CROP:
                    listener.onCropNow(operateType, audio);
                    break;
                case OPERATE_NOISE:
                    listener.onNoise(operateType, audio);
                    break;
                default:
                    break;
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives no rows.
        return list == null ? 0 : list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemAudioCutAdapterBinding binding;

        ViewHolder(ItemAudioCutAdapterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
