/*
 * First-use hint shown over ASR files. It inflates its own content view and makes the background
 * about half transparent. It closes on an outside tap, or through the click listener on
 * hint_container.
 */
package com.lb.recordIdentify.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.lb.recordIdentify.R;
import com.lb.recordIdentify.app.base.dialog.AppDialog;

import com.lb.recordIdentify.dialog.FirstASRFileHintClickListener;
import com.lb.recordIdentify.util.AppContextUtils;

public class FirstASRFileHintDialog extends AppDialog {
    public DialogInterface.OnDismissListener dismissListener;

    public FirstASRFileHintDialog(Context context) {
        super(context, R.style.FirstASRFileHintDialog);

        View contentView = AppContextUtils.inflate(R.layout.dialog_first_asr_file_hint);
        setContentView(contentView);
        // mutate() gives this view its own drawable state, so the alpha change does not reach
        // other users of the same drawable; 127 of 255 is about half opacity.
        contentView.getBackground().mutate().setAlpha(127);
        setCanceledOnTouchOutside(true);
        findViewById(R.id.hint_container).setOnClickListener(new FirstASRFileHintClickListener(this));
    }
}
