/*
 * Progress dialog listing CutProgressBean entries. The adapter wraps the caller's list itself, so
 * the caller updates entries in that list and then calls refresh to redraw the rows.
 */
package com.lb.recordIdentify.dialog;

import android.content.Context;
import android.widget.ListView;

import com.lb.recordIdentify.R;
import com.lb.recordIdentify.aliRecord.CutProgressBean;
import com.lb.recordIdentify.app.base.dialog.AppDialog;

import com.lb.recordIdentify.dialog.CutProgressAdapter;

import java.util.ArrayList;
import java.util.List;

public class CutProgressDialog extends AppDialog {
    public final CutProgressAdapter adapter;
    public final ListView listView;
    public List<CutProgressBean> items=new ArrayList<>();
    public CutProgressDialog(Context context, List<CutProgressBean> items) {
        super(context,R.style.common_tip_dialog);
        setContentView(R.layout.dialog_cut_progress);
        this.items=items;
        adapter = new CutProgressAdapter(this.items);
        listView = findViewById(R.id.list_view);
        listView.setAdapter(adapter);
    }
    /**
     * Only notifies the adapter; it does not reread or replace the list.
     */
    public void refresh(){
        if (adapter!=null){
            adapter.notifyDataSetChanged();
        }
    }

}
