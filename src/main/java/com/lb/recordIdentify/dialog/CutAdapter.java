/*
 * Plain list adapter that shows one string per row, reusing recycled rows and inflating a simple
 * text layout only when needed.
 */
package com.lb.recordIdentify.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lb.recordIdentify.R;

import java.util.List;

/** Rows of {@link CutDialog}: the names of the pieces the file will be split into. */
public class CutAdapter extends BaseAdapter {
    private final List<String> items;

    public CutAdapter(List<String> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list shows no rows instead of failing.
        return items == null ? 0 : items.size();
    }

    @Override
    public String getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates only when no recycled row is offered; passing false for attachToRoot lets the
        // list add the row itself.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_simple_recycler_dialog, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_tx)).setText(items.get(position));
        return convertView;
    }
}
