/*
 * Binds a list of data beans to list rows, reusing recycled views and filling each row's name and
 * check mark. Subclasses decide per row whether the mark shows by overriding isChecked; here every
 * row gets the same answer.
 */
package com.lb.recordIdentify.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lb.recordIdentify.R;
import com.lb.recordIdentify.bean.common.CommonDataBean;

import java.util.List;

/**
 * Rows of {@link NormalListViewSelectDialog}: each item's name; when checkable, each row also
 * shows its check mark.
 */
public class CommonDataAdapter extends BaseAdapter {
    protected final List<CommonDataBean> list;
    /**
     * False until setCheckable is called, so by default no row shows its mark.
     */
    private boolean checkable;

    public CommonDataAdapter(List<CommonDataBean> list) {
        this.list = list;
    }

    public void setCheckable(boolean checkable) {
        this.checkable = checkable;
        // Redraws the visible rows so the new flag takes effect at once.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public CommonDataBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /** Whether the row at position shows its check mark. */
    protected boolean isChecked(int position) {
        return checkable;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates only when the list offers no recycled row to reuse.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tx_with_check, parent, false);
        }
        TextView tv = convertView.findViewById(R.id.tv_tx);
        ImageView check = convertView.findViewById(R.id.iv_check);
        tv.setText(list.get(position).getName());
        // INVISIBLE rather than GONE keeps the icon's space, so names stay aligned whether checked
        // or not.
        check.setVisibility(isChecked(position) ? View.VISIBLE : View.INVISIBLE);
        return convertView;
    }
}
