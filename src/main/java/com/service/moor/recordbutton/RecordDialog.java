/*
 * Builds the dialog on its first show and then reuses it. Only the label text and the level bar's
 * visibility change between the recording, cancel and too-short states.
 */
package com.service.moor.recordbutton;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lb.recordIdentify.R;

/**
 * The box shown while a voice message is recorded: how loud it is and what letting go will do.
 */
public class RecordDialog {

    /**
     * Top of the level bar; RecordHandler passes it to the recorder's getVoiceLevel, so loudness
     * arrives already scaled to 1..7.
     */
    public static final int MAX_LEVEL = 7;

    private final Context context;
    private Dialog dialog;
    private TextView label;
    private ProgressBar level;

    public RecordDialog(Context context) {
        this.context = context;
    }

    /**
     * Inflates and creates the dialog once; later calls return at once, so label and level are
     * non-null after it runs.
     */
    private void ensure() {
        if (dialog != null) {
            return;
        }
        View view = LayoutInflater.from(context).inflate(R.layout.kf_dialog_recorder, null);
        label = view.findViewById(R.id.kf_recorder_label);
        level = view.findViewById(R.id.kf_recorder_level);
        level.setMax(MAX_LEVEL);
        dialog = new Dialog(context);
        dialog.setContentView(view);
        // Back cannot close it; only dismiss hides it.
        dialog.setCancelable(false);
    }

    private void show(int text, boolean showLevel) {
        ensure();
        label.setText(text);
        // INVISIBLE keeps the bar's space, so the label stays in place when the bar is hidden.
        level.setVisibility(showLevel ? View.VISIBLE : View.INVISIBLE);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void showRecording() {
        show(Strings.recorder_slide_cancel, true);
    }

    public void showCancel() {
        show(Strings.recorder_want_cancel, false);
    }

    public void showTooShort() {
        show(Strings.recorder_too_short, false);
    }

    /**
     * Before the first show or after dismiss, the update is dropped.
     */
    public void updateVoiceLevel(int voiceLevel) {
        if (dialog != null && dialog.isShowing()) {
            level.setProgress(voiceLevel);
        }
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
