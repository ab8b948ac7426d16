/*
 * Shows a centered consent popup with cancel and confirm buttons and a line of text holding two
 * clickable agreement titles, each of which opens WebViewActivity on its page. onCreate wires both
 * buttons to dismiss the popup and then report to the optional OnDialogClickListener. It then
 * builds the consent line through initPrivacyTv, which appends plain text and the spans made by
 * generateSpan.
 */
package com.mp.common.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.mp.common.R;
import com.mp.common.biz.AppConfig;
import com.mp.common.ui.WebViewActivity;

public class AgreeLoginDialog extends CenterPopupView {
    /**
     * May be null; each button handler checks it before calling.
     */
    private OnDialogClickListener listener;

    public AgreeLoginDialog(@NonNull Context context, OnDialogClickListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_agree_login;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Dismisses first, then notifies the listener only if one was given.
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

        TextView tv_text = findViewById(R.id.id_tv_text);
        initPrivacyTv(tv_text);
    }

    private void initPrivacyTv(TextView textView) {
        // Adds 8 pixels of extra spacing between lines, with a multiplier of 1 on the normal line
        // height.
        textView.setLineSpacing(8, 1);
        //设置文本可点击跳转
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        // Clears the view first because the calls below append rather than replace, so the same
        // four pieces are rebuilt each time.
        textView.setText("");
        textView.append("已阅读并同意");
        textView.append(generateSpan("《服务条款》", "https://agreements.example/terms.html"));
        textView.append("及");
        textView.append(generateSpan("《隐私条款》", AppConfig.getPrivacyUrl()));
    }

    /**
     * Wraps all of text in one ClickableSpan whose click opens WebViewActivity with text as the
     * title and url as the page; the tap only reaches it because initPrivacyTv installs
     * LinkMovementMethod.
     */
    private SpannableString generateSpan(String text, final String url) {
        SpannableString spannableString = new SpannableString(text);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebViewActivity.startActivity(text, url);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Replaces the link colour set by super with a fixed blue and turns off the
                // underline that default ClickableSpan drawing adds.
                ds.setColor(Color.parseColor("#3A4AFB"));
                ds.setUnderlineText(false);//去除下划线
            }
        };
        // The span covers index 0 to text.length(), e.g. all 6 characters of "《服务条款》"; the
        // exclusive flags keep text inserted at either edge out of the link.
        spannableString.setSpan(clickableSpan, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
}
