/*
 * Holds the two text views of the dialog_vip_tip layout, found by id once when the binding is
 * built around an inflated or existing view. Both inflate overloads end in bind, which calls the
 * constructor with no binding component. The binding hooks below do no work, so the views are
 * never refreshed from data after construction.
 */
package com.lb.recordIdentify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lb.recordIdentify.R;

/**
 * Binding of layout dialog_vip_tip: its views by id. Built by {@link #bind(View)}
 * (or inflate); the variables are plain holders the screen sets and reads.
 */
public class DialogVipTipBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvTip;
    @NonNull
    public final android.widget.TextView confirm;

    protected DialogVipTipBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The view passed in must contain tv_tip and confirm. findViewById returns null for a
        // missing id, and the field would then hold null.
        this.tvTip = root.findViewById(R.id.tv_tip);
        this.confirm = root.findViewById(R.id.confirm);
    }

    @NonNull
    public static DialogVipTipBinding bind(@NonNull View view) {
        return new DialogVipTipBinding(null, view);
    }

    @NonNull
    public static DialogVipTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return bind(inflater.inflate(R.layout.dialog_vip_tip, root, attachToRoot));
    }

    @NonNull
    public static DialogVipTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Refuses every variable id, so a caller that checks the result learns that nothing was
        // stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
