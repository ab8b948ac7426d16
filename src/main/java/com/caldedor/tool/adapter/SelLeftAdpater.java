/*
 * Lists the scenes for the left column of a two-list picker. The row at currentPosition is drawn
 * as selected, with accent text and a visible check icon. Other rows get grey text, and their
 * check is made INVISIBLE, so it still takes its space and the text does not shift.
 */
package com.caldedor.tool.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lb.tool.R;
import com.mp.common.bean.AliConfigBean;

import java.util.List;

/**
 * Scenes of the Ali recognition picker (left list); the current one is ticked.
 */
public class SelLeftAdpater extends BaseQuickAdapter<AliConfigBean.VoicePageDTO, BaseViewHolder> {
    /**
     * -1 matches no row, so nothing is ticked until setCurrentPosition is called.
     */
    private int currentPosition = -1;

    public SelLeftAdpater(List<AliConfigBean.VoicePageDTO> data) {
        super(R.layout.item_simple_dialog_with_check, data);
    }

    /**
     * Only stores the index; the rows keep their old look until the caller refreshes the adapter.
     */
    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, AliConfigBean.VoicePageDTO item) {
        // The position is looked up from the item in the adapter's data, not taken from the
        // holder.
        boolean selected = getItemPosition(item) == currentPosition;
        TextView tv = holder.getView(R.id.tv_tx);
        tv.setText(item.getScene_name());
        tv.setTextColor(selected ? Color.parseColor("#3A4AFB") : Color.parseColor("#333333"));
        holder.getView(R.id.iv_check).setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
    }
}
