/*
 * Full-screen popup that shows an offer built from a config bean. The type picks which detail text
 * goes into the unlock label, while the price label shows the trial detail price for every type.
 * Tapping the offer row calls the listener's onConfirm, if one is set, and then dismisses. The
 * close icon only dismisses.
 */
package com.mc.mine.ui.dialog;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.impl.FullScreenPopupView;
import com.mc.mine.R;
import com.mc.mine.bean.LyConfigBean;

public class RetentionDialog extends FullScreenPopupView {

    private int type;
    private LyConfigBean configBean;
    private OnDialogVipClickListener onDialogVipClickListener;

    public RetentionDialog(Context context, int type, LyConfigBean configBean, OnDialogVipClickListener onDialogVipClickListener) {
        super(context);
        this.type = type;
        this.configBean = configBean;
        this.onDialogVipClickListener = onDialogVipClickListener;
    }

    public RetentionDialog(Context context) {
        super(context);
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_retention;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        TextView tvUnlockType = findViewById(R.id.tv_unlock);


        LinearLayout ll = findViewById(R.id.ll);
        // Type 0 selects getTrial_det_text. Any other value, such as 1, selects getFive_det_text.
        if (type == 0) {
            tvUnlockType.setText(configBean.getTrial_det_text());
        } else {
            tvUnlockType.setText(configBean.getFive_det_text());
        }
        TextView tvPrice = findViewById(R.id.tv_price);
        // String.valueOf turns the price into text whatever its type. A numeric price shows in its
        // default decimal form.
        tvPrice.setText(String.valueOf(configBean.getTrial_det_price()));
        ll.setOnClickListener(v -> {
            if (onDialogVipClickListener != null) {
                onDialogVipClickListener.onConfirm();
            }
            dismiss();
        });
        findViewById(R.id.iv_close).setOnClickListener(v -> {
            dismiss();
        });
    }
}
