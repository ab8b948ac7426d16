/*
 * Gives typed access to the single text view of the item_cut_dialog layout. It creates instances
 * by inflating that layout or by binding a view already inflated from it, and each overload
 * without a component routes to a deprecated one with the default component.
 */
package com.lb.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCutDialogBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvTx;
    /**
     * Stores the text view handed in by the base class mapping, and because the field is final it
     * stays fixed for the life of the binding.
     */
    protected ItemCutDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvTx
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTx = tvTx;
    }

    @NonNull
    public static ItemCutDialogBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static ItemCutDialogBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflation goes through inflateInternal with the item_cut_dialog layout id, and
        // attachToRoot true adds the result to a non-null root.
        return ViewDataBinding.<ItemCutDialogBinding>inflateInternal(inflater, com.lb.tool.R.layout.item_cut_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCutDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static ItemCutDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent and false means the layout is created detached.
        return ViewDataBinding.<ItemCutDialogBinding>inflateInternal(inflater, com.lb.tool.R.layout.item_cut_dialog, null, false, component);
    }

    public static ItemCutDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static ItemCutDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // Only a view inflated from item_cut_dialog fits this cast to the binding type.
        return (ItemCutDialogBinding)bind(component, view, com.lb.tool.R.layout.item_cut_dialog);
    }

}
