/*
 * Tip dialog about converting to text. The close icon and the confirm button are wired to separate
 * click listener classes that each receive this dialog. The listener given to setListener is kept
 * in a public field; nothing in this class calls it.
 */
package com.lb.recordIdentify.dialog;

import android.content.Context;
import android.widget.Button;
import android.widget.ImageView;

import com.lb.recordIdentify.R;
import com.lb.recordIdentify.app.base.dialog.AppDialog;

import com.lb.recordIdentify.dialog.ConvertTextCloseClickListener;
import com.lb.recordIdentify.dialog.ConvertTextConfirmClickListener;
import com.lb.recordIdentify.dialog.ConvertTextListener;

public class ConvertTextDialog extends AppDialog {
    public ImageView closeView;
    public Button confirmButton;
    public ConvertTextListener listener;

    public ConvertTextDialog(Context context) {
        super(context,R.style.common_tip_dialog);
        setContentView(R.layout.dialog_convert_text);

        closeView = findViewById(R.id.iv_close);
        // The confirm button is found by a raw resource id rather than an R constant, so it must
        // match the id in dialog_convert_text.
        confirmButton = findViewById(2131230839);

        closeView.setOnClickListener(new ConvertTextCloseClickListener(this));
        confirmButton.setOnClickListener(new ConvertTextConfirmClickListener(this));
    }


    public void setListener(ConvertTextListener listener) {
        this.listener = listener;
    }
}
