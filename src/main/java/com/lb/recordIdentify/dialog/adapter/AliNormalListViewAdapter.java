/*
 * Binds recognizer languages to text rows. When the VIP flag is on, each row gets a trailing VIP
 * drawable for users who have no user info or are not VIP. The flag comes from setNeedVip and is
 * read on every bind, so a change only shows after the list redraws.
 */
package com.lb.recordIdentify.dialog.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lb.recordIdentify.IApplication;
import com.lb.recordIdentify.R;
import com.lb.recordIdentify.aliRecord.AliRecognizerLanguage;
import com.lb.recordIdentify.util.UIUtils;
import com.lb.recordIdentify.util.Utils;

import java.util.List;

public class AliNormalListViewAdapter extends BaseAdapter {
    private List<AliRecognizerLanguage> list;

    public AliNormalListViewAdapter(List<AliRecognizerLanguage> list) {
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
        tvTx.setText(list.get(position).getLanguage());
        // The badge shows when the flag is set and either no user info exists or the user is not
        // VIP. For example, flag true with a logged-in VIP user takes the else branch, and flag
        // false always does.
        if (isNeedVip && (IApplication.getiApplication().getUserInfor() == null || !IApplication.isUserVip())){
            tvTx.setCompoundDrawablesWithIntrinsicBounds(null,null,Utils.getDrawable(R.drawable.vip_tq_cp),null);
            tvTx.setCompoundDrawablePadding(Utils.dip2px(UIUtils.getDpFromDimen(R.dimen.dp_15)));
        }else {
            // Clearing all compound drawables matters for recycled rows that showed the badge
            // before.
            tvTx.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
        }
        return convertView;
    }

    private boolean isNeedVip;

    public void setNeedVip(boolean isNeedVip) {
        this.isNeedVip = isNeedVip;
    }
}
