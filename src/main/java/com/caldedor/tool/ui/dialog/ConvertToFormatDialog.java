/*
 * Bottom popup that offers a fixed set of audio formats (MP3, WAV, M4A) in a list. A row tap
 * records the chosen name and index and redraws the list to move the check mark. The id_ctf_cancel
 * button acts as confirm: it passes the chosen name to the listener and dismisses, or shows a
 * toast if nothing is picked yet.
 */
package com.caldedor.tool.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lb.tool.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.mp.common.utils.AppUtils;
import com.mp.common.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class ConvertToFormatDialog extends BottomPopupView {

    List<String> list = new ArrayList<>();
    private String name;
    /**
     * -1 means no row is selected, so convert() hides every check mark until the first tap.
     */
    private int position = -1;
    OnConvertToFormatListener listener;

    public ConvertToFormatDialog(Context context, OnConvertToFormatListener onConvertToFormatListener) {
        super(context);
        this.listener = onConvertToFormatListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_convert_to_format;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        list.add("MP3");
        list.add("WAV");
        list.add("M4A");
        // With a null listener this button does nothing at all: no callback, no toast, no dismiss.
        findViewById(R.id.id_ctf_cancel).setOnClickListener(v -> {
            if (listener != null) {
                if (!TextUtils.isEmpty(name)) {
                    listener.onConvertToFormat(v, name);
                    dismiss();
                } else {
                    ToastUtil.showToast("请选择转换格式");
                }

            }
        });

        RecyclerView recyclerView = findViewById(R.id.id_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        ConvertToFormatAdapter adapter = new ConvertToFormatAdapter(list);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // The format name is read back from the adapter's item, so the value reported is
            // exactly the row text.
            name = ((BaseQuickAdapter) adapter1).getItem(position).toString();
            ConvertToFormatDialog.this.position = position;
            // A full refresh is needed because both the old and the new row must redraw their
            // check mark.
            adapter1.notifyDataSetChanged();
        });
    }

    /**
     * Inner class so convert() can read the dialog's selected position directly.
     */
    class ConvertToFormatAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


        public ConvertToFormatAdapter(List<String> list) {
            super(R.layout.item_audio_format_adapter, list);

        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            int layoutPosition = helper.getLayoutPosition();
            RelativeLayout itemView = helper.getView(R.id.item_view);
            // Only the first row gets the top-rounded selector background; every other row uses
            // the plain white one.
            if (layoutPosition == 0) {
                itemView.setBackground(AppUtils.getResources().getDrawable(R.drawable.selector_audio_format_top));
            } else {
                itemView.setBackground(AppUtils.getResources().getDrawable(com.mp.common.R.drawable.select_normal_white_bg));
            }
            helper.setText(R.id.tv_name, item);
            // The check mark shows only on the row whose layout position equals the last tapped
            // index.
            helper.setVisible(R.id.iv_selected, layoutPosition == position);
        }
    }

    public interface OnConvertToFormatListener {
        void onConvertToFormat(View v, String format);
    }
}
