/*
 * Holds the loading view and the VIP float box of activity_more_functions, each looked up once by
 * id. Its only builders are bind and inflate, and its data-binding hooks are inert.
 * OlderDataBinderMapper registers ActivityMoreFunctionsBindingImpl for this same layout, so
 * DataBindingUtil does not hand out this class; it comes only from its own bind or inflate.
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
 * Binding of layout activity_more_functions: its views by id. Built by {@link #bind(View)}
 * (or inflate); the variables are plain holders the screen sets and reads.
 */
public class MoreFunctionsBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View loadingView;
    @NonNull
    public final android.view.View vipFloatBox;

    protected MoreFunctionsBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.loadingView = root.findViewById(R.id.loading_view);
        this.vipFloatBox = root.findViewById(R.id.vip_float_box);
    }

    @NonNull
    public static MoreFunctionsBinding bind(@NonNull View view) {
        return new MoreFunctionsBinding(null, view);
    }

    @NonNull
    public static MoreFunctionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return bind(inflater.inflate(R.layout.activity_more_functions, root, attachToRoot));
    }

    @NonNull
    public static MoreFunctionsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and detached, so the layout's root layout parameters are
        // dropped and the caller attaches the view itself.
        return inflate(inflater, null, false);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
