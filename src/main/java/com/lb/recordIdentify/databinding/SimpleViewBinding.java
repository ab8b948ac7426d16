package com.lb.recordIdentify.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the hand-written bindings of the older screens: views are found by id when the binding
 * is made, variables are plain fields, and what a variable shows is applied by the binding
 * itself when it is set (see {@link #render()}).
 */
public abstract class SimpleViewBinding extends ViewDataBinding {

    protected SimpleViewBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
    }

    /** Shows the current variables in the views; nothing to do by default. */
    protected void render() {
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
        render();
    }

    @Override
    public void invalidateAll() {
        render();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
