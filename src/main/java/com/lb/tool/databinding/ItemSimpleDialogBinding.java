/*
 * Exposes the relative layout and the text view of item_simple_dialog as fields. It builds an
 * instance by inflating that layout or by binding an already inflated view, and each overload
 * without a component forwards the default data binding component to its deprecated twin.
 */
package com.lb.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSimpleDialogBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout idRlLayout;
   @NonNull
    public final TextView tvTx;
    /**
     * idRlLayout and tvTx are received already found and stored in final fields, so they can be
     * read as soon as inflate or bind returns.
     */
    protected ItemSimpleDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout idRlLayout
        , TextView tvTx
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.idRlLayout = idRlLayout;
        this.tvTx = tvTx;
    }

    @NonNull
    public static ItemSimpleDialogBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static ItemSimpleDialogBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true and a non-null root the new layout is added to root, and with
        // false a non-null root only supplies layout params.
        return ViewDataBinding.<ItemSimpleDialogBinding>inflateInternal(inflater, com.lb.tool.R.layout.item_simple_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSimpleDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static ItemSimpleDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Creates the layout with no parent and leaves it detached.
        return ViewDataBinding.<ItemSimpleDialogBinding>inflateInternal(inflater, com.lb.tool.R.layout.item_simple_dialog, null, false, component);
    }

    public static ItemSimpleDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static ItemSimpleDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_simple_dialog, the layout id passed
        // in.
        return (ItemSimpleDialogBinding)bind(component, view, com.lb.tool.R.layout.item_simple_dialog);
    }

}
