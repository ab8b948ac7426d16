/*
 * Holds the two payment-method buttons and the two plan rows of activity_open_vip, each found by
 * id once in the constructor. bind wraps an inflated tree with no binding component.
 * OlderDataBinderMapper registers bind for this layout, so DataBindingUtil also yields this class.
 * Nothing is observed or bound, so the hooks below are inert.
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
 * Binding of layout activity_open_vip: its views by id. Built by {@link #bind(View)}
 * (or inflate); the variables are plain holders the screen sets and reads.
 */
public class OpenVipBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView wxPayButton;
    @NonNull
    public final android.widget.ImageView aliPayButton;
    @NonNull
    public final android.widget.RelativeLayout monthOrderButton;
    @NonNull
    public final android.widget.RelativeLayout yearOrderButton;

    protected OpenVipBinding(@Nullable Object bindingComponent, @NonNull View root) {
        // Zero local fields: no observables are tracked.
        super(bindingComponent, root, 0);
        this.wxPayButton = root.findViewById(R.id.wx_pay_button);
        this.aliPayButton = root.findViewById(R.id.ali_pay_button);
        this.monthOrderButton = root.findViewById(R.id.month_order_button);
        this.yearOrderButton = root.findViewById(R.id.year_order_button);
    }

    @NonNull
    public static OpenVipBinding bind(@NonNull View view) {
        return new OpenVipBinding(null, view);
    }

    @NonNull
    public static OpenVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return bind(inflater.inflate(R.layout.activity_open_vip, root, attachToRoot));
    }

    @NonNull
    public static OpenVipBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and attachToRoot false.
        return inflate(inflater, null, false);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Declines every variable id; a caller that sets one gets false and the views stay
        // unchanged.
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
        // Never pending, since there are no bindings to run.
        return false;
    }
}
