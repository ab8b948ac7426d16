/*
 * Tells the user how many characters a text has and that translating it is free, then dismisses
 * and reports cancel or confirm to an optional OnDialogClickListener.
 */
package com.mp.common.dialog;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.mp.common.R;

public class FYDialog extends CenterPopupView {
    private OnDialogClickListener listener;
    /**
     * Character count from the caller; it is read only in onCreate, so only the constructor value
     * is shown.
     */
    private int fontSize = 0;

    public FYDialog(@NonNull Context context, int fontSize, OnDialogClickListener listener) {
        super(context);
        this.listener = listener;
        this.fontSize = fontSize;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_fy;
    }

    private TextView idTvTime;

    @Override
    protected void onCreate() {
        super.onCreate();

        idTvTime = findViewById(R.id.id_tv_time);
        // E.g. fontSize 120 shows "本段文字字符120个，可免费翻译".
        idTvTime.setText("本段文字字符" + fontSize + "个，可免费翻译");

        // Both buttons dismiss first, then notify the listener only when it is non-null.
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
