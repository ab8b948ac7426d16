/*
 * BaseQuickAdapter over TagItems that fills each row and reports taps on its delete box and rename
 * text with an action code. The box's checked state comes from TagItemClickListener.isSelected,
 * not from the box itself, so a recycled row is redrawn with the right state.
 */
package com.lb.recordIdentify.dialog.tag;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lb.recordIdentify.R;
import com.lb.recordIdentify.util.TimeUtil;

import java.util.List;

/**
 * Rows of the mark editor: the mark's name and time, a box that marks it for deletion and a
 * rename control. Both controls are reported to the item click listener.
 */
public class TagEditAdapter extends BaseQuickAdapter<TagItem, BaseViewHolder> {
    public static final int ACTION_SELECT = 0;
    public static final int ACTION_RENAME = 1;

    private TagItemClickListener itemClickListener;

    public TagEditAdapter(int layoutResId, List<TagItem> data) {
        super(layoutResId, data);
    }

    public void setItemClickListener(TagItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, TagItem item) {
        holder.setText(R.id.tv_tag_name, item.getName());
        holder.setText(R.id.tv_tag_time, TimeUtil.formatDuration(item.getTime()));
        CheckBox check = holder.getView(R.id.cb_tag_delete);
        // Removes any checked-change listener before setChecked, so setting the box during bind
        // fires no callback left over from a recycled row.
        check.setOnCheckedChangeListener(null);
        // With no listener set, every box is drawn unchecked.
        check.setChecked(itemClickListener != null && itemClickListener.isSelected(item));
        // A click listener is used instead of a checked-change listener, so only user taps are
        // reported and the selection set is toggled once for each tap.
        check.setOnClickListener(v -> report(holder, v, ACTION_SELECT));
        TextView rename = holder.getView(R.id.tv_tag_rename);
        rename.setOnClickListener(v -> report(holder, v, ACTION_RENAME));
    }

    private void report(BaseViewHolder holder, View v, int action) {
        // The position is read at click time. It can be -1 or outside the data after changes, and
        // such taps are dropped.
        int position = holder.getAdapterPosition();
        if (itemClickListener != null && position >= 0 && position < getData().size()) {
            itemClickListener.onTagAction(v, position, action);
        }
    }
}
