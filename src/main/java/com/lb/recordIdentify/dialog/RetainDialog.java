/*
 * Lets the user choose between two retain types, 1 for the audio_1 radio and 2 for word_2, and
 * returns the choice through RenameListener.onResult with an empty name. Tapping a radio only
 * updates selectedType. Confirm dismisses and reports the choice; close reports cancel. The
 * two-argument constructor fixes one type and hides the other radio.
 */
package com.lb.recordIdentify.dialog;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;

import com.lb.recordIdentify.R;
import com.lb.recordIdentify.app.base.dialog.AppDialog;

import com.lb.recordIdentify.app.soundRecorder.RenameListener;

public class RetainDialog extends AppDialog implements View.OnClickListener {

    /**
     * Defaults to 1, so confirming without tapping a radio reports the audio option.
     */
    public int selectedType = 1;

    public RenameListener listener;

    public RetainDialog(Context context) {
        super(context, R.style.dialog_style);
        setContentView(R.layout.retain_name_layout);
        findViewById(R.id.iv_close).setOnClickListener(this);
        findViewById(R.id.tv_confirm).setOnClickListener(this);
        findViewById(R.id.word_2).setOnClickListener(this);
        findViewById(R.id.audio_1).setOnClickListener(this);
        setCanceledOnTouchOutside(false);
    }

    public void setListener(RenameListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                if (listener != null) {
                    listener.onCancel(null);
                }
                dismiss();
                break;
            case R.id.tv_confirm:
                dismiss();
                // Called without a null check, so setListener must run before the user can
                // confirm. dismiss comes first, so the dialog is already closing when the result
                // arrives.
                listener.onResult("", selectedType);
                break;

            case R.id.audio_1:
                selectedType = 1;
                break;

            case R.id.word_2:
                selectedType = 2;
                break;

            default:
        }
    }


    /**
     * A defaultType of 1 or 2 fixes the choice by hiding the other radio. Any other value leaves
     * both radios visible, keeps selectedType at 1 and checks nothing here.
     */
    public RetainDialog(Context context, int defaultType) {
        super(context, R.style.dialog_style);
        setContentView(R.layout.retain_name_layout);
        RadioButton word2Rd = findViewById(R.id.word_2);
        RadioButton audio1Rb = findViewById(R.id.audio_1);
        findViewById(R.id.iv_close).setOnClickListener(this);
        findViewById(R.id.tv_confirm).setOnClickListener(this);
        findViewById(R.id.word_2).setOnClickListener(this);
        findViewById(R.id.audio_1).setOnClickListener(this);
        setCanceledOnTouchOutside(false);
        if (defaultType == 1) {
            selectedType = 1;
            word2Rd.setVisibility(View.GONE);
            audio1Rb.setChecked(true);
        } else if (defaultType == 2) {
            selectedType = 2;
            audio1Rb.setVisibility(View.GONE);
            word2Rd.setChecked(true);
        }
    }
}
