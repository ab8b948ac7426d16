/*
 * Shows a centered privacy consent dialog titled with the app name from resources. onCreate wires
 * cancel and confirm to dismiss and then notify the optional OnDialogClickListener. It fills two
 * text views by appending plain text and AppUtils.generateSpan links to the user agreement and
 * privacy policy. Each view gets LinkMovementMethod so its links respond to taps.
 */
package com.mp.common.dialog;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.mp.common.R;
import com.mp.common.biz.AppConfig;
import com.mp.common.utils.AppUtils;

public class PrivacyDialog extends CenterPopupView {
    private OnDialogClickListener listener;

    public PrivacyDialog(@NonNull Context context, OnDialogClickListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_privacy;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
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
        TextView tv_title = findViewById(R.id.id_dialog_title);
        // Title is "欢迎使用" followed by the R.string.appName resource.
        tv_title.setText("欢迎使用" + getResources().getString(R.string.appName));

        TextView tv_text = findViewById(R.id.id_tv2);
        initContentTv(tv_text);

        TextView id_tv6 = findViewById(R.id.id_tv6);
        initPrivacyTv(id_tv6);

    }

    /**
     * Clears with setText("") before appending, since append would otherwise add to the layout's
     * own text.
     */
    private void initContentTv(TextView textView) {
        textView.setLineSpacing(8, 1);
        //设置文本可点击跳转
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText("");
        textView.append("在使用本产品之前，请您阅读本产品相关的");
        // The agreement link uses a fixed URL, while the privacy link takes
        // AppConfig.getPrivacyUrl() at build time.
        textView.append(AppUtils.generateSpan("《用户协议》","https://agreements.example/terms.html"));
        textView.append("和");
        textView.append(AppUtils.generateSpan("《隐私政策》",AppConfig.getPrivacyUrl()));
        textView.append("，点击“同意”表示您已经完全清楚并接受各条款。");
    }

    /**
     * Replaces whatever the layout put in id_tv6 with point 4 of the notice, ending in the same
     * two links as initContentTv.
     */
    private void initPrivacyTv(TextView textView) {
        textView.setLineSpacing(8, 1);
        //设置文本可点击跳转
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText("");
        textView.append("4.未经您的授权同意，我们不会和任何第三方共享您的个人信息。 " +
                "我们的产品中接入的第三方SDK类服务商的具体信息，请您查阅");
        textView.append(AppUtils.generateSpan("《用户协议》","https://agreements.example/terms.html"));
        textView.append("和");
        textView.append(AppUtils.generateSpan("《隐私政策》",AppConfig.getPrivacyUrl()));
    }

}
