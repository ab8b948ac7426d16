/*
 * Shows a bottom-anchored list of CommonDataBean items and remembers the name of the last tapped
 * item. onItemClick stores that name in selectedName, reports the item to the
 * CommonDataCheckListener, if one is set, and then dismisses. Use showDialog instead of a plain
 * show, so the adapter receives the remembered name before the list appears again. setItems
 * replaces the items and the listener but leaves selectedName as it was.
 */
package com.lb.recordIdentify.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.lb.recordIdentify.R;
import com.lb.recordIdentify.app.base.dialog.AppDialog;
import com.lb.recordIdentify.bean.common.CommonDataBean;

import com.lb.recordIdentify.dialog.NormalListCheckCancelClickListener;
import com.lb.recordIdentify.dialog.CheckableCommonDataAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 可选择的数据列表框
 */
public class NormalListViewWithCheckDialog extends AppDialog implements AdapterView.OnItemClickListener {
    public final ListView listView;
    /**
     * Null until the first tap; kept across setItems calls and given to the adapter on each
     * showDialog.
     */
    public String selectedName;
    public List<CommonDataBean> list;
    public final CheckableCommonDataAdapter adapter;
    public CommonDataCheckListener listener;

    public NormalListViewWithCheckDialog(Context context) {
        super(context, R.style.Custom_Progress_dialog);
        this.setContentView(R.layout.dialog_call_list_menu);
        this.getWindow().setGravity(Gravity.BOTTOM);
        this.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        list = new ArrayList<>();
        adapter = new CheckableCommonDataAdapter(list);
        listView = this.findViewById(R.id.dialog_common_indexNavigation);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);

        findViewById(R.id.dialog_common_online_call_tv_cancel).setOnClickListener(new NormalListCheckCancelClickListener(this));
    }

    public void setItems(List<CommonDataBean> data, CommonDataCheckListener listener) {
        // The old items are dropped even when data is empty; a null data list makes addAll throw.
        list.clear();
        this.listener = listener;
        list.addAll(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Taps at positions past the end of the current list change nothing.
        if (position < list.size()) {
            // Stored before the callback and the dismiss, so the next showDialog passes this name.
            selectedName = list.get(position).getName();
            if (listener != null) {
                listener.onDataChecked(list.get(position));
            }
            dismiss();
        }
    }

    public void showDialog() {
        if (adapter != null) {
            // The name is handed over on every call, including null before any tap.
            adapter.setSelectedName(selectedName);
        }
        show();
    }

    /**
     * Receives the tapped object exactly as it is held in the list.
     */
    public interface CommonDataCheckListener {
        void onDataChecked(CommonDataBean data);
    }
}
