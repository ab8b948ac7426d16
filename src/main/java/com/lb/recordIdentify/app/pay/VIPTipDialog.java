/*
 * A modal dialog with a single confirm button that cannot be dismissed by touching outside it. The
 * click handler receives the dialog itself and can reach the caller's ConfirmListener through the
 * static getConfirmListener. The listener stays null until setConfirmListener is called.
 */
package com.lb.recordIdentify.app.pay;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.lb.recordIdentify.app.pay.ConfirmClickListener;
import com.lb.recordIdentify.databinding.DialogVipTipBinding;

public class VIPTipDialog extends Dialog {
    public ConfirmListener confirmListener;

    public VIPTipDialog(Context context) {
        super(context, 2131755693);
        DialogVipTipBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), 2131427441, null, false);
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(false);
        binding.confirm.setOnClickListener(new ConfirmClickListener(VIPTipDialog.this));

    }

    /**
     * Static accessor that gives the click handler the listener held by a given dialog instance.
     */
    public static ConfirmListener getConfirmListener(VIPTipDialog dialog) {
        return dialog.confirmListener;
    }

    public void setConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public interface ConfirmListener {
        void confirm();
    }
}
