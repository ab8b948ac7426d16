/*
 * Binds recognition scene items to plain text rows. The row whose position equals the index from
 * setLastSelectIndex gets a tinted background, and every other row is painted white. The index
 * field starts at 0, so the first row is highlighted until the caller sets another value.
 */
package com.lb.recordIdentify.dialog.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lb.recordIdentify.R;
import com.lb.recordIdentify.aliRecord.AliRecogScenes;
import com.lb.recordIdentify.util.Utils;

import java.util.List;

public class AliListViewParentAdapter extends BaseAdapter {
    private List<AliRecogScenes> list;

    public AliListViewParentAdapter(List<AliRecogScenes> list) {
        this.list = list;
    }

    @Override public int getCount() {
        return list.size();
    }

    @Override public Object getItem(int position) {
        return list.get(position);
    }

    @Override public long getItemId(int position) {
        return position;
    }

    @Override public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = Utils.inflate(R.layout.item_simple_dialog, parent);
        }
        TextView tvTx = (TextView) convertView.findViewById(R.id.tv_tx);
        tvTx.setText(list.get(position).getScenes());
        // Both branches set the background because a recycled view may still carry the highlight
        // from another position.
        if (position == lastSelectIndex) {
            convertView.setBackgroundColor(Utils.getColor(R.color.color_F9F9FC));
        } else {
            convertView.setBackgroundColor(Utils.getColor(R.color.white));
        }
        return convertView;
    }

    private boolean isNeedVip;

    public void setNeedVip(boolean isNeedVip) {
        this.isNeedVip = isNeedVip;
    }


    private int lastSelectIndex;

    public void setLastSelectIndex(int lastSelectIndex) {
        this.lastSelectIndex = lastSelectIndex;
    }
}
