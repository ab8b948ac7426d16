/*
 * Privacy agreement dialog that builds two text views from plain phrases and spans: user
 * agreement, privacy policy, and a privacy-policy link in the detail text. It then waits for agree
 * or cancel. Agree notifies the listener and dismisses. The cancel button only notifies, so
 * closing is left to the listener. The back key notifies cancel and dismisses. Outside taps do not
 * close it.
 */
package com.lb.recordIdentify.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.lb.recordIdentify.R;
import com.lb.recordIdentify.app.base.dialog.AppDialog;

import com.lb.recordIdentify.dialog.PrivacyPolicyLinkSpan;
import com.lb.recordIdentify.dialog.PrivacyPolicySpan;
import com.lb.recordIdentify.dialog.UserAgreementSpan;
import com.lb.recordIdentify.dialog.DialogActionListener;

public class PrivacyDialog extends AppDialog implements View.OnClickListener {

    public TextView contentView;
    public DialogActionListener listener;

    public PrivacyDialog(Context context, DialogActionListener listener) {
        super(context);
        setContentView(R.layout.agress_dialog_layout);
        this.listener = listener;
        findViewById(R.id.agree_cl).setOnClickListener(this);
        findViewById(R.id.agree_ok).setOnClickListener(this);

        contentView = (TextView) findViewById(R.id.quanxian_tv2);
        setCanceledOnTouchOutside(false);
        TextView castTextView = findViewById(R.id.cast_tv);
        // The text is built by setText followed by appends, so each span sits between the plain
        // phrases in exactly the order they are appended.
        castTextView.setText("在使用本产品之前，请您阅读本产品相关的");
        SpannableString ss = new SpannableString("《用户协议》");
        UserAgreementSpan userAgreementSpan = new UserAgreementSpan(this,context);
        // The span covers the whole string, from 0 to its length. EXCLUSIVE_EXCLUSIVE keeps the
        // text appended afterwards out of the span.
        ss.setSpan(userAgreementSpan, 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        castTextView.append(ss);
        castTextView.append("和");
        SpannableString ss2 = new SpannableString("《隐私协议》");
        PrivacyPolicySpan privacyPolicySpan = new PrivacyPolicySpan(this,context);
        ss2.setSpan(privacyPolicySpan, 0, ss2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        castTextView.append(ss2);
        castTextView.append("，点击“同意”表示您已经完全清楚并接受各条款。");
        // For spans that handle clicks, the TextView needs LinkMovementMethod to route taps to
        // them.
        castTextView.setMovementMethod(LinkMovementMethod.getInstance());

        contentView.setText("4.未经您的授权同意，我们不会和任何第三方共享您的个人信息。" +
                " 我们的产品中接入的第三方SDK类服务商的具体信息，请您查阅");
        // The span starts at 0, so the leading space is part of the tappable region.
        SpannableString ss3 = new SpannableString(" 《隐私协议》");
        ss3.setSpan(new PrivacyPolicyLinkSpan(this,context), 0, ss3.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        contentView.append(ss3);
        contentView.append("。");
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Cancel leaves the dialog showing; the listener decides what follows.
            case R.id.agree_cl:
                if (null != this.listener) {
                    listener.onCancel(null);
                }
                break;
            case R.id.agree_ok:
                if (null != this.listener) {
                    this.listener.onConfirm(null);
                }
                // Last case, so no break is needed.
                dismiss();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent msg) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (null != listener) {
                listener.onCancel(null);
            }
            dismiss();
            return true;
        }

        return super.onKeyDown(keyCode, msg);
    }

}
