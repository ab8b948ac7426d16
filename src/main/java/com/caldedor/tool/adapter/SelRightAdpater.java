/*
 * Lists the languages for the right column of the picker. The row at currentPosition gets accent
 * text and a visible check icon. Other rows get grey text, and their check stays INVISIBLE so the
 * layout does not shift.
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
 * Languages of the chosen scene (right list); the current one is ticked, -1 ticks none.
 */
public class SelRightAdpater extends BaseQuickAdapter<AliConfigBean.VoicePageDTO.LanguageDTO, BaseViewHolder> {
    /**
     * -1 matches no row; a caller can set it back to -1 when the scene changes so that no language
     * is ticked.
     */
    private int currentPosition = -1;

    public SelRightAdpater(List<AliConfigBean.VoicePageDTO.LanguageDTO> data) {
        super(R.layout.item_simple_dialog_with_check, data);
    }

    /**
     * Only stores the index; the list must be refreshed before the tick moves.
     */
    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, AliConfigBean.VoicePageDTO.LanguageDTO item) {
        // The position is looked up from the item in the adapter's data, not taken from the
        // holder.
        boolean selected = getItemPosition(item) == currentPosition;
        TextView tv = holder.getView(R.id.tv_tx);
        tv.setText(item.getLanguage_name());
        tv.setTextColor(selected ? Color.parseColor("#3A4AFB") : Color.parseColor("#333333"));
        holder.getView(R.id.iv_check).setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
    }
}
