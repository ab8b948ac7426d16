/*
 * Bottom action sheet for one list item. Each button sends a fixed action code and the stored
 * position to the callback and then closes the sheet, while the cancel button only closes it.
 * Callers set the position and callback before showing the sheet, since both are read only when a
 * button is tapped.
 */
package com.lb.recordIdentify.dialog.fileMore;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.lb.recordIdentify.R;
import com.lb.recordIdentify.app.base.dialog.AppDialog;

import com.lb.recordIdentify.databinding.FileMoreBinding;
import com.lb.recordIdentify.dialog.fileMore.FileMoreCallback;
import com.lb.recordIdentify.dialog.fileMore.FileMoreListener;

public class FileMoreDialog extends AppDialog implements FileMoreListener {

    public FileMoreCallback listener;
    /**
     * Defaults to 0 if setPosition is never called.
     */
    public int position;


    public FileMoreDialog(@NonNull Context context) {
        super(context, R.style.dialog);
        FileMoreBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_more, null, false);
        this.setContentView(binding.getRoot());
        this.getWindow().setGravity(Gravity.BOTTOM);
        this.getWindow().setLayout(-1, -2);
        binding.setListener(this);

    }

    @Override
    public void onRenameClick(View v) {
        if (listener != null) {
            // Action codes sent are copy 1, move 2, rename 3, delete 4 and share 5; renaming the
            // item at position 7 calls onFileMoreAction(3, 7).
            listener.onFileMoreAction(3, position);
        }
        // The sheet closes even when no callback is set, so every button tap ends the dialog.
        dismiss();
    }

    @Override
    public void onCopyClick(View v) {
        if (listener != null) {
            listener.onFileMoreAction(1, position);
        }
        dismiss();
    }

    @Override
    public void onDeleteClick(View v) {
        if (listener != null) {
            listener.onFileMoreAction(4, position);
        }
        dismiss();
    }

    @Override
    public void onShareClick(View v) {
        if (listener != null) {
            listener.onFileMoreAction(5, position);
        }
        dismiss();
    }

    @Override
    public void onMoveClick(View v) {
        if (listener != null) {
            listener.onFileMoreAction(2, position);
        }
        dismiss();
    }

    @Override
    public void canel(View v) {
        dismiss();
    }

    public void setListener(FileMoreCallback listener) {
        this.listener = listener;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
