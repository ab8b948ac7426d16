/*
 * ListView adapter over a list of scenes that draws each row's text and shows a check icon only on
 * the selected position. selectPosition stores the index and redraws every visible row.
 */
package com.lb.recordIdentify.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lb.recordIdentify.R;
import com.lb.recordIdentify.aliRecord.AliRecogScenes;

import java.util.List;

/** A column of {@link AliRecorgSceneSelectDialog}; the chosen row is checked. */
public class SceneAdapter extends BaseAdapter {
    private final List<AliRecogScenes> items;
    /**
     * -1 matches no row, so at first no check shows; any out-of-range value likewise checks
     * nothing.
     */
    private int selected = -1;

    public SceneAdapter(List<AliRecogScenes> items) {
        this.items = items;
    }

    public void selectPosition(int position) {
        selected = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public AliRecogScenes getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is, and a new one is inflated only when none is passed
        // in.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tx_with_check, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_tx)).setText(items.get(position).getScenes());
        // With selected 2, row 2 shows the check and rows 0, 1 and 3 hide it. INVISIBLE keeps the
        // icon's space in the layout either way.
        convertView.findViewById(R.id.iv_check).setVisibility(position == selected ? View.VISIBLE : View.INVISIBLE);
        return convertView;
    }
}
