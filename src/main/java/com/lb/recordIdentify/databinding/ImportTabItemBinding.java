/*
 * Exposes the icon and the title text of the item_tab_icon_title layout as final fields set once
 * by a subclass constructor. Inflate and bind go through ViewDataBinding with the default
 * DataBindingComponent, which picks the concrete class registered for the layout id. The
 * one-argument inflate uses no parent and does not attach.
 */
package com.lb.recordIdentify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lb.recordIdentify.R;

/**
 * Binding of item_tab_icon_title: one source tab: icon and name.
 */
public abstract class ImportTabItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final android.widget.TextView titleText;

    protected ImportTabItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView iconView, android.widget.TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.titleText = titleText;
    }

    @NonNull
    public static ImportTabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ImportTabItemBinding>inflateInternal(inflater, R.layout.item_tab_icon_title, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ImportTabItemBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ImportTabItemBinding>inflateInternal(inflater, R.layout.item_tab_icon_title, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ImportTabItemBinding bind(@NonNull View view) {
        // The cast holds only when the view was inflated from item_tab_icon_title, the layout id
        // used to pick the binding class.
        return (ImportTabItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_tab_icon_title);
    }
}
