/*
 * Non-cancelable permission hint dialog. Its close, secondary and primary views each get a
 * listener object that holds this dialog, and those objects reach the caller's
 * DialogActionListener through the static getListener. The layout holds a one-button row and a
 * two-button row, and showSingleButton switches to the one-button row with new label text.
 */
package com.lb.recordIdentify.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import com.lb.recordIdentify.R;
import com.lb.recordIdentify.app.base.dialog.AppDialog;

import com.lb.recordIdentify.dialog.HintCloseClickListener;
import com.lb.recordIdentify.dialog.HintPrimaryClickListener;
import com.lb.recordIdentify.dialog.HintSecondaryClickListener;
import com.lb.recordIdentify.dialog.DialogActionListener;

public class PermissionHintDialog extends AppDialog {

    public DialogActionListener listener;

    public Button confirmButton;
    public View ll_single_view;
    public View ll_two_view;

    public PermissionHintDialog(Context context) {
        super(context);
        setContentView(R.layout.permission_dont_remind_dialog);
        // Blocks the back key and outside taps, so only the wired views can act on the dialog.
        setCancelable(false);
        findViewById(R.id.iv_close).setOnClickListener(new HintCloseClickListener(this));
        findViewById(R.id.tv_confirm).setOnClickListener(new HintSecondaryClickListener(this));
        findViewById(R.id.btn_single_confirm).setOnClickListener(new HintPrimaryClickListener(this));
        // Same view as the primary listener's target, kept so showSingleButton can relabel it.
        confirmButton = findViewById(R.id.btn_single_confirm);
        ll_single_view = findViewById(R.id.ll_single_view);
        ll_two_view = findViewById(R.id.ll_two_view);
    }

    /**
     * Lets the listener objects read the current listener at click time; returns null until
     * setListener is called.
     */
    public static DialogActionListener getListener(PermissionHintDialog dialog) {
        return dialog.listener;
    }

    public void showSingleButton(String text) {
        confirmButton.setText(text);
        ll_single_view.setVisibility(View.VISIBLE);
        // GONE rather than INVISIBLE, so the two-button row takes up no space.
        ll_two_view.setVisibility(View.GONE);
    }

    public void setListener(DialogActionListener listener) {
        this.listener = listener;
    }

}
