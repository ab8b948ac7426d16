/*
 * Bottom list dialog that offers three document formats. A tap sends the chosen label to the
 * listener, along with the share, source and type codes set beforehand, and then closes the
 * dialog.
 */
package com.lb.recordIdentify.dialog.fileType;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;

import com.lb.recordIdentify.R;
import com.lb.recordIdentify.dialog.simple.SimpleListViewDialog;

import com.lb.recordIdentify.dialog.fileType.FileTypeListener;

import java.util.ArrayList;
import java.util.List;

public class FileTypeDialog extends SimpleListViewDialog {

    public FileTypeListener listener;

    public int fromType;
    public int shareType;
    /**
     * Passed through unchanged to txFileType; it is 0 unless setType is called.
     */
    public int type;

    public FileTypeDialog(Context context) {
        super(context, R.style.dialog);
        this.getWindow().setGravity(Gravity.BOTTOM);
        this.getWindow().setLayout(-1, -2);
    }

    public void setFromType(int fromType) {
        this.fromType = fromType;
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setListener(FileTypeListener listener) {
        this.listener = listener;
    }

    @Override
    public List<String> getItems() {
        // The order fixes the positions: 0 is PDF, 1 is Word and 2 is TXT.
        List<String> list = new ArrayList<>();
        list.add("PDF");
        list.add("Word");
        list.add("TXT");
        return list;
    }

    public void setDialogTitle(String title) {
        super.setTitle(title);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String item = (String) parent.getItemAtPosition(position);
        if (listener != null) {
            // Arguments go as shareType, fromType, type, then the label; with no listener the tap
            // still closes the dialog.
            listener.txFileType(shareType, fromType, type, item);
        }
        dismiss();
    }
}
