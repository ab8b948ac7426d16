/*
 * Offers two share targets and a cancel button in a bottom sheet. Each button calls the matching
 * OnShareDialogListener method with the tapped view when a listener is set, then dismisses, so
 * callbacks run before dismissal.
 */
package com.mp.common.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.mp.common.R;

public class ShareDialog extends BottomPopupView {
    OnShareDialogListener listener;

    public ShareDialog(@NonNull Context context, OnShareDialogListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_share;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        findViewById(R.id.iv_share_wx).setOnClickListener(v -> {
            if (listener != null) {
                listener.onWXShare(v);
            }
            dismiss();
        });

        // The iv_share_app button is routed to onQQShare.
        findViewById(R.id.iv_share_app).setOnClickListener(v -> {
            if (listener != null) {
                listener.onQQShare(v);
            }
            dismiss();
        });

        findViewById(R.id.id_share_cancel).setOnClickListener(v -> {
            if (listener != null) {
                listener.onCancel(v);
            }
            dismiss();
        });
    }

    /**
     * Each callback receives the tapped view, so one listener can inspect which view fired.
     */
    public interface OnShareDialogListener {
        void onWXShare(View view);

        void onQQShare(View view);

        void onCancel(View view);
    }
}
