/*
 * Binds common data items to rows with a check icon, marking rows whose name equals the name given
 * to setCheckName. Matching is by name rather than by position, so two items with the same name
 * both show the check.
 */
package com.lb.recordIdentify.dialog.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lb.recordIdentify.R;
import com.lb.recordIdentify.bean.common.CommonDataBean;
import com.lb.recordIdentify.util.Utils;

import java.util.List;

public class NormalListViewWithCheckAdapter extends BaseAdapter {
    private List<CommonDataBean> list;

    public NormalListViewWithCheckAdapter(List<CommonDataBean> list) {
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
            convertView = Utils.inflate(R.layout.item_tx_with_check, parent);
        }
        TextView tvTx = (TextView) convertView.findViewById(R.id.tv_tx);
        tvTx.setText(list.get(position).getName());
        ImageView ivCheck = (ImageView) convertView.findViewById(R.id.iv_check);
        // While checkName is still null, equals returns false for every row and no check appears.
        if (list.get(position).getName().equals(checkName)){
            ivCheck.setVisibility(View.VISIBLE);
        }else {
            ivCheck.setVisibility(View.GONE);
        }
        return convertView;
    }

    private String checkName;

    public void setCheckName(String checkName) {
        this.checkName = checkName;
    }
}
