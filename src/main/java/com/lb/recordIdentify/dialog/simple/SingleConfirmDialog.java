/*
 * One-button dialog that inflates its own data-bound layout, with itself as click handler and a
 * fresh PayConfirmViewModel whose checked flag starts false and whose button text is set to the
 * confirm label. The confirm click forwards the attached object to the optional listener and then
 * dismisses.
 */
package com.lb.recordIdentify.dialog.simple;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.lb.recordIdentify.R;

import com.lb.recordIdentify.databinding.SingleConfirmBinding;
import com.lb.recordIdentify.dialog.simple.PayConfirmListener;
import com.lb.recordIdentify.dialog.PayConfirmViewModel;
import com.lb.recordIdentify.dialog.DialogActionListener;

/**
 * 小对话框-单个确定按钮
 */

public class SingleConfirmDialog extends Dialog implements PayConfirmListener {

    public DialogActionListener listener;
    /**
     * Passed to onAction on confirm; no method here assigns it, so it stays null unless the public
     * field is set from outside.
     */
    public Object object;
    public final SingleConfirmBinding binding;

    public SingleConfirmDialog(Context context) {
        super(context, R.style.App_Dialog);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_single_confirm, null, false);
        setContentView(binding.getRoot());

        binding.setHandler(this);
        binding.setViewModel(new PayConfirmViewModel());
        binding.getViewModel().getChecked().set(false);
        binding.getViewModel().getConfirmText().set("确定");
        // Touching outside the dialog does not close it.
        setCanceledOnTouchOutside(false);
    }

    /**
     * Left empty, so the dismiss callback required by PayConfirmListener has no effect in this
     * dialog.
     */
    @Override
    public void onDismissClick(View view) {

    }

    /**
     * 设置监听
     *
     * @param listener 监听
     */
    public void setListener(DialogActionListener listener) {
        this.listener = listener;
    }


    public void setHint(String hint) {
        binding.getViewModel().getHint().set(hint);
    }


    @Override
    public void onActionClick(View view) {
        if (listener != null)
            listener.onAction(object);
        dismiss();
    }

}
