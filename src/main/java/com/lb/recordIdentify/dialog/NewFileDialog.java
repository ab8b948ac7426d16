/*
 * Shows a small popup near the top of the screen without dimming what lies behind it. It has a
 * tappable layout, an icon and a close button, and each gets its own click listener object built
 * around this dialog. The NewFileListener set through setListener can be read through the static
 * getListener.
 */
package com.lb.recordIdentify.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lb.recordIdentify.R;
import com.lb.recordIdentify.app.base.dialog.AppDialog;

import com.lb.recordIdentify.dialog.NewFileLayoutClickListener;
import com.lb.recordIdentify.dialog.NewFileIconClickListener;
import com.lb.recordIdentify.dialog.NewFileCloseClickListener;
import com.lb.recordIdentify.dialog.NewFileListener;

public class NewFileDialog extends AppDialog{
    public LinearLayout newlinear;
    public ImageView icona;
    public ImageView closeButton;
    public NewFileListener listener;

    public NewFileDialog(Context context) {
        super(context);

        this.setContentView(R.layout.dialog_hello_world);
        //清除flag
        this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        this.getWindow().setGravity(Gravity.TOP);
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        // With TOP gravity, y is a pixel offset down from the top edge; the attributes must be set
        // back on the window for it to take effect.
        lp.y = 28;
        getWindow().setAttributes(lp);

        newlinear = (LinearLayout)findViewById(R.id.dia_newfile_layout);
        icona = findViewById(R.id.hello_dialog_icona);
        closeButton = findViewById(R.id.hello_dialog_close_btn);

        newlinear.setOnClickListener(new NewFileLayoutClickListener(this));
        icona.setOnClickListener(new NewFileIconClickListener(this));
        closeButton.setOnClickListener(new NewFileCloseClickListener(this));
    }

    /**
     * Returns null until setListener has been called.
     */
    public static NewFileListener getListener(NewFileDialog dialog) {
        return dialog.listener;
    }

    public void setListener(NewFileListener listener){ this.listener= listener;}
}
