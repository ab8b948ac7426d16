/*
 * Adapter for one column of recognizer languages. Each row shows the language's display name, and
 * the row whose key equals the selected key gets a visible check mark.
 */
package com.lb.recordIdentify.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lb.recordIdentify.R;
import com.lb.recordIdentify.aliRecord.AliRecognizerLanguage;

import java.util.List;

/** A column of {@link AliRecorgSceneSelectDialog}; the chosen row is checked. */
public class LanguageAdapter extends BaseAdapter {
    private final List<AliRecognizerLanguage> items;
    /**
     * Null until setSelectedKey is called, so at first no row is checked.
     */
    private String selectedKey;

    public LanguageAdapter(List<AliRecognizerLanguage> items) {
        this.items = items;
    }

    public void setSelectedKey(String key) {
        selectedKey = key;
        // Refreshes all rows so the mark moves to the new key right away.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public AliRecognizerLanguage getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tx_with_check, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_tx)).setText(items.get(position).getUIShowName());
        // Rows are matched by key, not by display name; INVISIBLE keeps the icon's space so names
        // stay aligned.
        convertView.findViewById(R.id.iv_check).setVisibility(selectedKey != null && selectedKey.equals(items.get(position).getKey()) ? View.VISIBLE : View.INVISIBLE);
        return convertView;
    }
}
