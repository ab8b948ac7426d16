/*
 * Asks the user to confirm payment through a data-bound layout. The constructor inflates
 * PayConfirmBinding, sets the dialog itself as the click handler, and fills a new
 * PayConfirmViewModel with the hint text and an enabled flag. Either button forwards to the
 * optional DialogActionListener with a null argument and then dismisses.
 */
package com.lb.recordIdentify.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.lb.recordIdentify.R;

import com.lb.recordIdentify.databinding.PayConfirmBinding;
import com.lb.recordIdentify.dialog.DialogActionListener;
import com.lb.recordIdentify.dialog.PayConfirmListener;
import com.lb.recordIdentify.dialog.PayConfirmViewModel;

public class PayConfirmDialog extends Dialog implements PayConfirmListener {

    public final PayConfirmBinding binding;

    public DialogActionListener listener;

    public PayConfirmDialog(Context context) {
        super(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        // A null parent with attach set to false gives a detached root view, which setContentView
        // then takes over.
        binding = DataBindingUtil.inflate(inflater, R.layout.pay_confirm, null, false);
        setContentView(binding.getRoot());
        binding.setListener(this);
        binding.setViewModel(new PayConfirmViewModel());
        // The view model must be bound first, because the hint and enabled values are written
        // through binding.getViewModel().
        binding.getViewModel().getHint().set("是否已完成支付？");
        binding.getViewModel().getEnabled().set(true);
    }

    public void setListener(DialogActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onConfirmClick(View view) {
        // The listener is optional; without setListener a tap only closes the dialog.
        if (null != listener) {
            listener.onConfirm(null);
        }
        dismiss();
    }

    @Override
    public void onCancelClick(View view) {
        if (null != listener) {
            listener.onCancel(null);
        }
        dismiss();
    }
}
