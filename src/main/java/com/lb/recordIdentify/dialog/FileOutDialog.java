/*
 * Two-button dialog using AppDialog's default style. bt_cancel and bt_confirm are found as
 * TextViews and handed to FileOutCancelClickListener and FileOutConfirmClickListener, each of
 * which receives this dialog.
 */
package com.lb.recordIdentify.dialog;

import android.content.Context;
import android.widget.TextView;

import com.lb.recordIdentify.R;
import com.lb.recordIdentify.app.base.dialog.AppDialog;

import com.lb.recordIdentify.dialog.FileOutCancelClickListener;
import com.lb.recordIdentify.dialog.FileOutConfirmClickListener;

public class FileOutDialog extends AppDialog {
    public TextView canel;
    public TextView confirm;
    public FileOutDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_fileout);
        canel = findViewById(R.id.bt_cancel);
        confirm = findViewById(R.id.bt_confirm);

        canel.setOnClickListener(new FileOutCancelClickListener(this));
        confirm.setOnClickListener(new FileOutConfirmClickListener(this));
    }

}
