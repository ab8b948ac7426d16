/*
 * Selection list dialog built on BaseRecyclerDialog. createAdapter creates the backing list and a
 * SimpleListAdapter that reports choices back through onSelect, which forwards the string to the
 * item listener and dismisses. setList refills that same list and refreshes the adapter, and the
 * confirm action only dismisses.
 */
package com.lb.recordIdentify.dialog.simple;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.lb.recordIdentify.R;
import com.lb.recordIdentify.dialog.base.BaseRecyclerDialog;

import com.lb.recordIdentify.dialog.simple.DialogShowListener;
import com.lb.recordIdentify.dialog.simple.SimpleItemListener;
import com.lb.recordIdentify.dialog.simple.SimpleListAdapter;
import com.lb.recordIdentify.util.AppContextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用列表对话框
 */

public class SimpleRecyclerListDialog extends BaseRecyclerDialog implements SimpleListAdapter.OnSelectListener {

    public List<String> list;
    public SimpleListAdapter adapter;
    public SimpleItemListener itemListener;
    public SimpleRecyclerListDialog(Context context) {
        super(context);
        setTitleAndColor("取消", AppContextUtils.getColor(R.color.red));

        setOnShowListener(new DialogShowListener(this));//绑定Show监听
    }

    @Override
    public void onSelect(String selected) {
        // The dialog dismisses after a selection even when no item listener is set.
        if(itemListener != null){
            itemListener.onItemSelected(selected);
        }
        dismiss();
    }

    /**
     * 设置-能否多选
     * @param multiSelect 多选
     */
    public void setMultiSelect(boolean multiSelect){
        // Ignored until createAdapter has created the adapter.
        if (adapter != null){
            adapter.setMultiSelect(multiSelect);
        }
    }

    @Override
    public void confirm() {
        dismiss();
    }

    @Override
    public RecyclerView.Adapter createAdapter() {
        // The dialog owns this list; setList copies into it rather than replacing it, so the
        // adapter keeps pointing at the same instance and later changes to the caller's list are
        // not seen.
        list = new ArrayList<>();
        adapter = new SimpleListAdapter(list);
        adapter.setSelectListener(this);
        return adapter;
    }

    /**
     * 设置列表
     * @param list 列表
     */
    public void setList(List<String> list) {
        // Null leaves the current items unchanged; a non-null list requires createAdapter to have
        // run, since this.list and adapter are created there.
        if (list == null)return;
        this.list.clear();
        this.list.addAll(list);
        adapter.notifyDataSetChanged();
    }

    /**
     * 设置项目监听
     * @param itemListener 项目监听
     */
    public void setItemListener(SimpleItemListener itemListener) {
        this.itemListener = itemListener;
    }
}
