/*
 * Shows a centered two-button popup with an optional title and content. The title view is hidden
 * when the title is empty. When content is non-empty it is set and then replaced by initContentTv
 * with a consent line linking to the payment and auto-renewal agreements, so the content string
 * decides only whether that line appears. Both buttons dismiss first and then notify the optional
 * listener.
 */
package com.mp.common.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.mp.common.R;
import com.mp.common.biz.AppConfig;
import com.mp.common.utils.AppUtils;

public class SimpleTwoButtonDialog extends CenterPopupView {
    private final OnDialogClickListener listener;
    private final String title;
    private final String content;

    public SimpleTwoButtonDialog(@NonNull Context context, String title, String content, OnDialogClickListener listener) {
        super(context);
        this.listener = listener;
        this.title = title;
        this.content = content;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_simple_two_button;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tv_title = findViewById(R.id.id_tv_title);
        // GONE rather than INVISIBLE, so a missing title takes no space.
        if (!TextUtils.isEmpty(title)) {
            tv_title.setVisibility(VISIBLE);
            tv_title.setText(title);
        } else {
            tv_title.setVisibility(GONE);
        }
        TextView tv_text = findViewById(R.id.id_tv_text);
        // Empty content leaves the layout's own text in place, without links.
        if (!TextUtils.isEmpty(content)) {
            tv_text.setText(content);
            initContentTv(tv_text);
        }
        findViewById(R.id.btn_canel).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onCancel();
            }
        });

        findViewById(R.id.btn_confirm).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onConfirm();
            }
        });


    }

    /**
     * Builds "我已阅读并同意《支付协议》和《自动续费协议》", with both bracketed titles as links.
     */
    private void initContentTv(TextView textView) {
        textView.setLineSpacing(8, 1);
        //设置文本可点击跳转
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        // Clears the content text set just before this call in onCreate.
        textView.setText("");
        textView.append("我已阅读并同意");
        //支付协议
        textView.append(AppUtils.generateSpan("《支付协议》","https://agreements.example/vip_pay.html"));
        textView.append("和");
        //续费协议
        textView.append(AppUtils.generateSpan("《自动续费协议》", AppConfig.URL_PRICE_TXT));
    }
}
