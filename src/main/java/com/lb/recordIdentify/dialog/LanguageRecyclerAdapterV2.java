/*
 * Feeds a RecyclerView a mixed list of two-sided language beans, where each bean's type picks a
 * header row or a language row. Unlike the first version, the list is empty until setData fills
 * it. A click on a language row reports only that row's current adapter position, not the bean.
 */
package com.lb.recordIdentify.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lb.recordIdentify.R;
import com.lb.recordIdentify.adapter.LanguageListAdapter;
import com.lb.recordIdentify.bean.dialog.LanguageBeanV2;
import com.lb.recordIdentify.common.AppDataCommon;
import com.lb.recordIdentify.util.AppContextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of {@link LanguageListDialogV2}: index-letter headers (TITLE) and languages (COMMON) with flag and
 * name. A tap on a language row is reported with its adapter position.
 */
public class LanguageRecyclerAdapterV2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TITLE = LanguageListAdapter.TITLE;
    public static final int COMMON = LanguageListAdapter.COMMON;

    /**
     * The adapter owns this list; setData copies entries into it rather than keeping the caller's
     * list.
     */
    private final List<LanguageBeanV2> list = new ArrayList<>();
    private AdapterItemClickListener listener;

    /**
     * Starts with no rows; nothing shows until setData is called.
     */
    public LanguageRecyclerAdapterV2() {
        
    }

    public void setData(List<LanguageBeanV2> data) {
        list.clear();
        // Null data clears the rows instead of failing.
        if (data != null) {
            list.addAll(data);
        }
        notifyDataSetChanged();
    }

    /** The rows shown. */
    public List<LanguageBeanV2> getList() {
        // Returns the live list, so changes made through it show only after a notify call.
        return list;
    }

    /** Every row held, headers included. */
    public List<LanguageBeanV2> getAll() {
        // Returns a copy, so later setData calls do not change what was returned.
        return new ArrayList<>(list);
    }

    public void setOnItemClickListener(AdapterItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // The bean's own type becomes the view type, which onCreateViewHolder compares with TITLE.
        return list.get(position).getType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Any type other than TITLE gets a language row, not only COMMON.
        if (viewType == TITLE) {
            return new HeaderHolder(inflater.inflate(R.layout.item_languages_zm, parent, false));
        }
        return new LanguageHolder(inflater.inflate(R.layout.item_languages, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LanguageBeanV2 bean = list.get(position);
        if (holder instanceof HeaderHolder) {
            ((TextView) holder.itemView).setText(bean.getZm());
        } else {
            LanguageHolder h = (LanguageHolder) holder;
            h.name.setText(bean.getName());
            h.icon.setImageDrawable(AppContextUtils.getDrawable(bean.getImgId()));
            // The listener is set again at each bind, and it reads the position when the click
            // happens, so the position stays correct after rows move.
            h.itemView.setOnClickListener(v -> {
                int p = h.getAdapterPosition();
                // NO_POSITION occurs while the row is being removed or a data change has not been
                // laid out yet; such clicks are ignored.
                if (listener != null && p != RecyclerView.NO_POSITION) {
                    listener.onRecyclerItemSelected(p);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class HeaderHolder extends RecyclerView.ViewHolder {
        HeaderHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    static class LanguageHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView name;

        LanguageHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_language_country_icon);
            name = itemView.findViewById(R.id.tv_language_type_name);
        }
    }
}
