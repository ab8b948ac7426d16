/*
 * Binds recognizer language items to check-marked rows in a list dialog. Each row shows the item's
 * language text, and its check icon appears only when the item's key equals the key given to
 * setLastSelectKey. The caller sets that key before the list draws. Because rows are recycled, the
 * icon's visibility is set on both branches so no stale check survives.
 */
package com.lb.recordIdentify.dialog.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lb.recordIdentify.R;
import com.lb.recordIdentify.aliRecord.AliRecognizerLanguage;
import com.lb.recordIdentify.util.Utils;

import java.util.List;

public class AliListViewChildAdapter extends BaseAdapter {
    private List<AliRecognizerLanguage> list;

    public AliListViewChildAdapter(List<AliRecognizerLanguage> list) {
        this.list=list;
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
            convertView = Utils.inflate(R.layout.item_simple_dialog_with_check, parent);
        }
        TextView tvTx = (TextView) convertView.findViewById(R.id.tv_tx);
        tvTx.setText(list.get(position).getLanguage());
        ImageView ivCheck = (ImageView) convertView.findViewById(R.id.iv_check);
        // The comparison runs on the item's key, so while lastSelectKey is still null, equals
        // returns false and every check stays hidden.
        if (list.get(position).getKey().equals(lastSelectKey)){
            ivCheck.setVisibility(View.VISIBLE);
        }else {
            ivCheck.setVisibility(View.GONE);
        }
        return convertView;
    }

    private boolean isNeedVip;

    public void setNeedVip(boolean isNeedVip) {
        this.isNeedVip = isNeedVip;
    }

    private String lastSelectKey;

    public void setLastSelectKey(String lastSelectKey) {
        this.lastSelectKey = lastSelectKey;
    }
}
