/*
 * Two-button confirmation dialog whose texts and flags live in the base class's bound view model,
 * and every setter writes straight into one of that model's observable fields. initViews resets
 * the checked flag, the hint and both button texts, then applies the stored touch-outside flag.
 * Each button calls the optional listener first and then dismisses: confirm passes the attached
 * object to onAction, and cancel passes null to onDismissClick.
 */
package com.lb.recordIdentify.dialog.simple;

import android.content.Context;
import android.view.View;

import com.lb.recordIdentify.dialog.base.BaseSimpleHintDialog;

import com.lb.recordIdentify.dialog.DialogActionListener;

/**
 * 确认对话框
 */

public class SimpleConfirmDialog extends BaseSimpleHintDialog {

    public DialogActionListener listener;
    public Object object;
    /**
     * Defaults to true and is read only in initViews.
     */
    public boolean canceledOnTouchOutside = true;

    public SimpleConfirmDialog(Context context) {
        super(context);
    }

    @Override
    public void onDismissClick(View view) {
        if (listener != null)
            listener.onDismissClick(null);
        dismiss();
    }

    /**
     * Only stores the flag without touching the dialog; it takes effect when initViews passes it
     * to setCanceledOnTouchOutside.
     */
    public void setCancelOnTouchOutside(boolean cancelOnTouchOutside) {
        this.canceledOnTouchOutside = cancelOnTouchOutside;
    }

    public void setChecked(boolean checked) {
        binding.getViewModel().getChecked().set(checked);
    }

    /**
     * 设置监听
     *
     * @param listener 监听
     */
    public void setListener(DialogActionListener listener) {
        this.listener = listener;
    }

    /** Shows or hides the dialog's title row. */
    public void setTopViewShow(boolean show) {
        binding.getViewModel().getShowTitle().set(show);
    }

    public void setCancelText(String cancelText) {
        binding.getViewModel().getCancelText().set(cancelText);
    }

    public void setConfirmText(String confirmText) {
        binding.getViewModel().getConfirmText().set(confirmText);
    }

    public void setHint(String hint) {
        binding.getViewModel().getHint().set(hint);
    }


    @Override
    public void initViews() {
        // These defaults overwrite anything given earlier through setChecked, setHint,
        // setCancelText or setConfirmText, so callers must set those values after initViews has
        // run.
        binding.getViewModel().getChecked().set(false);
        binding.getViewModel().getHint().set("");
        binding.getViewModel().getCancelText().set("取消");
        binding.getViewModel().getConfirmText().set("确定");

        setCanceledOnTouchOutside(canceledOnTouchOutside);
    }

    @Override
    public void onActionClick(View view) {
        if (listener != null)
            listener.onAction(object);
        dismiss();
    }

    /**
     * The object reaches onAction unchanged on confirm and is not cleared afterwards, so a reused
     * dialog passes the same object again.
     */
    public void setObject(Object object) {
        this.object = object;
    }

    public void setTitle(String title) {
        binding.getViewModel().getTitle().set(title);
    }
}
