/*
 * Gives typed access to the tab icon image and the tab text view of item_tab_find_file. It creates
 * an instance by inflating that layout or by binding a view already inflated from it. Overloads
 * without a component pass the default data binding component to their deprecated twins, which
 * call the base class with this layout id.
 */
package com.lb.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTabFindFileBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivTabIcon;
   @NonNull
    public final TextView tvTabTx;
    /**
     * Both views come in already found and are kept in final fields, so callers can set the tab's
     * image and text on them.
     */
    protected ItemTabFindFileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivTabIcon
        , TextView tvTabTx
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTabIcon = ivTabIcon;
        this.tvTabTx = tvTabTx;
    }

    @NonNull
    public static ItemTabFindFileBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static ItemTabFindFileBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true and a non-null root the layout is added to root.
        return ViewDataBinding.<ItemTabFindFileBinding>inflateInternal(inflater, com.lb.tool.R.layout.item_tab_find_file, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTabFindFileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static ItemTabFindFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false leave the layout detached, with no container params.
        return ViewDataBinding.<ItemTabFindFileBinding>inflateInternal(inflater, com.lb.tool.R.layout.item_tab_find_file, null, false, component);
    }

    public static ItemTabFindFileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static ItemTabFindFileBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_tab_find_file.
        return (ItemTabFindFileBinding)bind(component, view, com.lb.tool.R.layout.item_tab_find_file);
    }

}
