/*
 * Shows payment terms in a bottom sheet. Two links open WebViewActivity on the payment agreement
 * and the auto-renewal agreement, and a close icon dismisses the sheet. The confirm button
 * notifies an optional OnDialogClickListener before dismissing, and only confirm reaches the
 * listener, so closing never calls onCancel.
 */
package com.mp.common.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.mp.common.R;
import com.mp.common.biz.AppConfig;
import com.mp.common.ui.WebViewActivity;

public class PayAgreementPop extends BottomPopupView {

    private final OnDialogClickListener listener;

    public PayAgreementPop(@NonNull Context context, OnDialogClickListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_pay_agreement;
    }


    @Override
    protected void onCreate() {
        super.onCreate();

        // Opening an agreement does not dismiss the sheet.
        findViewById(R.id.tv_agreement).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = "支付协议";
                String url = "https://agreements.example/vip_pay.html";
                WebViewActivity.startActivity(name, url);
            }
        });
        // Closes without any callback to the listener.
        findViewById(R.id.iv_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        findViewById(R.id.tv_renew).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                WebViewActivity.startActivity("自动续费协议", AppConfig.URL_PRICE_TXT);
            }
        });

        // Unlike the centered dialogs here, the listener is notified before dismiss.
        findViewById(R.id.tv_sure).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onConfirm();
                }
                dismiss();
            }
        });
    }


}
