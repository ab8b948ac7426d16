/*
 * Shows a modal loading message in the StickerDialog style; setMessage can change its text at any
 * time after construction.
 */
package com.lb.recordIdentify.dialog;

import android.content.Context;
import android.widget.TextView;

import com.lb.recordIdentify.R;
import com.lb.recordIdentify.app.base.dialog.AppDialog;

public class LoadingDialog extends AppDialog {
    public final TextView messageText;
    public LoadingDialog(Context context) {
        super(context, R.style.StickerDialog);
        this.setContentView(R.layout.dialog_loading);
        // Looked up once here, and setMessage writes to it.
        messageText = this.findViewById(R.id.loading_dia_message);

        setCanceledOnTouchOutside(false);//触摸外部不可以dismiss
    }

    public void setMessage(String message) {
        messageText.setText(message);
    }
}
