/*
 * Centered confirmation popup that lists the given strings, one per row. Cancel only dismisses.
 * Confirm dismisses and then asks the CutListener to run the cut.
 */
package com.caldedor.tool.ui.dialog;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.caldedor.tool.listener.CutListener;
import com.lb.tool.R;
import com.lb.tool.databinding.ItemCutDialogBinding;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.ArrayList;
import java.util.List;

public class CutDialog extends CenterPopupView {

    private List<String> mList = new ArrayList<>();
    private CutListener listener;

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_cut;
    }

    public CutDialog(Context context, List<String> mList, CutListener listener){
        super(context);
        // The caller's list is kept by reference, so the rows show whatever it holds when the
        // adapter binds.
        this.mList = mList;
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        //取消
        findViewById(R.id.tv_canel).setOnClickListener(v -> {
            dismiss();
        });
        //确定
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            // Dismiss comes before the callback, so the cut starts after the popup has begun
            // closing; a null listener just closes it.
            dismiss();
            if (listener!=null){
                listener.toCutFile();
            }

        });
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        BaseQuickAdapter<String, BaseDataBindingHolder<ItemCutDialogBinding>> baseQuickAdapter = new BaseQuickAdapter<String, BaseDataBindingHolder<ItemCutDialogBinding>>(R.layout.item_cut_dialog, mList) {
            @Override
            protected void convert(BaseDataBindingHolder<ItemCutDialogBinding> holder, String item) {
                holder.setText(R.id.tv_tx, item);
            }
        };
        recyclerView.setAdapter(baseQuickAdapter);



    }
}
