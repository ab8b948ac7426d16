/*
 * Shows a centered popup with the given duration, turned into text by DateUtils.getMiao once when
 * the dialog is built, plus a cancel button and a confirm button.
 */
package com.mp.common.dialog;

import android.content.Context;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.mp.common.R;
import com.mp.common.utils.DateUtils;

public class ZWZDialog extends CenterPopupView {

    private OnDialogClickListener listener;
    private TextView idTvTime;
    private String time = "";

    public ZWZDialog(Context context, long duration, OnDialogClickListener listener) {
        super(context);
        this.listener = listener;
        time = DateUtils.getMiao(duration);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_zwz;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        idTvTime = findViewById(R.id.id_tv_time);
        idTvTime.setText("本段音频时长" + time + "s，可免费转写");

        // Each button dismisses before calling back, so the popup is already closing when the
        // listener runs; with a null listener the button only closes it.
        findViewById(R.id.tv_cl).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onCancel();
            }
        });

        findViewById(R.id.tv_su).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onConfirm();
            }
        });

    }
}
