/*
 * Bottom dialog that lists the stored tags of one recording for editing. The constructor pins the
 * window to the bottom at full width, attaches a TagEditAdapter over the shared list and hands
 * this dialog, the presenter and the context to the item, confirm and cancel click listeners.
 * setName rebuilds that list from TagStorageUtil entries keyed by the recording's base name.
 * setTime only stores a time value in a public field.
 */
package com.lb.recordIdentify.dialog.tag;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lb.recordIdentify.R;
import com.lb.recordIdentify.app.base.dialog.AppDialog;
import com.lb.recordIdentify.dialog.DeleteDialog;
import com.lb.recordIdentify.dialog.ReTagnameDialog;

import com.lb.recordIdentify.app.asrFile.AsrFilePresenter;
import com.lb.recordIdentify.dialog.tag.TagItem;
import com.lb.recordIdentify.dialog.tag.TagEditAdapter;
import com.lb.recordIdentify.dialog.tag.CancelClickListener;
import com.lb.recordIdentify.dialog.tag.ConfirmClickListener;
import com.lb.recordIdentify.dialog.tag.TagItemClickListener;
import com.lb.recordIdentify.util.TagStorageUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 标签处理弹窗
 */

public class TagEditListDialog extends AppDialog {

    /**
     * The adapter holds this same instance, so the clear and adds in setName change what it shows.
     */
    public List<TagItem> list;
    public RecyclerView recyclerView;
    public TagEditAdapter tagAdapter;
    public TextView confirmView;
    public TextView cancelView;
    public String name;
    public Context hostContext;
    public int time;

    public ReTagnameDialog dialog;

    public DeleteDialog deleteDialog;

    public List<Integer> selectedIds = new ArrayList<Integer>();

    public TagEditListDialog(Context context, AsrFilePresenter presenter) {
        super(context, R.style.App_Dialog_Bottom);
        setContentView(R.layout.dialog_tag_edit);
        confirmView = (TextView) findViewById(R.id.tagEditDialogConfirm);
        cancelView = (TextView) findViewById(R.id.dialogSimpleListViewCancelTv);
        recyclerView = (RecyclerView) findViewById(R.id.tagEditDialogRecyclerView);
        hostContext = context;
        getWindow().setGravity(Gravity.BOTTOM);//此处可以设置dialog显示的位置
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);  //宽高

        list = new ArrayList<>();

        tagAdapter = new TagEditAdapter(R.layout.item_tag_edit, list);
        recyclerView.setAdapter(tagAdapter);


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(linearLayoutManager);

        tagAdapter.setItemClickListener(new TagItemClickListener(TagEditListDialog.this, presenter, context));

        confirmView.setOnClickListener(new ConfirmClickListener(TagEditListDialog.this));

        cancelView.setOnClickListener(new CancelClickListener(TagEditListDialog.this));


    }

    /**
     * name must not be null; the base name (text before the first dot) is what ends up in
     * this.name.
     */
    public void setName(String name) {
        list.clear();
        // Counted under the full name passed in, while the entries below are read under the
        // shortened name; the loop reads ls / 2 tags, so ls = 6 yields tags 0, 1 and 2.
        int ls = TagStorageUtil.getTagCount(hostContext, name);
        //剪切字符
        String newNameOne = "";
        //时间缺省值：没有.时为"0"，否则为空串
        String defaultTime = "";
        if(name.indexOf(".") == -1){//没有.
            newNameOne = name;
            defaultTime = "0";
        }else{
            // Cuts at the first dot, so "rec.2.mp3" becomes "rec".
            newNameOne = name.substring(0, name.indexOf("."));
        }
        this.name = newNameOne;
        for (int i = 0; i < ls / 2; i++) {
            String tagname = (String) TagStorageUtil.get(hostContext, newNameOne, "tagname" + (i), "");
            // Times are stored as strings and parsed to long; a missing entry falls back to
            // defaultTime.
            long tagtime = Long.parseLong((String) TagStorageUtil.get(hostContext, newNameOne, "tagtime" + (i), defaultTime));
            // The loop index doubles as the item id.
            TagItem item = new TagItem(i, tagname, tagtime);
            list.add(item);
        }
    }

    public void setTime(int time) {
        //设置当前时间
        this.time = time;
        Log.d("test", "setTime: "+time);
    }
}
