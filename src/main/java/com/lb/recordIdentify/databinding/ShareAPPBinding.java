/*
 * Wraps the inflated share_amr_or_app layout. The constructor looks up the two option views and
 * cancel by id and gives each one a click handler. Each handler forwards to whatever
 * ShareAPPClickHandler is set when the click happens, so the listener can be set or replaced after
 * binding without rewiring any views.
 */
package com.lb.recordIdentify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lb.recordIdentify.R;
import com.lb.recordIdentify.dialog.shareApp.ShareAPPClickHandler;

/** Binding of layout share_amr_or_app: the two options and cancel call the listener. */
public class ShareAPPBinding extends SimpleViewBinding {
    @NonNull
    public final TextView tvPrimary;
    @NonNull
    public final TextView tvSecondary;
    @NonNull
    public final TextView tvCancel;
    @Nullable
    private ShareAPPClickHandler mListener;

    protected ShareAPPBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        tvPrimary = root.findViewById(R.id.tv_primary);
        tvSecondary = root.findViewById(R.id.tv_secondary);
        tvCancel = root.findViewById(R.id.tv_cancel);
        // The null check makes a click before setListener, or after the listener is cleared with
        // null, do nothing. The field is read on each click, not captured here.
        tvPrimary.setOnClickListener(v -> { if (mListener != null) mListener.onPrimaryClick(v); });
        tvSecondary.setOnClickListener(v -> { if (mListener != null) mListener.onSecondaryClick(v); });
        tvCancel.setOnClickListener(v -> { if (mListener != null) mListener.canel(v); });
    }

    public void setListener(@Nullable ShareAPPClickHandler listener) {
        mListener = listener;
    }

    @Nullable
    public ShareAPPClickHandler getListener() {
        return mListener;
    }

    @NonNull
    public static ShareAPPBinding bind(@NonNull View view) {
        // No binding component is passed. The view must contain tv_primary, tv_secondary and
        // tv_cancel, because the constructor calls methods on all three.
        return new ShareAPPBinding(null, view);
    }

    @NonNull
    public static ShareAPPBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return bind(inflater.inflate(R.layout.share_amr_or_app, root, attachToRoot));
    }
}
