package com.lb.recordIdentify.dialog.inter;

import com.lb.recordIdentify.dialog.DialogActionListener;

/**
 * Lets a confirm/cancel handler written as {@link CanelConfirmListener} answer the dialogs that
 * report through {@link DialogActionListener}.
 */
public class CanelConfirmBridge implements DialogActionListener {
    private final CanelConfirmListener listener;

    public CanelConfirmBridge(CanelConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    public void onConfirm(Object value) {
        if (listener != null) {
            listener.confirm(value);
        }
    }

    @Override
    public void onCancel(Object value) {
        if (listener != null) {
            listener.canel(value);
        }
    }
}
