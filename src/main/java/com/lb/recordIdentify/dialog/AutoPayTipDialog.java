/*
 * Bottom sheet asking the user to confirm automatic payment. ButterKnife.bind routes clicks on
 * tv_cancel and tv_confirm to OnClick through AutoPayTipDialog_ViewBinding. Cancel closes the
 * dialog; confirm only notifies the listener and leaves the dialog open, so the caller decides
 * when to dismiss it.
 */
package com.lb.recordIdentify.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.ButterKnife;

import com.lb.recordIdentify.R;
import com.lb.recordIdentify.app.base.dialog.AppDialog;

public class AutoPayTipDialog extends AppDialog{
    public Context mContext;
    public PayTipListener listener;
    public AutoPayTipDialog(Context context) {
        super(context, R.style.bottom_view_dialog);
        mContext= context;
        setContentView(R.layout.dialog_autopay_tip);
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Binding must come after setContentView, since the binding looks up the two views in the
        // inflated layout.
        ButterKnife.bind(this);
    }
    public void OnClick(View v){
        switch (v.getId()){
            case R.id.tv_cancel:{
                dismiss();
                break;
            }
            case R.id.tv_confirm:{
                // With no listener set, a confirm tap does nothing at all.
                if( null != listener) listener.onConfirm();
                break;
            }
        }
    }
    public interface PayTipListener{
        void onConfirm();
    }

    public void setListener(PayTipListener listener) {
        this.listener = listener;
    }
}
