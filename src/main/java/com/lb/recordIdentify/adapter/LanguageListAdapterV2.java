/*
 * Backs a RecyclerView with LanguageBeanV2 entries, showing title rows and tappable language rows
 * chosen by each bean's type. The view type comes from the bean, and onCreateViewHolder maps TITLE
 * to the header layout and any other value to the language layout. Binding writes zm text into
 * headers, and writes the name and drawable icon into language rows. upDataLsit replaces the data
 * wholesale, and clicks on language rows reach the listener given to setOnNormalItemClickListener
 * as an adapter position.
 */
package com.lb.recordIdentify.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lb.recordIdentify.R;
import com.lb.recordIdentify.adapter.inter.OnNormalItemClickListener;
import com.lb.recordIdentify.bean.dialog.LanguageBeanV2;
import com.lb.recordIdentify.util.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据适配器
 */
public class LanguageListAdapterV2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Compared in onCreateViewHolder against the bean type that getItemViewType returns. Only this
     * value produces a header row.
     */
    public static int TITLE = 1;
    public static int COMMON = 2;
    private OnNormalItemClickListener listener;
    /**
     * This single instance lives as long as the adapter, and both getLanguagesData and getList
     * return it.
     */
    private List<LanguageBeanV2> list = new ArrayList<>();

    /**
     * 刷新数据
     *
     * @param list
     */
    public void upDataLsit(List<LanguageBeanV2> list) {
        // The incoming entries are copied into the owned list, so the caller may reuse or change
        // its own list afterwards. The full-data notify redraws every row.
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Returns the same live list as getList. Changing it without notifying leaves the display out
     * of step.
     */
    public List<LanguageBeanV2> getLanguagesData() {
        return list;
    }

    public void setOnNormalItemClickListener(OnNormalItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // For example, type 1 inflates item_languages_zm, while type 2 or any unknown value falls
        // through to item_languages.
        if (viewType == TITLE) {
            return new LanguageListZMViewHolder(Utils.inflate(parent.getContext(), R.layout.item_languages_zm, parent));
        }
        return new LanguageListTxViewHolder(Utils.inflate(parent.getContext(), R.layout.item_languages, parent));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof LanguageListZMViewHolder) {
            // The header root is cast to TextView, so item_languages_zm must keep a TextView as
            // its root view.
            TextView itemView = (TextView) holder.itemView;
            itemView.setText(list.get(position).getZm());
        } else if (holder instanceof LanguageListTxViewHolder) {
            LanguageListTxViewHolder h = (LanguageListTxViewHolder) holder;
            h.setData(list.get(position));
            // The tag carries the bound position into onClick, so the index reported is the one
            // from the latest bind of this row.
            h.itemView.setTag(position);
            h.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int p = (int) v.getTag();
                    // The null check runs at tap time, so a listener registered after binding
                    // still receives clicks. Header rows are never clickable.
                    if (listener != null) {
                        listener.clickItem(p);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        return list.get(position).getType();
    }

    public List<LanguageBeanV2> getList() {
        return list;
    }

    public class LanguageListZMViewHolder extends RecyclerView.ViewHolder {

        public LanguageListZMViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public class LanguageListTxViewHolder extends RecyclerView.ViewHolder {

        private final ImageView mIv_icon;
        private final TextView mTv_name;

        public LanguageListTxViewHolder(@NonNull View itemView) {
            super(itemView);
            mIv_icon = itemView.findViewById(R.id.iv_language_country_icon);
            mTv_name = itemView.findViewById(R.id.tv_language_type_name);
        }

        public void setData(LanguageBeanV2 languageBean) {
            mTv_name.setText(languageBean.getName());
            mIv_icon.setImageDrawable(Utils.getDrawable(languageBean.getImgId()));
        }
    }

}
