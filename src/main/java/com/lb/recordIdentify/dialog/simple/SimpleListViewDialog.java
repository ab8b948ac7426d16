/*
 * Abstract single-choice list dialog. The constructor inflates the layout, fills a ListView with
 * the strings from getItems through an ArrayAdapter, registers itself as the item click handler,
 * wires the cancel view to a DismissClickListener bound to this dialog and keeps the title view
 * for setTitle. Subclasses supply the items and override onItemClick to act on the tapped row.
 */
package com.lb.recordIdentify.dialog.simple;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.lb.recordIdentify.R;
import com.lb.recordIdentify.app.base.dialog.AppDialog;

import com.lb.recordIdentify.dialog.simple.DismissClickListener;

import java.util.List;

/**
 * 单项选择列表对话框
 */

public abstract class SimpleListViewDialog extends AppDialog implements AdapterView.OnItemClickListener {

    public TextView titleView;

    public SimpleListViewDialog(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.dialog_simple_list_view);
        //条目列表
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.item_simple_dialog_textview, R.id.itemSimpleDialogTextViewTv, getItems());
        ListView listView = (ListView) findViewById(R.id.dialogSimpleListViewLv);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        //取消
        findViewById(R.id.dialogSimpleListViewCancelTv).setOnClickListener(new DismissClickListener(this));
        titleView = (TextView) findViewById(R.id.dialogSimpleListViewTitleTv);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    /**
     * 获取条目
     *
     * @return 条目
     */
    public abstract List<String> getItems();

    /**
     * Empty by default; i is the tapped row's index into the list returned by getItems.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

    }
}
