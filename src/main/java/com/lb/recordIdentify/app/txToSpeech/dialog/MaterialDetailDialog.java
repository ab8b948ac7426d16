/*
 * Fills the content and tags text views from the material field each time the dialog is shown, so
 * callers must assign material before calling show().
 */
package com.lb.recordIdentify.app.txToSpeech.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.lb.recordIdentify.R;

import com.lb.recordIdentify.app.txToSpeech.dialog.MaterialEntity;

public class MaterialDetailDialog extends Dialog {
    public MaterialEntity material;

    protected MaterialDetailDialog(Context context) {
        super(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void show() {
        ((TextView)findViewById(R.id.content)).setText(material.getContent());
        ((TextView)findViewById(R.id.tags)).setText(material.getTags());
        // The text is set before super.show(), so the dialog appears with the current values.
        super.show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
