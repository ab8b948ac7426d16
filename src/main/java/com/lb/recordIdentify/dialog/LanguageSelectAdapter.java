/*
 * Shows recognition language beans as single-text rows, using each bean's language string as the
 * label.
 */
package com.lb.recordIdentify.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lb.recordIdentify.R;
import com.lb.recordIdentify.appV2.asr.BaiduSelectLanguage;

import java.util.List;

/** Rows of {@link LanguageSelectDialog}: the name of each recognition language. */
public class LanguageSelectAdapter extends BaseAdapter {
    private final List<BaiduSelectLanguage> list;

    public LanguageSelectAdapter(List<BaiduSelectLanguage> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        // Unlike the cut adapters, this has no null check, so the list must not be null when the
        // view asks for rows.
        return list.size();
    }

    @Override
    public BaiduSelectLanguage getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids stay stable only while the list order does not
        // change.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates a new row only when no recycled one is offered; a reused row just has its text
        // replaced.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_simple_dialog_textview, parent, false);
        }
        TextView tv = convertView.findViewById(R.id.itemSimpleDialogTextViewTv);
        tv.setText(list.get(position).getLanguage());
        return convertView;
    }
}
