/*
 * Shows a bottom sheet listing four fixed playback speeds and reports the row the user taps. Each
 * row is an AudioSpeed, stored as a CommonDataBean, whose name is its only visible text. A tap
 * hands that bean to the SelectListener given to the constructor and then closes the sheet. The
 * cancel text only closes the sheet, with no callback.
 */
package com.caldedor.tool.ui.dialog;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.caldedor.tool.ui.act.bean.AudioSpeed;
import com.lb.recordIdentify.bean.common.CommonDataBean;
import com.lb.tool.R;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

public class NormalListViewSelectDialog extends BottomPopupView {
    private RecyclerView listview;
    private TextView tvCanel;
    /**
     * Called on every row tap with no null check, so the constructor must receive a non-null
     * listener.
     */
    private SelectListener listener;

    public NormalListViewSelectDialog(Context context, SelectListener l) {
        super(context);
        listener = l;

    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_normal_listview_select;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        listview = findViewById(R.id.listview);
        tvCanel = findViewById(R.id.tv_canel);
        // The same list backs the adapter and the click lookup, so a tapped position always
        // indexes the bean shown in that row.
        List<CommonDataBean> txLs = new ArrayList<>();
        // Labels and speed factors are paired here, for example "1.5X" with 1.5f, so changing one
        // without the other shows a speed that differs from the one reported.
        txLs.add(new AudioSpeed("0.5X", 0.5f));
        txLs.add(new AudioSpeed("1X", 1));
        txLs.add(new AudioSpeed("1.5X", 1.5f));
        txLs.add(new AudioSpeed("2X", 2f));
        BaseQuickAdapter adapter = new BaseQuickAdapter<CommonDataBean, BaseViewHolder>(R.layout.item_re_tx, txLs) {
            @Override
            protected void convert(BaseViewHolder holder, CommonDataBean item) {
                holder.setText(R.id.tv_tx, item.getName());
            }
        };
        listview.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        listview.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // The listener runs before dismiss(), while the sheet is still attached.
            listener.select(txLs.get(position));
            dismiss();
        });
        tvCanel.setOnClickListener(v -> dismiss());
    }

    public interface SelectListener {
        void select(CommonDataBean bean);
    }
}
