/*
 * Centered popup that shows one row per CutProgressBean, with the file name, a progress bar and a
 * status label. The caller keeps the same list, updates its beans in place, and then calls
 * setProgress to redraw every row.
 */
package com.caldedor.tool.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.lb.recordIdentify.aliRecord.CutProgressBean;
import com.lb.tool.R;
import com.lb.tool.databinding.ItemProgressDialogBinding;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.ArrayList;
import java.util.List;

public class CutProgressDialog extends CenterPopupView {

    private List<CutProgressBean> mList = new ArrayList<>();
    private BaseQuickAdapter mAdapter;


    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_cut_progress;
    }

    public CutProgressDialog(Context context, List<CutProgressBean> mList) {
        super(context);
        // The list is held by reference; updates the caller makes to it become visible on the next
        // refresh.
        this.mList = mList;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        mAdapter = new BaseQuickAdapter<CutProgressBean, BaseDataBindingHolder<ItemProgressDialogBinding>>(R.layout.item_progress_dialog, mList) {
            @Override
            protected void convert(BaseDataBindingHolder<ItemProgressDialogBinding> holder, CutProgressBean item) {
                holder.setText(R.id.tv_tx, item.getFileName());
                ProgressBar progressBar = holder.getView(R.id.pp_progress);
                TextView tvProgress = holder.getView(R.id.tv_progress);
                progressBar.setProgress(item.getProgress());
                // An empty progress text marks a file still waiting: it shows a green "queued"
                // label. Otherwise the text is shown in black with a percent sign, for example
                // "45" becomes "45%".
                if (TextUtils.isEmpty(item.getTvProgress())) {
                    tvProgress.setTextColor(Color.parseColor("#FF4DB233"));
                    tvProgress.setText("排队中");
                }else {
                    tvProgress.setTextColor(Color.parseColor("#FF000000"));
                    tvProgress.setText(item.getTvProgress() + "%");
                }

            }
        };
        recyclerView.setAdapter(mAdapter);

    }

    /**
     * Before onCreate has built the adapter this does nothing, so early progress updates are
     * dropped until the next call after creation.
     */
    public void setProgress() {
        if (mAdapter != null)
            mAdapter.notifyDataSetChanged();
    }

}
