/*
 * Single-choice list of audio format names for a dialog. selectIndex is the only selection state.
 * Row clicks, and callers passing an index or a name, set it and redraw all rows, so only the
 * matching row shows its check mark. getSelectedFormat reads the chosen name back, or null when
 * nothing is chosen.
 */
package com.lb.recordIdentify.app.format.dialog.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lb.recordIdentify.R;
import com.lb.recordIdentify.util.Utils;

import java.util.List;

public class AudioFormatAdapter extends RecyclerView.Adapter<AudioFormatAdapter.ViewHolder> {

    /**
     * -1 is the start value; it means no selection and makes getSelectedFormat return null.
     */
    private int selectIndex = -1; // 选中的是哪个
    private List<String> list;

    public AudioFormatAdapter(List<String> list) {
        this.list = list;
    }

    /**
     * The name is upper-cased before lookup, so "mp3" matches a list entry "MP3". A name not in
     * the list gives -1, which clears the selection.
     */
    public void setSelectIndex(String format) {
        this.selectIndex = list.indexOf(format.toUpperCase());
        notifyDataSetChanged();
    }

    public void setSelectIndex(int index) {
        this.selectIndex = index;
        notifyDataSetChanged();
    }

    public String getSelectedFormat() {
        if (selectIndex < 0) return null;
        return list.get(selectIndex);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = Utils.inflate(R.layout.item_audio_format_adapter, parent);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Only the first row gets the top-row background.
        if (position == 0) {
            holder.itemView.setBackground(Utils.getDrawable(R.drawable.selector_audio_format_top));
        } else {
            holder.itemView.setBackground(Utils.getDrawable(R.drawable.select_normal_white_bg));
        }
        holder.setData(position, list.get(position), selectIndex == position);
        // The click handler reads the position from this tag, then setSelectIndex redraws all rows
        // so the old check mark goes away.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setSelectIndex((int) view.getTag());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        private final TextView mTv_name;
        private final ImageView mIv_selected;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mTv_name = itemView.findViewById(R.id.tv_name);
            mIv_selected = itemView.findViewById(R.id.iv_selected);
        }

        public void setData(int position, String name, boolean isSelected) {
            mTv_name.setText(name);
            mIv_selected.setVisibility(isSelected ? View.VISIBLE : View.GONE);
        }
    }
}
