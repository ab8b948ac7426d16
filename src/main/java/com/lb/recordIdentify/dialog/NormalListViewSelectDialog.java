/*
 * Shows a bottom-anchored list of CommonDataBean items where one tap picks an item. setItems
 * replaces the items and the listener. onItemClick reports the tapped item to the
 * CommonDataSelectListener, if one is set, and then dismisses. setCheckable only forwards a flag
 * to the CommonDataAdapter.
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

import com.lb.recordIdentify.dialog.NormalListCancelClickListener;
import com.lb.recordIdentify.dialog.CommonDataAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 信息项可选的列表框
 */
public class NormalListViewSelectDialog extends AppDialog implements AdapterView.OnItemClickListener {
    public final ListView listView;
    /**
     * Handed to the adapter at construction; setItems clears and refills this same instance.
     */
    public List<CommonDataBean> list;
    public final CommonDataAdapter adapter;
    public CommonDataSelectListener listener;

    public NormalListViewSelectDialog(Context context) {
        super(context, R.style.Custom_Progress_dialog);
        this.setContentView(R.layout.dialog_call_list_menu);
        this.getWindow().setGravity(Gravity.BOTTOM);
        this.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        list = new ArrayList<>();
        adapter = new CommonDataAdapter(list);
        listView = this.findViewById(R.id.dialog_common_indexNavigation);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);

        findViewById(R.id.dialog_common_online_call_tv_cancel).setOnClickListener(new NormalListCancelClickListener(this));
    }

    /**
     * Forwards the flag to the adapter.
     */
    public void setCheckable(boolean b) {
        if (adapter != null) {
            adapter.setCheckable(b);
        }
    }

    public void setItems(List<CommonDataBean> data, CommonDataSelectListener listener) {
        // The old items are dropped even when data is empty; a null data list makes addAll throw.
        list.clear();
        this.listener = listener;
        list.addAll(data);
        // Notifying the adapter makes the ListView redraw.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Taps at positions past the end of the current list neither report nor dismiss.
        if (position < list.size()) {
            if (listener != null) {
                listener.onDataSelected(list.get(position));
            }
            dismiss();
        }
    }

    /**
     * Receives the tapped object exactly as it is held in the list.
     */
    public interface CommonDataSelectListener {
        void onDataSelected(CommonDataBean data);
    }
}
