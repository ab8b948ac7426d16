/*
 * Binds common data items to text rows that show each item's name. A trailing VIP badge is added
 * when the VIP flag is on and the current user is missing or not VIP. It uses the same row layout
 * and badge rule as the recognizer-language adapter, but reads names from CommonDataBean.
 */
package com.lb.recordIdentify.dialog.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lb.recordIdentify.IApplication;
import com.lb.recordIdentify.R;
import com.lb.recordIdentify.bean.common.CommonDataBean;
import com.lb.recordIdentify.util.UIUtils;
import com.lb.recordIdentify.util.Utils;

import java.util.List;

public class NormalListViewAdapter extends BaseAdapter {
    private List<CommonDataBean> list;

    public NormalListViewAdapter(List<CommonDataBean> list) {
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
            convertView = Utils.inflate(R.layout.item_re_tx, parent);
        }
        TextView tvTx = (TextView) convertView.findViewById(R.id.tv_tx);
        tvTx.setText(list.get(position).getName());
        // The user check runs per row at bind time, so a login or VIP change only appears after
        // the list rebinds. With the flag off, no badge is ever drawn.
        if (isNeedVip && (IApplication.getiApplication().getUserInfor() == null || !IApplication.isUserVip())){
            tvTx.setCompoundDrawablesWithIntrinsicBounds(null,null,Utils.getDrawable(R.drawable.vip_tq_cp),null);
            tvTx.setCompoundDrawablePadding(Utils.dip2px(UIUtils.getDpFromDimen(R.dimen.dp_15)));
        }else {
            // Recycled rows must drop any badge left over from an earlier bind.
            tvTx.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
        }
        return convertView;
    }

    private boolean isNeedVip;

    public void setNeedVip(boolean isNeedVip) {
        this.isNeedVip = isNeedVip;
    }
}
