/*
 * Dialog built from a data-binding layout whose two buttons each close the dialog first and then
 * report to the action listener. The listener may be set at any time before a click, because the
 * lambdas read the field only when a button is pressed.
 */
package com.lb.recordIdentify.dialog;

import android.content.Context;
import android.view.LayoutInflater;

import com.lb.recordIdentify.R;
import com.lb.recordIdentify.app.base.dialog.AppDialog;
import com.lb.recordIdentify.databinding.DialogVoiceTransOpenVipBinding;

/**
 * "Voice translation is a member feature" on the translator screen: confirm (open VIP) and cancel
 * are reported to the action listener; both close the dialog.
 */
public class VoiceTransOpenVIPDialog extends AppDialog {
    private final DialogVoiceTransOpenVipBinding binding;
    private DialogActionListener actionListener;

    public VoiceTransOpenVIPDialog(Context context) {
        super(context, R.style.common_tip_dialog);
        binding = DialogVoiceTransOpenVipBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(false);
        binding.btConfirm.setOnClickListener(v -> {
            dismiss();
            if (actionListener != null) {
                // null is passed because this dialog has no value to report, so listeners must not
                // rely on the argument.
                actionListener.onConfirm(null);
            }
        });
        binding.btCancel.setOnClickListener(v -> {
            dismiss();
            if (actionListener != null) {
                // A null listener makes a button only close the dialog.
                actionListener.onCancel(null);
            }
        });
    }

    public void setActionListener(DialogActionListener actionListener) {
        this.actionListener = actionListener;
    }
}
