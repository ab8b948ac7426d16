/*
 * Builds its hint view in code: a full-screen text view on a half-transparent dark background that
 * closes the dialog when tapped.
 */
package com.lb.recordIdentify.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lb.recordIdentify.R;
import com.lb.recordIdentify.app.base.dialog.AppDialog;

/** First-use hint of the voice translator: how to talk on each side; a tap closes it. */
public class FirstTranslatorV2HintDialog extends AppDialog {

    public FirstTranslatorV2HintDialog(Context context) {
        super(context, R.style.FirstASRFileHintDialog);
        TextView hint = new TextView(context);
        hint.setText("按住左侧按钮说源语言，按住右侧按钮说目标语言，松开即可翻译");
        hint.setTextColor(0xFFFFFFFF);
        hint.setGravity(Gravity.CENTER);
        // Converts 24 density-independent pixels to pixels; at density 2.0 the padding is 48 px on
        // each side.
        int pad = (int) (24 * context.getResources().getDisplayMetrics().density);
        hint.setPadding(pad, pad, pad, pad);
        hint.setBackgroundColor(0x7F000000);
        hint.setOnClickListener(v -> dismiss());
        setContentView(hint, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Touches outside the content also cancel the dialog, in addition to the tap handler on
        // the text.
        setCanceledOnTouchOutside(true);
    }
}
