/*
 * Shows a message on a shaded dialog style. The layout is inflated through AppContextUtils and its
 * background is drawn at half opacity. setMessage replaces the text, and outside taps do not close
 * the dialog.
 */
package com.lb.recordIdentify.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.lb.recordIdentify.R;
import com.lb.recordIdentify.app.base.dialog.AppDialog;

import com.lb.recordIdentify.util.AppContextUtils;

public class ToastDialog extends AppDialog {

    public final TextView messageView;

    public ToastDialog(Context context) {
        super(context, R.style.shade_style_layout);
        View v = AppContextUtils.inflate(R.layout.toast_under_title);

        setContentView(v);
        // half-transparent background
        Drawable d = v.getBackground();
        // mutate() gives this drawable its own state, so the alpha of 127 out of 255 does not
        // affect other users of the same resource. The layout root must have a background, since d
        // is used without a null check.
        d.mutate().setAlpha(127);

        messageView = findViewById(R.id.tvMessage);
        setCanceledOnTouchOutside(false);
    }

    public void setMessage(String message) {
        messageView.setText(message);
    }
}
