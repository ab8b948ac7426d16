/*
 * Delete confirmation dialog. The cancel and confirm buttons go to separate click listener classes
 * that receive this dialog. The caller stores the target item's position and a DeleteListener in
 * public fields.
 */
package com.lb.recordIdentify.dialog;

import android.content.Context;
import android.widget.Button;

import com.lb.recordIdentify.R;
import com.lb.recordIdentify.app.base.dialog.AppDialog;

import com.lb.recordIdentify.dialog.DeleteCancelClickListener;
import com.lb.recordIdentify.dialog.DeleteConfirmClickListener;
import com.lb.recordIdentify.dialog.DeleteListener;

public class DeleteDialog extends AppDialog {
    public int position;

    public Button canel;
    public Button confirm;
    public DeleteListener listener;
    public DeleteDialog(Context context) {
        super(context,R.style.common_tip_dialog);
        setContentView(R.layout.dialog_delete);
        canel = findViewById(R.id.bt_cancel);
        confirm = findViewById(R.id.bt_confirm);

        canel.setOnClickListener(new DeleteCancelClickListener(this));
        confirm.setOnClickListener(new DeleteConfirmClickListener(this));
    }

    /**
     * Stores the index as given; this class makes no range check and never reads it.
     */
    public void setPosition(int p){
        position=p;
    }

    public void setListener(DeleteListener listener) {
        this.listener = listener;
    }
}
