/*
 * Feeds the translation language picker. Each item's getType value is used as its view type: TITLE
 * items inflate the letter-header layout and show getZm, and all others inflate the language
 * layout with a flag image and a name.
 */
package com.caldedor.tool.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lb.recordIdentify.bean.dialog.LanguageBeanV2;
import com.lb.tool.R;

/**
 * Language list of the translation picker: letter headers (type 1) between the languages (type 2),
 * each language with its flag.
 */
public class LanguageListAdapter extends BaseQuickAdapter<LanguageBeanV2, BaseViewHolder> {
    public static final int TITLE = 1;
    public static final int COMMON = 2;

    public LanguageListAdapter() {
        super(R.layout.item_languages);
    }

    @Override
    protected int getDefItemViewType(int position) {
        // The data must carry the type on each item; any value other than TITLE gets the language
        // layout.
        return getData().get(position).getType();
    }

    @NonNull
    @Override
    protected BaseViewHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The type-to-layout choice here must stay the same as the branch in convert.
        return createBaseViewHolder(parent, viewType == TITLE ? R.layout.item_languages_zm : R.layout.item_languages);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, LanguageBeanV2 item) {
        // Each branch sets only the views of the layout chosen for that type in
        // onCreateDefViewHolder.
        if (item.getType() == TITLE) {
            holder.setText(R.id.id_tv_zm, item.getZm());
        } else {
            holder.setImageResource(R.id.iv_language_country_icon, item.getImgId());
            holder.setText(R.id.tv_language_type_name, item.getName());
        }
    }
}
