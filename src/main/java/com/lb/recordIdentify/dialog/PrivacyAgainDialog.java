/*
 * Second privacy prompt with two buttons, built around the caller's listener and not closed by
 * outside taps. Either button reports to the listener with a null argument and then dismisses. The
 * back key is treated as a cancel.
 */
package com.lb.recordIdentify.dialog;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import com.lb.recordIdentify.R;
import com.lb.recordIdentify.app.base.dialog.AppDialog;

import com.lb.recordIdentify.dialog.DialogActionListener;

public class PrivacyAgainDialog extends AppDialog implements View.OnClickListener {

    public Button cancelButton;
    public Button confirmButton;
    public DialogActionListener listener;

    public PrivacyAgainDialog(Context context, DialogActionListener listener) {
        super(context);
        setContentView(R.layout.agress_dialog_layout3);
        this.listener = listener;
        setCanceledOnTouchOutside(false);
        cancelButton = (Button) findViewById(R.id.agree_cl3);
        confirmButton = (Button) findViewById(R.id.agree_ok3);

        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The button paths call the listener without a null check, so the constructor's listener
        // must be non-null for them. Only the back-key path tests for null.
        switch (view.getId()) {
            case R.id.agree_cl3:
                this.listener.onCancel(null);
                dismiss();
                break;

            case R.id.agree_ok3:
                this.listener.onConfirm(null);
                dismiss();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent msg) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (null != listener) {
                listener.onCancel(null);
            }
            dismiss();
            // Returning true consumes the back key so the default back handling does not also run.
            return true;
        }

        return super.onKeyDown(keyCode, msg);
    }

}
