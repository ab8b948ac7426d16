/*
 * Extends the list adapter so the check mark follows one remembered name instead of one on/off
 * flag for all rows.
 */
package com.lb.recordIdentify.dialog;

import android.text.TextUtils;

import com.lb.recordIdentify.bean.common.CommonDataBean;

import java.util.List;

/** Rows of {@link NormalListViewWithCheckDialog}: the row named like the last pick is checked. */
public class CheckableCommonDataAdapter extends CommonDataAdapter {
    private String selectedName;

    public CheckableCommonDataAdapter(List<CommonDataBean> list) {
        super(list);
    }

    public void setSelectedName(String selectedName) {
        this.selectedName = selectedName;
        notifyDataSetChanged();
    }

    @Override
    protected boolean isChecked(int position) {
        // Rows are compared by name, so two rows with the same name are both checked; a null
        // selection checks none.
        return selectedName != null && TextUtils.equals(selectedName, list.get(position).getName());
    }
}
