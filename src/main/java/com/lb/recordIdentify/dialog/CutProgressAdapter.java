/*
 * Adapter that renders each progress bean as a row with its file name, a progress bar and a
 * progress label. The values are read from the beans at each bind, so new progress appears only
 * when the rows are bound again.
 */
package com.lb.recordIdentify.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lb.recordIdentify.R;
import com.lb.recordIdentify.aliRecord.CutProgressBean;

import java.util.List;

/** Rows of {@link CutProgressDialog}: each piece's name, progress bar and progress text. */
public class CutProgressAdapter extends BaseAdapter {
    private final List<CutProgressBean> items;

    public CutProgressAdapter(List<CutProgressBean> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list is treated as empty, giving zero rows.
        return items == null ? 0 : items.size();
    }

    @Override
    public CutProgressBean getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated only when no recycled row exists; a reused row has all three values
            // overwritten, so no stale progress carries over.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_progress_tx, parent, false);
        }
        CutProgressBean bean = items.get(position);
        ((TextView) convertView.findViewById(R.id.tv_tx)).setText(bean.getFileName());
        ((ProgressBar) convertView.findViewById(R.id.pp_progress)).setProgress(bean.getProgress());
        ((TextView) convertView.findViewById(R.id.tv_progress)).setText(bean.getTvProgress());
        return convertView;
    }
}
