/*
 * Customer service prompt built on BaseSimpleHintDialog. initViews reads the service number from
 * preferences and fills the view model's hint and button labels. The action button passes that
 * number to the listener, and the dismiss button reports a cancel with null; both paths then close
 * the dialog.
 */
package com.lb.recordIdentify.dialog;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.lb.recordIdentify.dialog.base.BaseSimpleHintDialog;

import com.lb.recordIdentify.dialog.DialogActionListener;
import com.lb.recordIdentify.util.AppContextUtils;
import com.lb.recordIdentify.util.PreferenceUtil;

public class ContactCustomerServiceDialog extends BaseSimpleHintDialog {
    public DialogActionListener listener;
    public String serviceNumber;//客服电话

    public ContactCustomerServiceDialog(Context context) {
        super(context);
    }

    @Override
    public void onDismissClick(View v) {
        if(null != listener) listener.onCancel(null);
        dismiss();
    }

    public void setListener(DialogActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void initViews() {
        // Hides the cancel control through the view model, though its label is still set below.
        binding.getViewModel().getShowCancel().set(false);
        // Falls back to the built-in default when no "kefu_number" preference is stored.
        // String.valueOf turns whatever type was stored into text.
        serviceNumber =String.valueOf(PreferenceUtil.get(AppContextUtils.getContext(),"kefu_number","13800000000"));
        Log.d("serviceNumber===",serviceNumber);
        binding.getViewModel().getHint().set("客服电话："+serviceNumber);
        binding.getViewModel().getCancelText().set("取消");
        binding.getViewModel().getConfirmText().set("拨打");
    }

    @Override
    public void onActionClick(View v) {
        // Passes the number read in initViews, so it is null if initViews has not run.
        if(null != listener) listener.onConfirm(serviceNumber);
        dismiss();
    }

}
