/*
 * Presents a centered two-button prompt whose text comes entirely from its layout; each button
 * dismisses the popup and then calls the matching method of an optional OnDialogClickListener.
 */
package com.mp.common.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.mp.common.R;

public class LockDeviceDialog extends CenterPopupView {
    private OnDialogClickListener listener;

    public LockDeviceDialog(@NonNull Context context, OnDialogClickListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_lock_device;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Cancel and confirm follow the same order: dismiss, then notify only when the listener is
        // non-null.
        findViewById(R.id.btn_canel).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onCancel();
            }
        });

        findViewById(R.id.btn_confirm).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onConfirm();
            }
        });
    }
}
