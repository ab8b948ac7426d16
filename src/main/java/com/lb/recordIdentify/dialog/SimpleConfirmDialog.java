/*
 * Shows a confirmation prompt whose title, hint and button labels are written into the inherited
 * binding's view model. Each button click forwards to an optional listener and then dismisses the
 * dialog. Confirm passes the stored audio file entity and cancel passes null.
 */
package com.lb.recordIdentify.dialog;

import android.content.Context;
import android.view.View;

import com.lb.recordIdentify.dialog.ConfirmDialogListener;

import com.lb.recordIdentify.db.entity.AudioFileEntity;
import com.lb.recordIdentify.dialog.base.BaseSimpleHintDialog;

public class SimpleConfirmDialog extends BaseSimpleHintDialog {
    public ConfirmDialogListener listener;
    /**
     * Handed to the listener on confirm; stays null unless setAudioFile is called first.
     */
    public AudioFileEntity audioFileEntity;
    public SimpleConfirmDialog(Context context) {
        super(context);
    }

    public void setCancelText(String cancelText) {
        this.binding.viewModel.cancelText.set(cancelText);
    }

    public void setConfirmText(String confirmText) {
        this.binding.viewModel.confirmText.set(confirmText);
    }

    public void setHint(String hint) {
        this.binding.viewModel.hint.set(hint);
    }

    @Override
    public void applyDefaults() {
        // Replaces any earlier setter values with fixed title and button labels, shows the buttons
        // and empties the hint.
        this.binding.viewModel.buttonsVisible.set(true);
        this.binding.viewModel.title.set("\u6e29\u99a8\u63d0\u793a");
        this.binding.viewModel.hint.set("");
        this.binding.viewModel.cancelText.set("\u53d6\u6d88");
        this.binding.viewModel.confirmText.set("\u786e\u5b9a");
    }


    public void setListener(ConfirmDialogListener listener) {
        this.listener = listener;
    }

    public void setAudioFile(AudioFileEntity audioFileEntity) {
        this.audioFileEntity = audioFileEntity;
    }

    @Override
    public void onCancelClick(View v) {
        // The null check lets the dialog close without a listener; cancel sends no entity, so
        // listeners receive null.
        if (this.listener != null)
            this.listener.onCancel(null);
        // Dismissal follows the callback, so the listener runs while the dialog is still showing.
        this.dismiss();
    }

    @Override
    public void onConfirmClick(View v) {
        // Passes whatever entity was last set, which may be null.
        if (this.listener != null)
            this.listener.onConfirm(this.audioFileEntity);
        this.dismiss();
    }

    public void setButtonsVisible(boolean buttonsVisible) {
        this.binding.viewModel.buttonsVisible.set(buttonsVisible);
    }

    public void setTitle(String title) {
        this.binding.viewModel.title.set(title);
    }
}
