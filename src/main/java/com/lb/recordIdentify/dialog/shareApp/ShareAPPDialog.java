/*
 * Bottom sheet with two share choices and a cancel button. A choice notifies up to two listeners
 * and then closes the sheet: ShareAPPCallback gets the stored object, and ShareSelectionListener
 * gets the stored type fields. Callers fill these in before showing the sheet, since they are read
 * only at tap time.
 */
package com.lb.recordIdentify.dialog.shareApp;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.lb.recordIdentify.R;
import com.lb.recordIdentify.app.base.dialog.AppDialog;

import com.lb.recordIdentify.databinding.ShareAPPBinding;
import com.lb.recordIdentify.dialog.shareApp.ShareAPPCallback;
import com.lb.recordIdentify.dialog.shareApp.ShareAPPClickHandler;

public class ShareAPPDialog extends AppDialog implements ShareAPPClickHandler {

    public ShareAPPCallback listener;
    /**
     * This field, fromType, type and fileType have no setter, so callers assign the public fields
     * directly.
     */
    public ShareSelectionListener typeListener;
    public Object object;
    public int fromType;
    public int type;
    public String fileType;

    public ShareAPPDialog(@NonNull Context context) {
        super(context, R.style.dialog);
        ShareAPPBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.share_amr_or_app, null, false);
        this.setContentView(binding.getRoot());
        this.getWindow().setGravity(Gravity.BOTTOM);
        this.getWindow().setLayout(-1, -2);
        binding.setListener(this);

    }

    @Override
    public void onPrimaryClick(View v) {
        if (listener != null) {
            // The primary choice sends action 1; the callback hears first, then the selection
            // listener, and either may be absent.
            listener.onShareAppAction(1,object);
        }
        if (typeListener != null) {
            typeListener.onSelected(1,fromType,type,fileType);
        }
        dismiss();
    }

    @Override
    public void onSecondaryClick(View v) {
        if (listener != null) {
            // The secondary choice sends action 2 through the same two listeners, in the same
            // order.
            listener.onShareAppAction(2,object);
        }
        if (typeListener != null) {
            typeListener.onSelected(2,fromType,type,fileType);
        }
        dismiss();
    }

    public void setListener(ShareAPPCallback listener) {
        this.listener = listener;
    }

    @Override
    public void canel(View v) {
        dismiss();
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public interface ShareSelectionListener {
        void onSelected(int actionType, int fromType, int type, String fileType);
    }
}
