// Stand-in for the XPopup library (com.lxj.xpopup): centred popup with a title, a message and
// cancel/confirm buttons, built in code.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.util.XPopupUtils;

public class ConfirmPopupView extends CenterPopupView {
    private CharSequence title;
    private CharSequence content;
    private CharSequence cancelText = "取消";
    private CharSequence confirmText = "确定";
    private OnConfirmListener confirmListener;
    private OnCancelListener cancelListener;
    private boolean hideCancel;

    private TextView tvTitle;
    private TextView tvContent;
    private TextView tvCancel;
    private TextView tvConfirm;

    public ConfirmPopupView(@NonNull Context context) {
        super(context);
    }

    public ConfirmPopupView setTitleContent(CharSequence title, CharSequence content) {
        this.title = title;
        this.content = content;
        return this;
    }

    public ConfirmPopupView setCancelText(CharSequence cancelText) {
        if (!TextUtils.isEmpty(cancelText)) this.cancelText = cancelText;
        return this;
    }

    public ConfirmPopupView setConfirmText(CharSequence confirmText) {
        if (!TextUtils.isEmpty(confirmText)) this.confirmText = confirmText;
        return this;
    }

    public ConfirmPopupView setListener(OnConfirmListener confirmListener, OnCancelListener cancelListener) {
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        return this;
    }

    public ConfirmPopupView setHideCancel(boolean hideCancel) {
        this.hideCancel = hideCancel;
        return this;
    }

    public TextView getCancelTextView() {
        return tvCancel;
    }

    public TextView getConfirmTextView() {
        return tvConfirm;
    }

    @Override
    protected View createImplView() {
        Context c = getContext();
        int pad = XPopupUtils.dp2px(c, 20f);
        LinearLayout root = new LinearLayout(c);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackground(PopupViews.roundBg(c, popupInfo, false));
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        tvTitle = PopupViews.text(c, title, 18f, PopupViews.textColor(popupInfo));
        tvTitle.setPadding(pad, pad, pad, 0);
        tvTitle.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
        root.addView(tvTitle, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        tvContent = PopupViews.text(c, content, 15f, PopupViews.textColor(popupInfo));
        tvContent.setPadding(pad, pad, pad, pad);
        tvContent.setVisibility(TextUtils.isEmpty(content) ? GONE : VISIBLE);
        root.addView(tvContent, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout buttons = new LinearLayout(c);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        int h = XPopupUtils.dp2px(c, 48f);
        tvCancel = PopupViews.text(c, cancelText, 16f, 0xFF999999);
        tvCancel.setVisibility(hideCancel ? GONE : VISIBLE);
        tvCancel.setOnClickListener(v -> {
            if (cancelListener != null) cancelListener.onCancel();
            dismiss();
        });
        buttons.addView(tvCancel, new LinearLayout.LayoutParams(0, h, 1f));
        tvConfirm = PopupViews.text(c, confirmText, 16f, PopupViews.ACCENT);
        tvConfirm.setOnClickListener(v -> {
            if (confirmListener != null) confirmListener.onConfirm();
            // This stub always dismisses after a confirm tap. In XPopup that dismiss happens only
            // when the popup's autoDismiss option is on, and the options class in this stub has no
            // such option.
            dismiss();
        });
        buttons.addView(tvConfirm, new LinearLayout.LayoutParams(0, h, 1f));
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, h));
        return root;
    }
}
